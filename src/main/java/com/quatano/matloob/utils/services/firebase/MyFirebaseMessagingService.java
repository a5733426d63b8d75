/*
 * Handles Firebase Cloud Messaging events. A new registration token is saved in preferences. Each
 * incoming message becomes a system notification, and tapping it opens a screen chosen from the
 * "type" field in the message data. onMessageReceived builds the target Intent in a switch and may
 * also send a local "PushNotification" broadcast so that a live discussion or home screen can
 * refresh. It then wraps the Intent in a PendingIntent, makes sure the notification channel exists
 * and posts the notification.
 */
package com.quatano.matloob.utils.services.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.TranslationModel;
import com.quatano.matloob.ui.activities.MainActivity;
import com.quatano.matloob.ui.activities.discussions.discussionDetails.DiscussionDetailsActivity;
import com.quatano.matloob.ui.activities.newProfile.NewProfileActivity;
import com.quatano.matloob.ui.activities.payment.PaymentActivity;
import com.quatano.matloob.ui.activities.services.details.NewServiceDetailsActivity;
import com.quatano.matloob.ui.activities.verifyDocuments.categoriesVerifyDocuments.CategoriesVerifyDocumentsActivity;
import com.quatano.matloob.ui.more.LatestNewsActivity;
import com.quatano.matloob.ui.more.MoreActivity;
import com.quatano.matloob.ui.task.DetailsTasksActivity;
import com.quatano.matloob.utils.constants.Constant;
import com.quatano.matloob.utils.utilities.PreferencesUtility;

import java.util.Objects;
import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Used by both the builder and the channel; on Android 8 and later, a notification posted to a
     * channel ID that has not been created is not shown, and changing this string creates a new
     * channel instead of renaming the old one.
     */
    private final String COOKLINE_CHANNEL_ID = "Matloob general channel";

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Returning early on a null or empty token means no preference is written for it.
        if (token == null || token.isEmpty())
            return;
        PreferencesUtility.getInstance().setStringInPreference(getApplicationContext(), "Firebase cloud messaging token", token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Intent intent = null;
        // Starts from an empty TranslationModel so that the menu-label lookups in the transaction
        // and support_msg cases have an object even when no translations are stored.
        TranslationModel translationModel = new TranslationModel();
        if (PreferencesUtility.getInstance().getTranslationModel() != null)
            translationModel = PreferencesUtility.getInstance().getTranslationModel();
        // If the message data has no "type", a NullPointerException is thrown here and no
        // notification is posted; any type not listed below falls through to the MainActivity
        // default.
        switch (Objects.requireNonNull(remoteMessage.getData().get("type"))) {
            case "document":
                intent = new Intent(this, CategoriesVerifyDocumentsActivity.class);
                break;
            case "profile":
                // The profile id stays a String and is null when the data has no "id".
                String userId = remoteMessage.getData().get("id");
                intent = new Intent(this, NewProfileActivity.class);
                intent.putExtra("id", userId);
                break;
            case "news_and_update":
                // When either screen is live, a local refresh broadcast is also sent; the
                // notification opens LatestNewsActivity in both cases.
                if (!Constant.isDiscussionDetailsLife && !Constant.isHomeFragmentLife) {
                    intent = new Intent(this, LatestNewsActivity.class);
                } else {
                    Intent newsIntent = new Intent("PushNotification");
                    newsIntent.putExtra("notification_type", "refresh_data");
                    LocalBroadcastManager.getInstance(this).sendBroadcast(newsIntent);
                    intent = new Intent(this, LatestNewsActivity.class);
                }
                break;
            case "task":
                // The id must be a decimal integer string: a missing id throws
                // NullPointerException and a non-numeric one throws NumberFormatException.
                int taskId = Integer.parseInt(Objects.requireNonNull(remoteMessage.getData().get("id")));
                intent = new Intent(this, DetailsTasksActivity.class);
                intent.putExtra("key tasks information", taskId);
                break;
            case "message":
                int discussionId = Integer.parseInt(Objects.requireNonNull(remoteMessage.getData().get("id")));
                // The refresh broadcast reaches only receivers registered with
                // LocalBroadcastManager for the "PushNotification" action; the notification is
                // built either way.
                if (Constant.isDiscussionDetailsLife || Constant.isHomeFragmentLife) {
                    Intent intent1 = new Intent("PushNotification");
                    intent1.putExtra("notification_type", "refresh_data");
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent1);
                }
                intent = new Intent(this, DiscussionDetailsActivity.class);
                intent.putExtra("key discussionID", discussionId);
                break;
            case "review":
                intent = new Intent(this, DetailsTasksActivity.class);
                // All cases share the switch block's scope, so this reuses the taskId variable
                // declared in the task case; it is assigned here before it is read.
                taskId = Integer.parseInt(Objects.requireNonNull(remoteMessage.getData().get("id")));
                intent.putExtra("key tasks information", taskId);
                break;
            case "withdraw":
                intent = new Intent(this, PaymentActivity.class);
                intent.putExtra("screen", "screen");
                break;
            case "fill_wallet":
                intent = new Intent(this, PaymentActivity.class);
                intent.putExtra("screen", "screen");
                break;
            case "transaction":
                intent = new Intent(this, MoreActivity.class);
                // Passes the translated payment-history menu label, taken from the stored
                // TranslationModel or the empty default.
                intent.putExtra("", translationModel.getMenuPaymentHistory());
                break;
            case "support_msg":
                String message = remoteMessage.getData().get("message");
                intent = new Intent(this, MoreActivity.class);
                intent.putExtra("", translationModel.getMenuNotifications());
                // The raw support message text is sent as its own extra, alongside the
                // notifications menu label.
                intent.putExtra("support_msg", message);
                break;
            case "service":
                String serviceId = remoteMessage.getData().get("id");
                intent = new Intent(this, NewServiceDetailsActivity.class);
                intent.putExtra("id", serviceId);
                break;
            default:
                intent = new Intent(this, MainActivity.class);
                break;
        }
        // If the target activity is already in the task, CLEAR_TOP finishes the activities above
        // it before the intent is delivered.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets the PendingIntent fire only once; FLAG_IMMUTABLE is required from Android 12 on.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The PendingIntent uses the current time, truncated to int, as its request code, so each
        // notification gets its own PendingIntent and FLAG_UPDATE_CURRENT does not overwrite the
        // extras of an earlier one. The title and body come from the message's notification
        // payload, and setAutoCancel removes the notification when it is tapped.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, COOKLINE_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_large_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_large_launcher))
                .setContentTitle(remoteMessage.getNotification().getTitle())
                .setContentText(remoteMessage.getNotification().getBody())
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pendingIntent);

        // Create a notification channel
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26 on; creating a channel that already exists leaves it in
        // place, so doing this for every message makes sure the channel exists before notify.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            String channelName = getString(R.string.general_notification_channel_name);
            String channelDescription = getString(R.string.general_notification_channel_description);

            // IMPORTANCE_HIGH lets this channel's notifications appear as heads-up banners; once
            // the channel is created, the user's settings for it take precedence over this value.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(COOKLINE_CHANNEL_ID, channelName, importance);
            notificationChannel.setDescription(channelDescription);
            notificationChannel.setShowBadge(true);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // Random ID so that several notifications can be shown at once
        int randomId = new Random().nextInt(80) + 65;
        Notification notification = notificationBuilder.build();
        // nextInt(80) returns 0 to 79, so ids range from 65 to 144; a later notification with the
        // same id replaces the earlier one, for example when two draws of 12 both give id 77.
        notificationManager.notify(randomId, notification);
    }
}
