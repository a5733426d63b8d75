/*
 * Shows one discussion's messages and its header (task title, price, status and the other user),
 * and lets the user post text or an image. onCreate reads the discussion id and closed flag from
 * the arguments and starts the details request. callBackDetailsDiscussion fills the header and the
 * list, and callBackAddDiscussionMessage appends each message the server confirms. Text is sent
 * through onClick, and images through openFileSelector followed by onActivityResult. Both
 * callbacks share the message list field, which is also handed to the adapter.
 */
package com.quatano.matloob.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.DetailsDiscussionInformation;
import com.quatano.matloob.data.model.DetailsDiscussionResponse;
import com.quatano.matloob.data.model.ToolbarInformations;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.home.adapter.DetailsDiscussionsListAdapter;
import com.quatano.matloob.ui.misc.BaseFragment;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.ConnexionUtility;
import com.quatano.matloob.utils.utilities.StringUtility;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiscussionsDetailsListFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Matches the intent extra key used by DetailsDiscussionActivity; the "key discussionStatus"
     * literal below is shared the same way.
     */
    private static final String KEY_DISCUSSION_ID = "key discussionID";
    /**
     * When true, the next details response scrolls the list to its last message. It is cleared
     * after that scroll.
     */
    private boolean firstLoad = true;
    private Handler handler;
    private Runnable runnable;

    private View mParentView;


    /*Views Discussions*/
    private ConstraintLayout mConstraintLayoutDiscussion;
    private DetailsDiscussionResponse mDetailsDiscussionResponse;
    private boolean mIsClosed;
    private ImageView mImgAttach;
    private SimpleDraweeView mImgUser;
    private DetailsDiscussionsListAdapter mDetailsDiscussionsListAdapter;
    /**
     * Replaced by the server's list on each details response, so later appends go into that
     * returned list object.
     */
    private List<DetailsDiscussionInformation> mListDetailsDiscussionInformation = new ArrayList<>();
    private TextView mTxtTaskStatus;
    private TextView mTxtUserName;
    private EditText mEditDiscussion;
    private RecyclerView mRecyclerViewDetailsDiscussion;
    private TextView mTxtSend;
    private TextView mTxtTitleTask;
    private TextView mTxtPrice;
    private TextView mTxtTaskCompleted;
    private int mDiscussionID;


    /**
     * Stores the id and closed flag in the arguments, so they survive fragment recreation and are
     * read back in onCreate.
     */
    public static DiscussionsDetailsListFragment newInstance(int pDiscussionID, boolean pIsClosed) {
        DiscussionsDetailsListFragment discussionsDetailsListFragment = new DiscussionsDetailsListFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_DISCUSSION_ID, pDiscussionID);
        args.putBoolean("key discussionStatus", pIsClosed);
        discussionsDetailsListFragment.setArguments(args);
        return discussionsDetailsListFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mDiscussionID = getArguments().getInt(KEY_DISCUSSION_ID);
            mIsClosed = getArguments().getBoolean("key discussionStatus");
            // Emptying the list first makes the size comparison in the details callback see zero.
            // Any non-empty response therefore keeps firstLoad set.
            mListDetailsDiscussionInformation.clear();
            showBlockingProgressBar();
            // Starting the request here rather than in onCreateView means it runs once per
            // fragment instance, not each time the view is recreated.
            WebServiceTasker.getInstance(getContext()).getDetailsDiscussionsCall(mDiscussionID, 50, 1, callBackDetailsDiscussion);

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is built only once and then reused, so the lookups, adapter and listeners are
        // set up once per instance.
        if (mParentView == null) {
            mParentView = inflater.inflate(R.layout.fragment_discussions_details_list, container, false);
            mTxtTitleTask = mParentView.findViewById(R.id.txt_title_task);
            mTxtPrice = mParentView.findViewById(R.id.txt_price);
            mTxtTaskStatus = mParentView.findViewById(R.id.txt_task_status);
            mTxtUserName = mParentView.findViewById(R.id.txt_user_name);
            mImgUser = mParentView.findViewById(R.id.image_view_user);
            mTxtSend = mParentView.findViewById(R.id.txt_send);
            mEditDiscussion = mParentView.findViewById(R.id.edit_discussion);
            mImgAttach = mParentView.findViewById(R.id.img_attach);
            mTxtTaskCompleted = mParentView.findViewById(R.id.txt_task_completed);
            mConstraintLayoutDiscussion = mParentView.findViewById(R.id.constaint_send_msg);
            mRecyclerViewDetailsDiscussion = mParentView.findViewById(R.id.recycler_details_discussion);
            mDetailsDiscussionsListAdapter = new DetailsDiscussionsListAdapter(getContext(), mListDetailsDiscussionInformation);
            mRecyclerViewDetailsDiscussion.setAdapter(mDetailsDiscussionsListAdapter);
            mRecyclerViewDetailsDiscussion.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerViewDetailsDiscussion.setNestedScrollingEnabled(false);
            mTxtSend.setOnClickListener(this);
            mImgAttach.setOnClickListener(this);

            mEditDiscussion.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence pAttribute, int pStart, int pI1, int pI2) {

                }

                @Override
                public void onTextChanged(CharSequence pAttribute, int pStart, int pBefore, int pCount) {
                    // The send button is enabled only while the input holds at least one
                    // character.
                    if (pAttribute.length() != 0) {
                        mTxtSend.setEnabled(true);
                    } else {
                        mTxtSend.setEnabled(false);

                    }
                }

                @Override
                public void afterTextChanged(Editable pEditable) {


                }
            });
        }

        // The toolbar and translated texts are applied on every onCreateView, including when the
        // cached view is reused.
        setToolbarInfoFromFragment(new ToolbarInformations(R.id.simple_txt_title_toolbar, translationModel.getNavMessages()));
        setLinkedStringToSML(mParentView);
        return mParentView;
    }

    private void setLinkedStringToSML(View pParentView) {
        mTxtTaskCompleted.setText(translationModel.getTaskCompletedPrivateMsgClosed());
        mEditDiscussion.setHint(translationModel.getWriteMessage());
        mTxtSend.setText(translationModel.getBtnSend());

    }

    /**
     * Handles the full discussion load. It hides the progress bar first, then updates the views
     * only when a success payload is present.
     */
    Callback<JsonObject> callBackDetailsDiscussion = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            JsonObject tmpData = getDataSuccessWsResponse(response);
            // cacher la progressBar
            hideBlockingProgressBar();

            if (tmpData != null) {
                mDetailsDiscussionResponse = new Gson().fromJson(tmpData, DetailsDiscussionResponse.class);
                // When the server returns more messages than are currently held, firstLoad is
                // raised. For example, 0 held and 12 returned leads to a scroll to position 11
                // below.
                if (mListDetailsDiscussionInformation.size() < mDetailsDiscussionResponse.getDetailsDiscussionInformationList().size()) {
                    firstLoad = true;
                }

                mListDetailsDiscussionInformation = mDetailsDiscussionResponse.getDetailsDiscussionInformationList();
                mTxtTitleTask.setText(mDetailsDiscussionResponse.getSubject().getTitle());
                // A null price shows "00.00" alone. Otherwise the price and the country's currency
                // name go on two lines, e.g. "25" and a currency name "X" give "25\nX".
                mTxtPrice.setText(mDetailsDiscussionResponse.getSubject().getPrice() == null ? "00.00" : mDetailsDiscussionResponse.getSubject().getPrice() + "\n" + mCountryInfo.getCurrency_name());
                mTxtTaskStatus.setText(StringUtility.getInstance().getTaskStatus(getContext(), mDetailsDiscussionResponse.getSubject().getStatus(), translationModel));
                mTxtUserName.setText(StringUtility.getInstance().concatUserName(mDetailsDiscussionResponse.getUserInformation().getFirstName(),
                        mDetailsDiscussionResponse.getUserInformation().getLastName()));
                // Without a picture the placeholder icon is shown. Otherwise the picture path is
                // expanded into a full URI.
                if (mDetailsDiscussionResponse.getUserInformation().getPicture() != null)
                    mImgUser.setImageURI(StringUtility.getInstance().getCompleteUriFromPicPath(mDetailsDiscussionResponse.getUserInformation().getPicture().getPath()));
                else
                    mImgUser.setImageResource(R.drawable.icon_placeholder);
                // A closed discussion hides the compose bar and shows the task-completed text
                // instead.
                if (mIsClosed) {
                    mTxtTaskCompleted.setVisibility(View.VISIBLE);
                    mConstraintLayoutDiscussion.setVisibility(View.GONE);
                } else {
                    mTxtTaskCompleted.setVisibility(View.GONE);
                    mConstraintLayoutDiscussion.setVisibility(View.VISIBLE);
                }

                       mDetailsDiscussionsListAdapter.updateDetailsDiscussionList(mListDetailsDiscussionInformation);

                        // The scroll happens only for the first load or when the list has grown,
                        // so an unchanged refresh keeps the user's scroll position.
                        if (firstLoad) {
                            firstLoad = false;
                            mRecyclerViewDetailsDiscussion.scrollToPosition(mListDetailsDiscussionInformation.size() - 1);
                        }

               }


        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            hideBlockingProgressBar();

            // The no-internet popup appears only when the device reports no connection. Other
            // failures just hide the progress bar.
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(),
                        translationModel.getMsgAlertNoInternet(), "Error");
            }
        }
    };

    /**
     * Handles a posted message. The server returns the single saved message, which is appended to
     * the shown list.
     */
    Callback<JsonObject> callBackAddDiscussionMessage = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            JsonObject tmpData = getDataSuccessWsResponse(response);
            // cacher la progressBar
            hideBlockingProgressBar();
            // The keyboard is hidden whether or not the response carried data.
            StringUtility.getInstance().hideKeyboard(getActivity());
            if (tmpData != null) {
                DetailsDiscussionInformation detailsDiscussionInformation = new Gson().fromJson(tmpData, DetailsDiscussionInformation.class);
                // The message is appended locally instead of reloading the whole discussion, and
                // then the adapter is refreshed.
                mListDetailsDiscussionInformation.add(detailsDiscussionInformation);
                if (mListDetailsDiscussionInformation != null)
                    mDetailsDiscussionsListAdapter.updateDetailsDiscussionList(mListDetailsDiscussionInformation);
                // Clearing the input fires the text watcher, which disables the send button again.
                mEditDiscussion.setText("");
                mRecyclerViewDetailsDiscussion.scrollToPosition(mListDetailsDiscussionInformation.size() - 1);
            }

        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            hideBlockingProgressBar();

            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(),
                        translationModel.getMsgAlertNoInternet(), "Error");
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are ignored on cancel, when no intent is returned, or when the intent carries no
        // URI.
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // 2404: request code of the image picker started in openFileSelector()
            if (requestCode == 2404) {
                // The file is built from the picked image's URI path. The current input text is
                // sent with it and may be empty, because the watcher only controls the send
                // button.
                File file =  new File(data.getData().getPath());
                showBlockingProgressBar();
                WebServiceTasker.getInstance(getContext()).addDiscussionMessageCall(mDiscussionID, mEditDiscussion.getText().toString(), file, callBackAddDiscussionMessage);
            }
        }
    }

    @Override
    public void onClick(View pView) {
        switch (pView.getId()) {
            case R.id.txt_send: {
                showBlockingProgressBar();
                // Sends a text-only message, with no file.
                WebServiceTasker.getInstance(getContext()).addDiscussionMessageCall(mDiscussionID, mEditDiscussion.getText().toString(), null, callBackAddDiscussionMessage);
                break;
            }
            case R.id.img_attach: {
                openFileSelector();
                break;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }


    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Lets the user pick and crop an image, compresses it, and limits it to 1080 by 1080. The
     * request code 2404 must match the check in onActivityResult.
     */
    private void openFileSelector() {
        new ImagePicker.Builder(getActivity())
                .crop()
                .compress(2048)
                .maxResultSize(1080, 1080)
                .start(2404);
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
