/*
 * Post subtype built by passing a GetArticles query result unchanged to Post.
 */
package com.dorneto.waa.models;

import com.dorneto.waa.queries.GetArticles;

public class Article extends Post {

    public Article(GetArticles.Result r) {
        super(r);
    }

}
