/*
 * Callback for API requests: a JSON array or object on success, or a message on failure, each
 * keyed by requestId.
 */
package com.dorneto.waa.helpers;

import org.json.JSONArray;
import org.json.JSONObject;

public interface OnLoadApiListener {
    void onLoadJsonArrayListener(int requestId, JSONArray data, boolean firstTime);

    void onFailListener(int requestId, String message, boolean firstTime);

    void onLoadJsonListener(int requestId, JSONObject json);
}
