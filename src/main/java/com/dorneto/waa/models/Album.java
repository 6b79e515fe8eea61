/*
 * Holds the name and date of an album, copied from a GetAlbums result's post_name and post_date.
 */
package com.dorneto.waa.models;

import com.dorneto.waa.queries.GetAlbums;

public class Album {
    private String name;
    private String date;

    public Album(GetAlbums.Result result) {
        name = result.post_name();
        date = result.post_date();
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }
}
