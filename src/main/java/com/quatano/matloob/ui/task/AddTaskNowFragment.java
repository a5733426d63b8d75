/*
 * Shows the task categories fetched from the web service in a four-column grid and routes a
 * category tap to task creation. onCreateView builds the view once, keeps it in mParentView and
 * starts the category request, and the shared callback replaces the list and pushes it to the
 * adapter. A tap rereads the stored user: with no user it opens the login page, with no phone it
 * opens phone verification under request code 106, and otherwise it starts AddNewTaskActivity with
 * the chosen category. A result for request 106 refetches the categories through the same
 * callback.
 */
package com.quatano.matloob.ui.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.TasksCategoryInformation;
import com.quatano.matloob.data.model.ToolbarInformations;
import com.quatano.matloob.data.model.UserInformation;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.home.VerifyPhoneNumberActivity;
import com.quatano.matloob.ui.misc.BaseFragment;
import com.quatano.matloob.ui.task.adapter.AddTaskNowAdapter;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.ConnexionUtility;
import com.quatano.matloob.utils.utilities.PreferencesUtility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddTaskNowFragment extends BaseFragment implements View.OnClickListener {

    private List<TasksCategoryInformation> mListItemCategoryMenu = new ArrayList<>();
    private RecyclerView mRecyclerViewTask;
    private AddTaskNowAdapter mAddTaskNowAdapter;
    /**
     * Read from preferences when the fragment is constructed and read again on every category tap,
     * so a login or phone change made elsewhere is seen at tap time.
     */
    private UserInformation userInfoDao;
    private int spanCount = 4;
    private Button mBtnAddTask;
    private TextView mChoose;
    private View mParentView;

    public AddTaskNowFragment() {
        userInfoDao = PreferencesUtility.getInstance().getUserModel();
    }

    public static AddTaskNowFragment newInstance() {
        return new AddTaskNowFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across calls, so when the view is requested again the widgets,
        // adapter and category request are not rebuilt or resent; the toolbar and keyboard steps
        // below still run on every call.
        if (mParentView == null) {
            mParentView = inflater.inflate(R.layout.fragment_add_task_now, container, false);
            mRecyclerViewTask = mParentView.findViewById(R.id.recyclerview_task);
            mChoose = mParentView.findViewById(R.id.txt_title_task_now);
            mChoose.setText(translationModel.getChooseFromTheFollowing());
            mBtnAddTask = mParentView.findViewById(R.id.btn_add_task);
            mBtnAddTask.setText(translationModel.getBtnAddNewTask());
            // The adapter starts with the empty list; the callback later hands it the parsed
            // categories.
            mAddTaskNowAdapter = new AddTaskNowAdapter(getActivity(), mListItemCategoryMenu);
            mBtnAddTask.setOnClickListener(this);

            mRecyclerViewTask.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
            mRecyclerViewTask.setAdapter(mAddTaskNowAdapter);

            showBlockingProgressBar();

            WebServiceTasker.getInstance(getContext()).getCategoryList(callBackListTaskCategory);

            mAddTaskNowAdapter.setTaskCategoryClickListener((view, position) -> {
                userInfoDao = PreferencesUtility.getInstance().getUserModel();
                if (userInfoDao != null) {
                    if(userInfoDao.getPhone()!=null && !userInfoDao.getPhone().isEmpty()){
                        // A non-empty phone is required before a task can be created; the selected
                        // category object is found by position in mListItemCategoryMenu, the list
                        // the callback last parsed, and passed as a Serializable extra.
                        Intent intent = new Intent(getActivity(), AddNewTaskActivity.class);
                        /* Create a Bundle and start a new activity */
                        Bundle bundle = new Bundle();

                        // Selected category
                        bundle.putSerializable("category new task", mListItemCategoryMenu.get(position));

                        intent.putExtras(bundle);
                        startActivity(intent);

                    }else{
                        Intent intent = new Intent(getActivity(), VerifyPhoneNumberActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Request code 106 ties this launch to onActivityResult, which reloads the
                        // categories when the verification screen returns.
                        startActivityForResult(intent, 106);
                    }

                } else {
                    AlertsUtility.getInstance().showLoginPageWithoutConfirmation(getActivity());
                }


            });

        }

        // The toolbar title is set on every call, not only the first, and is skipped when
        // translationModel is null.
        if (translationModel != null) {
            setToolbarInfoFromFragment(new ToolbarInformations(R.id.simple_txt_title_toolbar, translationModel.getAddTaskNowToolbar()
                    , R.id.simple_btn1_end_toolbar, 0, R.id.simple_btn2_end_toolbar, 0, R.id.simple_btn3_end_toolbar, 0));
        }

        hideKeyBoard(mParentView);
        return mParentView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Any result code for request 106 triggers a reload, whether the user verified or backed
        // out.
        if (requestCode == 106) {
            /* update page information */
            showBlockingProgressBar();
            WebServiceTasker.getInstance(getContext()).getCategoryList(callBackListTaskCategory);

        }

    }

    @Override
    public void onClick(View v) {
    }

    Callback<JsonObject> callBackListTaskCategory = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            hideBlockingProgressBar();
            // A null dataList means no success payload was found; the list and the adapter then
            // keep their previous contents.
            JsonArray dataList = getDataListSuccessWsResponse(response);
            if (dataList != null) {
                hideBlockingProgressBar();

                Type listType = new TypeToken<List<TasksCategoryInformation>>() {
                }.getType();
                // The TypeToken supplies the generic List type to Gson, which a plain class
                // literal cannot express; the field is replaced, not appended to.
                mListItemCategoryMenu = new Gson().fromJson(dataList, listType);

                if (mListItemCategoryMenu != null) {
                    // An empty result leaves the adapter showing its previous items.
                    if (!mListItemCategoryMenu.isEmpty()) {
                        mAddTaskNowAdapter.updateListItem(mListItemCategoryMenu);
                    }

                }
            }

        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            hideBlockingProgressBar();
            // A message appears only when the device reports no connectivity; other failures just
            // hide the progress bar.
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getMsgAlertNoInternet(), "Error");
            }
        }
    };


}
