/*
 * Post subtype whose constructors forward JSON, a SearchPost result, or JSON with an admin flag to
 * Post.
 */
package com.dorneto.waa.models;

import com.dorneto.waa.queries.SearchPost;

import org.json.JSONObject;

public class ItemPost extends Post {
    public ItemPost(JSONObject obj){
        super(obj);
    }
    public ItemPost(SearchPost.Result r) {
        super(r);
    }

    public ItemPost(JSONObject o, Boolean admin) {
        super(o, admin);
    }
}
