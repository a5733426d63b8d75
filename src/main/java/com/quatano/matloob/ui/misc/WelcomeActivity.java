/*
 * Shows the welcome layout and places the country chooser in its frame.
 */
package com.quatano.matloob.ui.misc;

import android.os.Bundle;

import com.quatano.matloob.R;
import com.quatano.matloob.utils.utilities.TransactionUtilities;

public class WelcomeActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // On recreation the fragment manager restores the existing CountriesFragment, so a new one
        // is added only on first creation.
        if (savedInstanceState == null) {
            TransactionUtilities.getInstance().addFragment(getSupportFragmentManager(),R.id.frame_layout_welcome,CountriesFragment.newInstance(),null);
        }
    }
}
