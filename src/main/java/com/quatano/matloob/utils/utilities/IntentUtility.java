package com.quatano.matloob.utils.utilities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.quatano.matloob.data.model.Picture;
import com.quatano.matloob.ui.profile.ImageSliderFullScreenActivity;

import java.util.ArrayList;

/**
 * Starts screens. openActivity, openActivityWithExtras and openActivityWithID bring an existing
 * instance of the screen to the top, closing the screens above it (FLAG_ACTIVITY_CLEAR_TOP);
 * openActivityWithoutFlags always stacks a new one.
 */
public class IntentUtility {
    private static IntentUtility ourInstance = new IntentUtility();

    public static IntentUtility getInstance() {
        return ourInstance;
    }

    private IntentUtility() {
    }

    public void openActivity(Context context, Class<?> activityClass) {
        Intent intent = new Intent(context, activityClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public void openActivityWithExtras(Context context, Class<?> activityClass, Bundle extras) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtras(extras);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public void openActivityWithoutFlags(Context context, Class<?> activityClass, Bundle extras) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    /**
     * The id goes as a String under the key "id".
     */
    public void openActivityWithID(Context context, Class<?> activityClass, String id) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra("id", id);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Opens the link in the browser (or any app that handles it).
     */
    public void externalBrowserIntent(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
    }

    /**
     * Shows the pictures full screen, starting at position.
     */
    public void openImageSliderFullScreen(Context context, int position, ArrayList<Picture> pictures) {
        Intent intent = new Intent(context, ImageSliderFullScreenActivity.class);
        intent.putExtra("imageModels", pictures);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }
}
