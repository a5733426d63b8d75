/*
 * Hosts a discussion's message list. It reads the discussion id and closed flag from the intent
 * extras "key discussionID" and "key discussionStatus", which DiscussionsDetailsListFragment also
 * uses as its argument keys. It places that fragment in main_frame_discussion and passes activity
 * results on to it.
 */
package com.quatano.matloob.ui.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.quatano.matloob.R;
import com.quatano.matloob.data.model.ToolbarInformations;
import com.quatano.matloob.ui.misc.BaseActivity;
import com.quatano.matloob.utils.utilities.TransactionUtilities;

public class DetailsDiscussionActivity extends BaseActivity{


    private int mDiscussionID;
    private boolean mIsClosed;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_discussion);

        //Recupération des données envoyées de la Liste des discussions
        mDiscussionID = getIntent().getIntExtra("key discussionID", 0);
        // If the extras are missing, the defaults are id 0 and not closed.
        mIsClosed = getIntent().getBooleanExtra("key discussionStatus", false);

        setToolbarInfoFromActivity(new ToolbarInformations(R.id.details_discussion_txt_title_toolbar));
        // The fragment is added only on a fresh start; after a recreation the fragment manager
        // restores the existing one, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            TransactionUtilities.getInstance().addFragment(getSupportFragmentManager(), R.id.main_frame_discussion,
                    DiscussionsDetailsListFragment.newInstance(mDiscussionID, mIsClosed), translationModel.getTitleAddTaskNow());
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The image picker is started with this activity, so its result arrives here. It is handed
        // on only when the fragment in main_frame_discussion is a DiscussionsDetailsListFragment,
        // which then checks the request code itself.
        if (supportFragmentManager != null && supportFragmentManager.findFragmentById(R.id.main_frame_discussion) != null &&
                supportFragmentManager.findFragmentById(R.id.main_frame_discussion) instanceof DiscussionsDetailsListFragment) {
            supportFragmentManager.findFragmentById(R.id.main_frame_discussion).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
