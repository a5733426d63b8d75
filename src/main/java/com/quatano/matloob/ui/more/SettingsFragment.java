/*
 * Builds the settings menu once per fragment instance and routes taps on its entries.
 * Notifications and delete account open activities, while change password and phone verification
 * are swapped into more_frame with a back-stack entry. Menu labels come from ArrayUtility using
 * the translation model, and the click handler identifies each entry by comparing its label with
 * those same translation strings.
 */
package com.quatano.matloob.ui.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.data.model.ToolbarInformations;
import com.quatano.matloob.ui.activities.deleteAccount.DeleteAccountActivity;
import com.quatano.matloob.ui.activities.notificationSettings.NotificationSettingsActivity;
import com.quatano.matloob.ui.home.ProvidePhoneNumberFragment;
import com.quatano.matloob.ui.home.adapter.HomeMenuAdapter;
import com.quatano.matloob.ui.misc.BaseFragment;
import com.quatano.matloob.utils.utilities.ArrayUtility;
import com.quatano.matloob.utils.utilities.IntentUtility;
import com.quatano.matloob.utils.utilities.TransactionUtilities;

import java.util.ArrayList;

/**
 * Fragment representing the Settings menu
 */
public class SettingsFragment extends BaseFragment {

    private View mParentView;

    private RecyclerView mSettingsRecyclerViewMenu;

    //Adapter
    private HomeMenuAdapter mSettingsMenuAdapter;

    //Menu items
    private ArrayList<String> mListItemMenuSettings = new ArrayList<>();

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is built only on the first call. Later calls on the same instance, such as when
        // returning from the back stack, reuse the existing view, adapter and listener.
        if ( mParentView == null ) {

            mParentView = inflater.inflate(R.layout.fragment_settings, container, false);

            //init
            mSettingsRecyclerViewMenu = mParentView.findViewById(R.id.settings_recycler_view_menu);

            // Fill the Menu Liste
            mListItemMenuSettings = ArrayUtility.getInstance().getMenuSettings(translationModel);

            // Init adapter Menu
            mSettingsMenuAdapter = new HomeMenuAdapter(getContext(), mListItemMenuSettings, false);

            mSettingsRecyclerViewMenu.setHasFixedSize(true);
            mSettingsRecyclerViewMenu.setAdapter(mSettingsMenuAdapter);
            mSettingsRecyclerViewMenu.setLayoutManager(new LinearLayoutManager(getContext()));

            // Entries are matched by label text. A label that equals none of the four translations
            // does nothing, and two entries with equal labels both go to the first matching
            // branch.
            mSettingsMenuAdapter.setHomeMenuItemClickListener((view, position) -> {

                    if ( mListItemMenuSettings.get(position).equals(translationModel.getMenuSettingsNotifications()) ) {

                        IntentUtility.getInstance().openActivity(getActivity(), NotificationSettingsActivity.class);
                    }
                    else if ( mListItemMenuSettings.get(position).equals(translationModel.getMenuSettingsChangePassword()) ) {

                        // Both fragment destinations replace the contents of more_frame and pass a
                        // translated title along with the transaction.
                        TransactionUtilities.getInstance().replaceFragmentWithBack(getActivity().getSupportFragmentManager(), R.id.more_frame, ChangePasswordFragment.newInstance(), translationModel.getChangePassword());
                    }
                    else if (mListItemMenuSettings.get(position).equals(translationModel.getMobileNumberVerification())) {

                        TransactionUtilities.getInstance().replaceFragmentWithBack(getActivity().getSupportFragmentManager(), R.id.more_frame, ProvidePhoneNumberFragment.newInstance(), translationModel.getMobileNumberVerification());
                    }
                    else if (mListItemMenuSettings.get(position).equals(translationModel.getDeleteAccount())) {

                        IntentUtility.getInstance().openActivity(getActivity(), DeleteAccountActivity.class);
                    }
            });
        }

        // This runs on every onCreateView, including when the view is reused, so the toolbar title
        // is reset each time the view is requested.
        setToolbarInfoFromFragment(new ToolbarInformations(R.id.txt_title_simple_toolbar, translationModel.getMenuSettings()));

        return mParentView;
    }
}
