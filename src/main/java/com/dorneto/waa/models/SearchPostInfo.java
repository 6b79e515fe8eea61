package com.dorneto.waa.models;

/**
 * A post search row as the search post holder shows it. Nothing in the app builds one yet.
 */
public class SearchPostInfo {
    private String content;
    private String name;
    private String type;
    private String date_recorded;
    private Object avatar_urls;

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getDate_recorded() {
        return date_recorded;
    }

    public Object getAvatar_urls() {
        return avatar_urls;
    }
}
