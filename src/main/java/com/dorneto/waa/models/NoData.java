/*
 * Holds one mutable title string, null until setTitle is called.
 */
package com.dorneto.waa.models;

public class NoData {
    String title;

    public String getTitle() {
        return title;

    }

    public void setTitle(String title) {
        this.title = title;
    }
}
