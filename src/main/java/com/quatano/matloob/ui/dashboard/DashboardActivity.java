package com.quatano.matloob.ui.dashboard;

import android.os.Bundle;

import com.quatano.matloob.R;
import com.quatano.matloob.data.model.ToolbarInformations;
import com.quatano.matloob.ui.misc.BaseActivity;
import com.quatano.matloob.utils.utilities.TransactionUtilities;

/**
 * Hosts the control board (DashboardNewFragment), opened from the "More" menu. The fragment sets
 * the toolbar title and its end icon itself.
 */
public class DashboardActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        setToolbarInfoFromActivity(new ToolbarInformations(R.id.simple_btn_back_toolbar));
        // Replacing rather than adding keeps a single dashboard when the activity is recreated.
        TransactionUtilities.getInstance().replaceFragment(getSupportFragmentManager(), R.id.frame,
                DashboardNewFragment.newInstance(), translationModel.getMenuControlBoard());
    }
}
