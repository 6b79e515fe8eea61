/*
 * Builds a multipart/form-data body in memory for a Volley request and hands the raw network
 * response back to the caller. getBody writes one part per text field from getParams(), then one
 * per file from getByteData(), and ends with the closing boundary. Each part is framed by the same
 * boundary that getBodyContentType() announces. Subclasses supply the files by overriding
 * getByteData(), and a shared static queue runs the requests.
 */
package com.dorneto.waa.helpers;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.Volley;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * A Volley request whose body is multipart/form-data: the text fields of getParams() and the
 * files of getByteData(). The response is delivered as it came.
 */
public class VolleyMultipartRequest extends Request<NetworkResponse> {
    private static RequestQueue queue;
    /**
     * getBodyContentType() and every part of getBody() use this one value, so the header and the
     * body always agree on the boundary.
     */
    private final String boundary = "volley-" + System.currentTimeMillis();
    private final Response.Listener<NetworkResponse> listener;

    public VolleyMultipartRequest(int method, String url, Response.Listener<NetworkResponse> listener,
                                  Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    /**
     * The one queue for the app's uploads, made on first use with the application context, so an
     * upload does not start threads of its own.
     */
    public static synchronized RequestQueue queue(Context context) {
        // The queue is created once and kept in a static field. It is built with the application
        // context, so it does not hold on to an activity.
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try {
            Map<String, String> params = getParams();
            if (params != null) {
                for (Map.Entry<String, String> param : params.entrySet()) {
                    // Values are encoded as UTF-8. For example, title=Hi becomes the boundary
                    // line, a Content-Disposition line with name="title", a blank line, then Hi.
                    writePart(body, "name=\"" + param.getKey() + "\"\r\n", param.getValue().getBytes("UTF-8"));
                }
            }
            Map<String, DataPart> data = getByteData();
            if (data != null) {
                for (Map.Entry<String, DataPart> part : data.entrySet()) {
                    // File parts add a filename and a generic octet-stream content type to the
                    // disposition headers.
                    writePart(body, "name=\"" + part.getKey() + "\"; filename=\"" + part.getValue().fileName
                            + "\"\r\nContent-Type: application/octet-stream\r\n", part.getValue().data);
                }
            }
            // The closing boundary carries two trailing dashes, which mark the end of the
            // multipart body.
            body.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
        } catch (IOException e) {
            // An IOException stops the writing, and the body built so far is still returned.
            e.printStackTrace();
        }
        return body.toByteArray();
    }

    private void writePart(ByteArrayOutputStream body, String headers, byte[] content) throws IOException {
        // The headers argument already ends in CRLF and this line adds another, which gives the
        // blank line that separates a part's headers from its content.
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; " + headers + "\r\n").getBytes("UTF-8"));
        body.write(content);
        body.write("\r\n".getBytes("UTF-8"));
    }

    protected Map<String, DataPart> getByteData() throws AuthFailureError {
        // Returns no files by default. Override it to return a map from field name to DataPart.
        return null;
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // The whole NetworkResponse is passed through unchanged, with a cache entry taken from its
        // headers.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        listener.onResponse(response);
    }

    public static class DataPart {
        private String fileName;
        private byte[] data;

        public DataPart(String fileName, byte[] data) {
            this.fileName = fileName;
            this.data = data;
        }
    }
}
