/*
 * Stand-in for ImagePicker by dhaval2404 (com.github.dhaval2404:imagepicker), which no registry
 * here serves: a screen without a view of its own that opens the system content picker
 * (ACTION_GET_CONTENT, image/*), copies the chosen image into the app's cache (scaled to the
 * maximum size and compressed when asked; copied as is when it cannot be decoded) and answers
 * RESULT_OK with the copy's file:// Uri as data, or RESULT_CANCELED with no data.
 * The app's manifest must declare this activity.
 */
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * onCreate opens the content picker only on a fresh start, so a screen recreated while the picker
 * is open waits for that pending result rather than opening a second picker. onActivityResult then
 * makes the copy through copyImage, which reads the whole image into memory before resize works on
 * it. A failed read, a missing stream or a denied Uri all end in RESULT_CANCELED, the same answer
 * as a pick the user cancelled.
 */
public class ImagePickerActivity extends Activity {

    static final String EXTRA_MAX_WIDTH = "com.github.dhaval2404.imagepicker.MAX_WIDTH";
    static final String EXTRA_MAX_HEIGHT = "com.github.dhaval2404.imagepicker.MAX_HEIGHT";
    static final String EXTRA_MAX_SIZE_KB = "com.github.dhaval2404.imagepicker.MAX_SIZE_KB";

    private static final int REQUEST_CONTENT = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            try {
                startActivityForResult(pick, REQUEST_CONTENT);
            } catch (ActivityNotFoundException e) {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CONTENT) {
            return;
        }
        File copy = null;
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                copy = copyImage(data.getData());
            } catch (IOException | SecurityException e) {
                copy = null;
            }
        }
        if (copy != null) {
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(copy)));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private File copyImage(Uri uri) throws IOException {
        byte[] bytes;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            bytes = buffer.toByteArray();
        }
        byte[] out = resize(bytes,
                getIntent().getIntExtra(EXTRA_MAX_WIDTH, 0),
                getIntent().getIntExtra(EXTRA_MAX_HEIGHT, 0),
                getIntent().getIntExtra(EXTRA_MAX_SIZE_KB, 0));
        File dir = new File(getCacheDir(), "image_picker");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(file)) {
            os.write(out);
        }
        return file;
    }

    /** JPEG within the size limits, or the bytes unchanged when there is no limit or no image. */
    private static byte[] resize(byte[] bytes, int maxWidth, int maxHeight, int maxSizeKb) {
        if (maxWidth <= 0 && maxHeight <= 0 && maxSizeKb <= 0) {
            return bytes;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            return bytes;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scale = 1f;
        if (maxWidth > 0 && width > maxWidth) {
            scale = Math.min(scale, maxWidth / (float) width);
        }
        if (maxHeight > 0 && height > maxHeight) {
            scale = Math.min(scale, maxHeight / (float) height);
        }
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        while (true) {
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            if (maxSizeKb <= 0 || out.size() <= maxSizeKb * 1024L || quality <= 10) {
                return out.toByteArray();
            }
            quality -= 10;
        }
    }
}
