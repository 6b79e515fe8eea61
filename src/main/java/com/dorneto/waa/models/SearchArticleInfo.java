/*
 * Copies the id, title, content, date and featured thumbnail of one SearchArticle result into
 * plain fields.
 */
package com.dorneto.waa.models;

import com.dorneto.waa.queries.SearchArticle;

/**
 * Flat copy of one article search result.
 */
public class SearchArticleInfo {
    private int id;
    private String post_title;
    private String post_content;
    private String post_date;
    private String thumbnail;

    public SearchArticleInfo(SearchArticle.Result result) {
        id = result.ID();
        post_title = result.post_title();
        post_content = result.post_content();
        post_date = result.post_date();
        // The thumbnail is read from the result's nested thumbnail object, so that object has to
        // be present.
        thumbnail = result.thumbnail().featured_thumbnail();
    }

    public int getId() {
        return id;
    }

    public String getPost_title() {
        return post_title;
    }

    public String getPost_content() {
        return post_content;
    }

    public String getPost_date() {
        return post_date;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
