/*
 * Starts outgoing Android intents that share text, open the app's store page and dial a number. It
 * also builds a Firebase short dynamic link and hands that link to the share chooser.
 * createFirebaseDeepLink is asynchronous: shareApp runs from its success listener once the short
 * link exists, and a failure is shown to the user as a toast. getInstance exposes one instance
 * that is created eagerly.
 */
package com.quatano.matloob.utils.utilities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.app.ShareCompat;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.quatano.matloob.ui.misc.BaseActivity;

import java.util.Objects;

public class ShareUtility {

    private static ShareUtility ourInstance = new ShareUtility();

    private ShareUtility() {
    }

    public static ShareUtility getInstance() {
        return ourInstance;
    }

    /**
     * Opens the system chooser with shareUrl as the plain-text payload.
     */
    public void shareApp(Activity context, String shareUrl) {
        final String appsName = context.getApplicationContext().getPackageName();
        ShareCompat.IntentBuilder
                .from(context)
                .setType("text/plain")
                .setText(shareUrl)
                .startChooser();

    }

    public void rateApp(Activity context) {
        String appPackageName = context.getPackageName();
        // Tries the market: URI first. If no installed activity handles it, the
        // ActivityNotFoundException branch opens the web store page for the same package name.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    public void createFirebaseDeepLink(BaseActivity activity, String link, String title, String imageUrl) {
        // Both requireNonNull checks run while the builder chain is assembled. A null title or
        // null invitation title therefore throws NullPointerException in the caller, before any
        // link request is sent. The Android and iOS parameters both use the same bundle
        // identifier.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(link))

                .setDomainUriPrefix("https://share-links.example/")
                // Open links with this app on Android
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder("com.quatano.matloob")
                                .setMinimumVersion(36)
                                .build())

                // Open links with this app on iOS
                .setIosParameters(
                        new DynamicLink.IosParameters.Builder("com.quatano.matloob")
                                .setAppStoreId("APP_STORE_ID_PLACEHOLDER")
                                .build())

                .setSocialMetaTagParameters(
                        new DynamicLink.SocialMetaTagParameters.Builder()
                                .setTitle(Objects.requireNonNull(title))
                                .setDescription(Objects.requireNonNull(activity.translationModel.getInvitationTitle()))
                                .setImageUrl(Uri.parse(imageUrl))
                                .build())

                .buildShortDynamicLink()
                .addOnSuccessListener(shortDynamicLink -> {
                    // Converts the built short link to a string and shares it through the same
                    // singleton, so the chooser opens only after the request succeeds.
                    String uri = String.valueOf(shortDynamicLink.getShortLink());
                    getInstance().shareApp(activity, uri);

                })
                .addOnFailureListener(e -> {

                    // On failure nothing is shared; the user sees only the exception message.
                    Toast.makeText(activity, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();

                });
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
     * user.
     */
    public void callPhoneNumber(Activity activity, String phone) {
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + phone));
        activity.startActivity(callIntent);
    }
}
