/*
 * Hosts the sign-in flow in one frame, main_frame_sign. onCreate initializes the Facebook SDK,
 * shows SignInFragment first, wires the toolbar back button and logs the app's signing key hashes.
 * onActivityResult sends the user to CreateProfileFragment after a verification result, and passes
 * any other result to SignInFragment's callbackManager.
 */
package com.quatano.matloob.ui.sign;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;

import com.facebook.FacebookSdk;
import com.quatano.matloob.R;
import com.quatano.matloob.ui.misc.BaseActivity;
import com.quatano.matloob.utils.utilities.TransactionUtilities;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignActivity extends BaseActivity {

    private ImageView mbtnBackToolbar;
    /**
     * Request code that onActivityResult treats as a finished verification.
     */
    private final static int verifyCode = 1;

    public static boolean verified = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        mbtnBackToolbar = (ImageView) findViewById(R.id.btn_back_toolbar);
        // Runs before the first fragment is added, so SignInFragment finds the SDK ready.
        FacebookSdk.sdkInitialize(this);
        TransactionUtilities.getInstance().replaceFragment(getSupportFragmentManager(), R.id.main_frame_sign, SignInFragment.newInstance(), translationModel.getTitleLogin());
        mbtnBackToolbar.setOnClickListener(v -> onBackPressed());
        showHashKey();
    }

    /**
     * For each signing certificate of this package, takes a SHA digest of its bytes,
     * Base64-encodes it and writes it to the log at info level.
     */
    public void showHashKey() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String hash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
                Log.i("KeyHash:", "KeyHash: " + hash);
                Log.i("KeyHash1:", "KeyHash1: " + hash);
            }
        } catch (PackageManager.NameNotFoundException e) {

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A verification result with no data Intent is not handled here; it falls through to the
        // else branch.
        if (requestCode == verifyCode && data != null) {
            // With an "id" extra of 42, CreateProfileFragment.newInstance(42) replaces the frame;
            // with no "id" extra the ID is 0.
            int userID = data.getIntExtra("id", 0);
            TransactionUtilities.getInstance().replaceFragment(getSupportFragmentManager(), R.id.main_frame_sign, CreateProfileFragment.newInstance(userID), translationModel.getTitleCreateProfile());
        } else {
            // Only the first fragment in the manager is checked, so the result is passed on only
            // while SignInFragment is that fragment.
            if (getSupportFragmentManager().getFragments().get(0) instanceof SignInFragment) {
                SignInFragment signInFragment = (SignInFragment) getSupportFragmentManager().getFragments().get(0);
                signInFragment.callbackManager.onActivityResult(requestCode, resultCode, data);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

}
