package com.quatano.matloob.utils.utilities;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.Picture;

/**
 * Loads user pictures with Glide. Without a picture the placeholder is shown.
 */
public class ImageUtility {
    public static ImageUtility instance = new ImageUtility();

    public static ImageUtility getInstance() {
        return instance;
    }

    private ImageUtility() {
    }

    /**
     * Small round user picture: the thumbnail when there is one, else the full picture.
     */
    public void displaySmallUserImageCircle(Context context, Picture picture, ImageView imageView) {
        if (picture == null) {
            Glide.with(context).load(R.drawable.icon_placeholder).into(imageView);
            return;
        }
        String path = picture.getThumb() != null ? picture.getThumb()
                : StringUtility.getInstance().getCompleteStringFromPicPath(picture.getPath());
        Glide.with(context)
                .load(path)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.icon_placeholder)
                .error(R.drawable.icon_placeholder)
                .into(imageView);
    }

    /**
     * Cover picture at full width, not cropped to a circle.
     */
    public void displayMediumCoverImage(Context context, Picture picture, ImageView imageView) {
        if (picture == null) {
            Glide.with(context).load(R.mipmap.placeholder).into(imageView);
            return;
        }
        Glide.with(context)
                .load(StringUtility.getInstance().getCompleteStringFromPicPath(picture.getPath()))
                .placeholder(R.mipmap.placeholder)
                .error(R.mipmap.placeholder)
                .into(imageView);
    }
}
