/*
 * Hosts one of several secondary screens in the more_frame container, chosen by the title text
 * passed in the launching intent. The title is matched against translated menu labels from
 * translationModel. The matching fragment is placed with TransactionUtilities.replaceFragment,
 * tagged with that label, and the same text becomes the toolbar title. Activity results are
 * forwarded to a DetailVerifyProfileFragment when one exists under that tag.
 */
package com.quatano.matloob.ui.more;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.quatano.matloob.R;
import com.quatano.matloob.data.model.ToolbarInformations;
import com.quatano.matloob.ui.activities.discussions.DiscussionsListFragment;
import com.quatano.matloob.ui.home.NotificationsFragment;
import com.quatano.matloob.ui.home.TaskAlertsFragment;
import com.quatano.matloob.ui.misc.BaseActivity;
import com.quatano.matloob.ui.misc.CountriesFragment;
import com.quatano.matloob.ui.verifyprofile.DetailVerifyProfileFragment;
import com.quatano.matloob.utils.utilities.TransactionUtilities;

public class MoreActivity extends BaseActivity {

    /**
     * Display text that also works as the key choosing which fragment is shown.
     */
    private String mMoreText;
    /**
     * Defaults to empty, so NotificationsFragment gets a non-null argument when the extra is
     * absent.
     */
    private String supportMsg = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        // A first toolbar setup with only the view id; it is set again below once the title text
        // has been read.
        setToolbarInfoFromActivity(new ToolbarInformations(R.id.txt_title_toolbar));
        mMoreText = getIntent().getStringExtra("");
        if (getIntent().hasExtra("support_msg")) {
            supportMsg = getIntent().getExtras().getString("support_msg");
        }
        setToolbarInfoFromActivity(new ToolbarInformations(R.id.txt_title_simple_toolbar, mMoreText));
        // Matching uses exact string equality with the current translations, so the caller must
        // pass the label in the same language. Checks run in order and the first equal label wins.
        // If none matches, no fragment is placed and the frame stays empty.
        if (translationModel.getMenuPaymentHistory().equals(mMoreText))
            TransactionUtilities.getInstance().replaceFragment(getSupportFragmentManager(), R.id.more_frame,
                    PayementHistoryFragment.newInstance(), translationModel.getMenuPaymentHistory());
        else if (translationModel.getMenuEvaluations().equals(mMoreText))
            TransactionUtilities.getInstance().replaceFragment(getSupportFragmentManager(), R.id.more_frame,
                    EvaluationsFragment.newInstance(), translationModel.getMenuEvaluations());
        else if (translationModel.getMenuNotifications().equals(mMoreText))
            TransactionUtilities.getInstance().replaceFragment(getSupportFragmentManager(), R.id.more_frame,
                    NotificationsFragment.newInstance(supportMsg), translationModel.getMenuNotifications());
        else if (translationModel.getMenuSettings().equals(mMoreText))
            TransactionUtilities.getInstance().replaceFragment(getSupportFragmentManager(), R.id.more_frame,
                    SettingsFragment.newInstance(), translationModel.getMenuSettings());
        else if (translationModel.getLanguage().equals(mMoreText))
            TransactionUtilities.getInstance().replaceFragment(getSupportFragmentManager(), R.id.more_frame,
                    ChooseLanguageFragment.newInstance(), translationModel.getLanguage());
        else if (translationModel.getCountry().equals(mMoreText))
            TransactionUtilities.getInstance().replaceFragment(getSupportFragmentManager(), R.id.more_frame,
                    CountriesFragment.newInstance(), translationModel.getCountry());
        else if (translationModel.getTaskAlert().equals(mMoreText))
            TransactionUtilities.getInstance().replaceFragment(getSupportFragmentManager(), R.id.more_frame,
                    TaskAlertsFragment.newInstance(), translationModel.getTaskAlert());
        else if (translationModel.getGetMatloobCredit().equals(mMoreText))
            TransactionUtilities.getInstance().replaceFragment(getSupportFragmentManager(), R.id.more_frame,
                    InviteFriendFragment.newInstance(), translationModel.getGetMatloobCredit());
        else if (translationModel.getNavMessages().equals(mMoreText))
            TransactionUtilities.getInstance().replaceFragment(getSupportFragmentManager(), R.id.more_frame,
                    DiscussionsListFragment.newInstance(), translationModel.getNavMessages());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager manager = getSupportFragmentManager();
        // Forwards the result only when a fragment tagged DetailVerifyProfileFragment exists and
        // is of that class; otherwise handling ends with the superclass call.
        if (manager != null && manager.findFragmentByTag("DetailVerifyProfileFragment") != null && manager.findFragmentByTag("DetailVerifyProfileFragment") instanceof DetailVerifyProfileFragment) {
            manager.findFragmentByTag("DetailVerifyProfileFragment").onActivityResult(requestCode, resultCode, data);
        }
    }
}
