/*
 * Holds the four strings of one link. All are set in the constructor and are exposed only through
 * getters, so an instance does not change after it is built.
 */
package com.dorneto.waa.models;

/**
 * One apps and suites link of the menu tab.
 */
public class AyalaAppsSuites {
    private String title;
    private String iconUrl;
    private String redirectionUrl;
    private String url;

    public AyalaAppsSuites(String title, String iconUrl, String redirectionUrl, String url) {
        this.title = title;
        this.iconUrl = iconUrl;
        this.redirectionUrl = redirectionUrl;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getRedirectionUrl() {
        return redirectionUrl;
    }

    public String getUrl() {
        return url;
    }
}
