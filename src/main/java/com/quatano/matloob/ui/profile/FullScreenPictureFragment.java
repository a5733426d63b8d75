/*
 * Dialog fragment that shows a single picture over the whole screen in a zoomable PhotoView.
 * newInstance stores the picture URI and a protected flag in the arguments, and onCreate reads
 * them back and applies the full-screen dialog style. onCreateView then loads the image with
 * Glide, and onStart stretches the dialog window to fill the screen.
 */
package com.quatano.matloob.ui.profile;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.github.chrisbanes.photoview.PhotoView;
import com.quatano.matloob.R;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.utils.utilities.StringUtility;

public class FullScreenPictureFragment extends DialogFragment {
    private static final String ARG_PARAM_PICTURE_URI = "picture uri";
    private static final String ARG_PARAM_IS_PROTECTED = "is picture protected";
    private String mPictureUri;
    private Boolean isProtected;
    private PhotoView mImageView;
    private View pictureView;

    public FullScreenPictureFragment() {
        // Required empty public constructor
    }

    /**
     * Values go into the arguments Bundle rather than fields because the system recreates
     * fragments through the empty constructor and only restores the arguments.
     */
    public static FullScreenPictureFragment newInstance(String pictureUri, Boolean pIsProtected) {
        FullScreenPictureFragment fragment = new FullScreenPictureFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_PICTURE_URI, pictureUri);
        args.putBoolean(ARG_PARAM_IS_PROTECTED,pIsProtected);
        fragment.setArguments(args);
        return fragment;
    }

    @Override   public void onStart() {
        super.onStart();

        // getDialog is null when the fragment is embedded rather than shown as a dialog. The
        // window is sized here because it exists by onStart.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow()
                    .setLayout(ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mPictureUri = getArguments().getString(ARG_PARAM_PICTURE_URI);
            isProtected = getArguments().getBoolean(ARG_PARAM_IS_PROTECTED);
            // The full-screen style is applied only when arguments are present, meaning the
            // fragment was built by newInstance.
            setStyle(STYLE_NORMAL, R.style.FullScreenPictureDialogStyle);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        pictureView = inflater.inflate(R.layout.fragment_full_screen_picture, container, false);
        mImageView = pictureView.findViewById(R.id.image_full_screen);
        // A protected picture is fetched with extra request data: StringUtility turns the stored
        // path into a complete protected URL, and WebServiceTasker wraps it in a GlideUrl, Glide's
        // model type that can carry request headers. Any other picture is parsed as a URI and
        // loaded directly.
        if (isProtected){
            GlideUrl uri = WebServiceTasker.getInstance(getContext()).
                    getUrlWithHeaders(StringUtility.getInstance().getCompleteProtectedPath(mPictureUri.toString()));
            Glide.with(getContext()).load(uri).into(mImageView);
        }else {
            Glide.with(getContext()).load(Uri.parse(mPictureUri)).into(mImageView);
        }
        return pictureView;
    }
}
