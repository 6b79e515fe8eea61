/*
 * Receives Firebase Cloud Messaging pushes and first offers data messages to Pinpoint's
 * notification client, which handles campaign pushes. A message that Pinpoint reports as
 * NOT_HANDLED is rebroadcast inside the app with action ACTION_PUSH_NOTIFICATION. The broadcast
 * carries the sender under "from" and the payload map under "data". Messages that carry only a
 * notification payload are just logged. sendNotification posts a system notification that opens
 * SplashActivity with the same extras, creating the "waa_channel" channel first on Android O and
 * later.
 */
package com.dorneto.waa.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationClient;
import com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationDetails;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dorneto.waa.R;
import com.dorneto.waa.activities.MainActivity;
import com.dorneto.waa.activities.SplashActivity;

import java.util.HashMap;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Receivers register for this action. The same text is also used as an extra key whose value
     * is "yes".
     */
    public static final String ACTION_PUSH_NOTIFICATION = "push-notification";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            handleNow(remoteMessage);

        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    private void sendRegistrationToServer(String token) {
    }

    /**
     * Passes the message to Pinpoint and broadcasts it when Pinpoint did not handle it.
     */
    private void handleNow(RemoteMessage msg) {
        // Packs the sender and the data map, with a fixed open-intent action string, into the form
        // Pinpoint's client takes.
        NotificationDetails details = NotificationDetails.builder()
                .from(msg.getFrom())
                .mapData(msg.getData())
                    .intentAction("com.amazonaws.intent.fcm.NOTIFICATION_OPEN")
                .build();

        // The application context is used because the service has no activity of its own.
        NotificationClient.CampaignPushResult result =
                MainActivity.getPinpointManager(getApplicationContext())
                    .getNotificationClient()
                    .handleCampaignPush(details);
        // Only a NOT_HANDLED result leads to a local broadcast. Every other result ends the
        // handling here.
        if (NotificationClient.CampaignPushResult.NOT_HANDLED.equals(result)
                && !NotificationClient.CampaignPushResult.APP_IN_FOREGROUND.equals(result)) {
            // The push message was not due to a Pinpoint campaign.
            HashMap<String, String> params = new HashMap<>(msg.getData());
            broadcast(msg.getFrom(),params);

        }
    }

    private void broadcast(String from,HashMap<String,String> params) {

        Intent intent = new Intent(ACTION_PUSH_NOTIFICATION);
        intent.putExtra("from", from);
        intent.putExtra("data", params);
        intent.putExtra("push-notification", "yes");

        // LocalBroadcastManager delivers only to receivers registered within this app's process.
        LocalBroadcastManager.getInstance(MyFirebaseMessagingService.this).sendBroadcast(intent);
    }

    private void sendNotification(RemoteMessage msg, String messageTitle,
                                  String messageBody) {

        // Uses the same extras as broadcast, so SplashActivity can read a push in the same way
        // whichever path delivered it.
        HashMap<String, String> params = new HashMap<>(msg.getData());
        Intent intent = new Intent(this.getApplicationContext(), SplashActivity.class);
        // If SplashActivity is already in the task, the activities above it are closed rather than
        // a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("from", msg.getFrom());
        intent.putExtra("data", params);
        intent.putExtra("push-notification", "yes");

        // FLAG_ONE_SHOT lets this pending intent fire only once. Request code 0 is fixed.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                intent, PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Initializing the notification channel
            String channelName = "waa_channel";
            String channelId = "waa_channel";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Calling this on every notification is harmless. Re-creating an existing channel ID
            // only updates its name and description, so the importance, lights and vibration from
            // the first creation remain.
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);

            // Setting relevant notification channel info (params not required)
            mChannel.setDescription(messageBody);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            // The values alternate wait and vibrate durations in milliseconds: wait 100, vibrate
            // 200, wait 300, vibrate 400, and so on.
            long[] v = new long[]{100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L};
            mChannel.setVibrationPattern(v);

            // Assigning the notification channel to the notification manager
            notificationManager.createNotificationChannel(mChannel);
        }

        // The channel ID must match the one created above, or Android O and later will not show
        // the notification.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "waa_channel");
        notificationBuilder
                .setContentTitle(messageTitle)
                .setContentText(messageBody) // notification message
                .setSmallIcon(R.mipmap.ic_launcher) // notification icon
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher)) // notification logo
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setColor(Color.parseColor("#FFD600"))
                .setContentIntent(pendingIntent)
                .setChannelId("waa_channel")
                .setPriority(NotificationCompat.PRIORITY_MAX);

        // A fixed ID of 0 makes each new notification replace the previous one instead of adding
        // another.
        notificationManager.notify(0, notificationBuilder.build()); // Notification ID
    }

}
