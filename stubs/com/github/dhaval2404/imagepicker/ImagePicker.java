/*
 * Stand-in for ImagePicker by dhaval2404 (com.github.dhaval2404:imagepicker), which no registry
 * here serves: start(requestCode) opens ImagePickerActivity (which the app's manifest must
 * declare) for a result with that request code. That screen lets the user choose an image in the
 * system content picker (ACTION_GET_CONTENT, image/*) and answers RESULT_OK with a file:// Uri of
 * a local copy as the Intent's data, so callers can use data.getData().getPath() as a file path;
 * a cancelled pick answers RESULT_CANCELED with no data. The copy is scaled down to the
 * maxResultSize and compressed towards the compress size; crop() asks for no crop step here.
 */
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public class ImagePicker {

    private ImagePicker() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment);
    }

    public static class Builder {

        private final Activity activity;
        private final Fragment fragment;
        private int maxWidth;
        private int maxHeight;
        private int maxSizeKb;

        public Builder(Activity activity) {
            this.activity = activity;
            this.fragment = null;
        }

        private Builder(Fragment fragment) {
            this.activity = fragment.requireActivity();
            this.fragment = fragment;
        }

        /** No crop screen in the stand-in: the whole image is kept. */
        public Builder crop() {
            return this;
        }

        /** Aims the result at no more than this many kilobytes. */
        public Builder compress(int maxSizeKb) {
            this.maxSizeKb = maxSizeKb;
            return this;
        }

        /** Scales the result down to fit in this many pixels. */
        public Builder maxResultSize(int width, int height) {
            this.maxWidth = width;
            this.maxHeight = height;
            return this;
        }

        public void start(int requestCode) {
            Intent intent = new Intent(activity, ImagePickerActivity.class);
            intent.putExtra(ImagePickerActivity.EXTRA_MAX_WIDTH, maxWidth);
            intent.putExtra(ImagePickerActivity.EXTRA_MAX_HEIGHT, maxHeight);
            intent.putExtra(ImagePickerActivity.EXTRA_MAX_SIZE_KB, maxSizeKb);
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        }
    }
}
