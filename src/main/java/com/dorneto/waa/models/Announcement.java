/*
 * Post subtype built by passing a GetAnnouncements query result unchanged to Post.
 */
package com.dorneto.waa.models;

import com.dorneto.waa.queries.GetAnnouncements;

public class Announcement extends Post {

    public Announcement(GetAnnouncements.Result r) {
        super(r);
    }

}
