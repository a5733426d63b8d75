/*
 * Shows the add-offer menu as a list built from a translated key/value map, with a make-offer
 * button labelled from the translation model. The task passed to newInstance travels as a
 * Serializable fragment argument under "key tasks information" and is read back in onCreate into
 * mTasksInformation.
 */
package com.quatano.matloob.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatano.matloob.R;
import com.quatano.matloob.data.model.TasksInformation;
import com.quatano.matloob.ui.home.adapter.AddOfferMenuAdapter;
import com.quatano.matloob.ui.misc.BaseFragment;
import com.quatano.matloob.utils.interfaces.OnListItemClick;
import com.quatano.matloob.utils.utilities.StringUtility;

import java.util.HashMap;

public class MenuAddOfferFragment extends BaseFragment implements View.OnClickListener {

    private View mParentView;
    private RecyclerView mRecyclerViewAddOffer;
    private HashMap<String, String> mHashMapMenu = new HashMap<>();
    private AddOfferMenuAdapter mAddOfferMenuAdapter;
    private Button mBtnMakeOffer;
    private TasksInformation mTasksInformation;

    /**
     * Stores the task in the arguments Bundle, which survives fragment recreation; the key must
     * match the one read in onCreate.
     */
    public static MenuAddOfferFragment newInstance(TasksInformation tasksInformation) {
        MenuAddOfferFragment fragment = new MenuAddOfferFragment();
        Bundle args = new Bundle();
        args.putSerializable("key tasks information", tasksInformation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is created without newInstance, and
        // mTasksInformation then stays null.
        if (getArguments()!=null){
            mTasksInformation=(TasksInformation)getArguments().
                    getSerializable("key tasks information");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_menu_add_offer, container, false);
        mRecyclerViewAddOffer = mParentView.findViewById(R.id.recyclerview_add_offer);
        // The menu map is rebuilt on each onCreateView and handed to a new adapter.
        mHashMapMenu = StringUtility.getInstance().getListItemMenuAddOffer(getContext(),
                translationModel);
        mBtnMakeOffer = mParentView.findViewById(R.id.btn_make_offer);
        mAddOfferMenuAdapter = new AddOfferMenuAdapter(getContext(), mHashMapMenu);

        mRecyclerViewAddOffer.setHasFixedSize(true);
        mRecyclerViewAddOffer.setAdapter(mAddOfferMenuAdapter);
        mRecyclerViewAddOffer.setLayoutManager(new LinearLayoutManager(getContext()));
        mAddOfferMenuAdapter.setMenuItemClickListener(new OnListItemClick() {
            @Override
            public void onClick(View view, int position) {

            }
        });
        // The fragment itself handles the click and dispatches on the view id in onClick.
        mBtnMakeOffer.setOnClickListener(this);
        setLinkedStringToSML(mParentView);
        return mParentView;
    }

    /**
     * Looks the button up again by id in the given view, so it labels the same button held in
     * mBtnMakeOffer.
     */
    private void setLinkedStringToSML(View parentView) {
        Button buttonMakeOffer = parentView.findViewById(R.id.btn_make_offer);
        buttonMakeOffer.setText(translationModel.getMakeAnOffer());


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_make_offer:

                break;
        }
    }
}
