/*
 * Uploads a map of files as one multipart POST on a background thread and reports progress and
 * success through an UploadListener. doInBackground adds the caller's headers and the file parts
 * plus an author field, and wraps the body in HttpEntityProgress, whose callback feeds
 * publishProgress, then onProgressUpdate, then the listener. The body of an HTTP 200 response goes
 * to onPostExecute, which decides success from a status_code field inside that JSON. The
 * notification helpers all share the fields set by initNotification, so it has to run before any
 * of them.
 */
package com.dorneto.waa.helpers;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.dorneto.waa.R;
import com.dorneto.waa.activities.MainActivity;
import com.dorneto.waa.listener.UploadListener;

import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.HttpStatus;
import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.client.ClientProtocolException;
import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.client.entity.UrlEncodedFormEntity;
import cz.msebera.android.httpclient.client.methods.HttpPost;
import cz.msebera.android.httpclient.entity.mime.MultipartEntityBuilder;
import cz.msebera.android.httpclient.entity.mime.content.FileBody;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.util.EntityUtils;

import org.json.JSONObject;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * AsyncTask types: no input parameters, Integer progress values and a String result, which is the
 * response body, an error message, or null when an exception was caught.
 */
public class UploadAsyncTask extends AsyncTask<Void, Integer, String> {

    /**
     * Created per task and shut down in the finally block of doInBackground, so one instance
     * serves exactly one request.
     */
    HttpClient httpClient = new DefaultHttpClient();
    private Context context;
    private String endPoint;
    private HashMap<String, FileBody> fileMap;
    private HashMap<String, String> headers;
    private Exception exception;
    private UploadListener uploadListener;
    private ProgressDialog progressDialog;
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;

    /**
     * The maps are kept by reference and read later on the background thread, so they should not
     * be changed while the task runs.
     */
    public UploadAsyncTask(Context context, String endPoint, HashMap<String, FileBody> fileMap, HashMap<String, String> headers) {
        this.context = context;
        this.endPoint = endPoint;
        this.fileMap = fileMap;
        this.headers = headers;
    }

    @Override
    protected void onPreExecute() {
    }


    @Override
    protected String doInBackground(Void... params) {

        try {
            HttpPost httpPost = new HttpPost(endPoint);
            List<NameValuePair> publishParameters = new ArrayList<>();
            Preferences preferences = new Preferences(context);

            // This form entity is replaced by the progress-wrapped multipart entity before
            // execute, so the request carries only the multipart body.
            httpPost.setEntity(new UrlEncodedFormEntity(publishParameters));
            // addHeader appends rather than replaces, so each map entry adds one header; a null
            // headers map throws here.
            for (Map.Entry<String, String> header : headers.entrySet()) {
                httpPost.addHeader(header.getKey(), header.getValue());
            }

            MultipartEntityBuilder entity = MultipartEntityBuilder.create();

            for (Map.Entry<String, FileBody> file : fileMap.entrySet()) {
                entity.addPart(file.getKey(), file.getValue());
            }

            // The author part comes from the user held by Preferences and is added after all file
            // parts.
            entity.addTextBody("author", String.valueOf(preferences.getUser().getId()));

            // The listener's value is cast to int, so any fractional part is truncated before it
            // reaches onProgressUpdate.
            HttpEntityProgress.ProgressListener progressListener = num -> publishProgress((int) num);
            httpPost.setEntity(new HttpEntityProgress(entity.build(), progressListener));
            HttpResponse response = httpClient.execute(httpPost);

            HttpEntity responseEntity = response.getEntity();
            int status = response.getStatusLine().getStatusCode();

            // Only status 200 returns the body; any other status returns a plain message that is
            // not JSON, so onPostExecute reports failure.
            if (status == HttpStatus.SC_OK) {
                return EntityUtils.toString(responseEntity);
            } else {
                return "Error occurred! Http Status Code: " + status;
            }

        } catch (UnsupportedEncodingException | ClientProtocolException e) {
            e.printStackTrace();
            // Encoding and protocol errors are stored in exception; both catch paths then fall
            // through to return null.
            exception = e;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on every exit path, including the returns inside the try, which releases the
            // client's connections.
            httpClient.getConnectionManager().shutdown();
        }
        return null;
    }

    /**
     * Runs on the main thread: a null result becomes an empty string, which fails JSON parsing and
     * yields an empty object.
     */
    @Override
    protected void onPostExecute(String result) {
        // result is null when the request failed
        String response = result != null ? result : "";
        Log.d("PROGRESS_UPLOAD", response);
        JSONObject jsonObject = Utils.getJsonObject(response);
        // optInt gives 0 when status_code is missing or not numeric, so a parse failure or an
        // error message reports complete(false).
        if (jsonObject.optInt("status_code") == HttpStatus.SC_OK) {
            uploadListener.complete(true);
        } else {
            uploadListener.complete(false);
        }
    }

    /**
     * Forwards only the first published value; it needs setUploadListener to have been called, as
     * onPostExecute does too.
     */
    @Override
    protected void onProgressUpdate(Integer... values) {
        Log.d("PROGRESS_UPLOAD", values[0] + "");
        uploadListener.progress(values[0]);
    }

    /**
     * Must run before the other notification helpers, because each of them dereferences mBuilder
     * and, except setProgressNotification, mNotifyManager.
     */
    private void initNotification() {
        mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(context);
    }

    /**
     * Uses notification id 1, as the completed and progress helpers do, so each post replaces the
     * previous one.
     */
    private void setStartedNotification() {
        mBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Uploading")
                .setContentText("Started");

        Intent resultIntent = new Intent(context, MainActivity.class);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(resultIntent);
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(resultPendingIntent);
        mNotifyManager.notify(1, mBuilder.build());
    }

    private void setCompletedNotification() {
        mBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("WeAreAyala")
                .setContentText("Completed");

        Intent resultIntent = new Intent(context, MainActivity.class);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(resultIntent);
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(resultPendingIntent);
        mNotifyManager.notify(1, mBuilder.build());
    }

    /**
     * Only sets the texts and the icon; nothing is shown until updateProgressNotification posts
     * the builder.
     */
    private void setProgressNotification() {
        mBuilder.setContentTitle("WeAreAyala")
                .setContentText("Upload in progress")
                .setSmallIcon(R.mipmap.ic_launcher);
    }

    private void updateProgressNotification(int progress) {
        // The maximum is fixed at 100, so progress is shown as a share of 100, not as a byte
        // count.
        mBuilder.setProgress(100, progress, false);
        mNotifyManager.notify(1, mBuilder.build());
    }

    /**
     * Should be set before the task is executed, since progress and completion both call it
     * without a null check.
     */
    public void setUploadListener(UploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }
}
