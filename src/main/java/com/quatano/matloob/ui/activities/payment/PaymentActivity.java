/*
 * Hosts the payment flow: it sets up the toolbar title view and places an AddCreditFragment, built
 * from the optional "screen" intent extra, in content_frame_payment.
 */
package com.quatano.matloob.ui.activities.payment;

import android.os.Bundle;

import com.quatano.matloob.R;
import com.quatano.matloob.data.model.ToolbarInformations;
import com.quatano.matloob.ui.misc.BaseActivity;
import com.quatano.matloob.utils.utilities.TransactionUtilities;

public class PaymentActivity extends BaseActivity {
    public boolean verified = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        setToolbarInfoFromActivity(new ToolbarInformations(R.id.txt_title_toolbar));
        String screen = null;
        if(getIntent().hasExtra("screen")){
            screen = getIntent().getStringExtra("screen");
        }

        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // the existing one, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            TransactionUtilities.getInstance().addFragment(
                    getSupportFragmentManager(),
                    R.id.content_frame_payment,
                    AddCreditFragment.newInstance(screen),
                    "");
        }
    }
}
