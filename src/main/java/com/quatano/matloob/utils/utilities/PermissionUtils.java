package com.quatano.matloob.utils.utilities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;

import com.quatano.matloob.data.model.TranslationModel;

/**
 * Runtime permission helpers: asking for one permission, reading the result, and the dialog shown
 * after a refusal.
 */
public class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * Asks for the permission; the answer arrives in onRequestPermissionsResult with requestId.
     * finishActivity is not used when asking: callers hand it to PermissionDeniedDialog after a
     * refusal.
     */
    public static void requestPermission(AppCompatActivity activity, int requestId, String permission, boolean finishActivity) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestId);
    }

    /**
     * True when the permission is among the requested ones and was granted.
     */
    public static boolean isPermissionGranted(String[] grantPermissions, int[] grantResults, String permission) {
        for (int i = 0; i < grantPermissions.length; i++) {
            if (permission.equals(grantPermissions[i]))
                return grantResults[i] == PackageManager.PERMISSION_GRANTED;
        }
        return false;
    }

    /**
     * Tells the user that the location permission is needed. With finishActivity true, the
     * activity closes when the dialog goes away.
     */
    public static class PermissionDeniedDialog extends DialogFragment {

        private static final String ARGUMENT_FINISH_ACTIVITY = "finish";

        private boolean finishActivity = false;

        public static PermissionDeniedDialog newInstance(boolean finishActivity) {
            Bundle arguments = new Bundle();
            arguments.putBoolean(ARGUMENT_FINISH_ACTIVITY, finishActivity);
            PermissionDeniedDialog dialog = new PermissionDeniedDialog();
            dialog.setArguments(arguments);
            return dialog;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            finishActivity = requireArguments().getBoolean(ARGUMENT_FINISH_ACTIVITY);
            TranslationModel translationModel = PreferencesUtility.getInstance().getTranslationModel();
            return new AlertDialog.Builder(getActivity())
                    .setMessage(translationModel.getPlease_enable_location_permission())
                    .setPositiveButton(translationModel.getOk(), null)
                    .create();
        }

        @Override
        public void onDismiss(@NonNull DialogInterface dialog) {
            super.onDismiss(dialog);
            if (finishActivity && getActivity() != null)
                getActivity().finish();
        }
    }
}
