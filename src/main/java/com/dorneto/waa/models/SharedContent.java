/*
 * Builds a shared post from JSON exactly as SharedPost does.
 */
package com.dorneto.waa.models;

import org.json.JSONObject;

public class SharedContent extends SharedPost {


    public SharedContent(JSONObject object) {
        super(object);
    }
}
