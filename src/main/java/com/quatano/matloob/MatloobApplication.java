/*
 * Sets up process-wide services once at application start: places lookup, stored preferences,
 * install tracking, image loading and PayPal checkout. The PayPal client id is read from the
 * settings model held by the preferences utility, so preferences must be initialized before that
 * read. It also records a media picker cache path under the app cache directory and exposes it
 * through a static getter.
 */
package com.quatano.matloob;

import android.app.Application;
import android.content.res.Configuration;
import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.libraries.places.api.Places;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.paypal.checkout.PayPalCheckout;
import com.paypal.checkout.config.CheckoutConfig;
import com.paypal.checkout.config.Environment;
import com.paypal.checkout.config.PaymentButtonIntent;
import com.paypal.checkout.config.SettingsConfig;
import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.createorder.UserAction;

import java.util.ArrayList;

public class MatloobApplication extends Application {
    public static ArrayList<Integer> tasksIds = new ArrayList<>();
    private static String directoryCachedMEdiaPicker = "";
    public static Bundle bundle = null;

    @Override
    public void onCreate() {
        super.onCreate();
        // The map key comes from string resources; Places calls elsewhere need this initialization
        // first.
        Places.initialize(this, getString(R.string.map_key));

        PreferencesUtility.getInstance().initializePreferences(getApplicationContext());

        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, this);
        AppsFlyerLib.getInstance().start(this);
        AppsFlyerLib.getInstance().setDebugLog(true);
        String deeplinkUrl = "com.quatano.matloob";

        // Fallback client id, used when the server settings don't provide one
        String clientId = "YOUR_PAYPAL_CLIENT_ID";

        // Both null checks matter: with no stored settings, or settings without a PayPal id, the
        // fallback id stays in use.
        if (PreferencesUtility.getInstance().getSettingModel() != null
                && PreferencesUtility.getInstance().getSettingModel().getPaypalClientId() != null) {

            clientId = PreferencesUtility.getInstance().getSettingModel().getPaypalClientId();
        }

        Fresco.initialize(this);
        // Yields the cache directory path followed by /mediapicker/, so callers can append file
        // names directly after the trailing slash.
        directoryCachedMEdiaPicker = getCacheDir() + "/mediapicker/";
        PayPalCheckout.setConfig(new CheckoutConfig(
                this,
                clientId,
                Environment.LIVE,
                CurrencyCode.USD,
                UserAction.PAY_NOW,
                PaymentButtonIntent.CAPTURE,
                new SettingsConfig(
                        true,
                        false
                ),
                String.format("%s://paypalpay", deeplinkUrl))
        );


    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Returns the field's initial value until onCreate has set the path.
     */
    public static String getDirectoryCacheMediaPicker() {
        return directoryCachedMEdiaPicker;
    }


}
