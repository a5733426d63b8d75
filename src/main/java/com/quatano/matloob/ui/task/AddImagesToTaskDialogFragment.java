/*
 * Shows a full-screen dialog that lists the files attached to the task held in the activity-scoped
 * AddTaskViewModel, and lets the user view, add and remove them. Adding starts an image picker
 * with request code 2404 from the host activity. The result comes back through onActivityResult,
 * the file is uploaded, and the task returned by the server replaces both the view model's task
 * and the displayed list. Removing asks for confirmation and sends a delete request. Only when the
 * server reports success is the picture dropped from the list and the task written back to the
 * view model. The list field is the adapter's data, so every change goes through
 * updateListFileItem.
 */
package com.quatano.matloob.ui.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.gson.JsonObject;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.Picture;
import com.quatano.matloob.data.model.TasksInformation;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.misc.BaseDialogFragment;
import com.quatano.matloob.ui.profile.FullScreenPictureFragment;
import com.quatano.matloob.ui.profile.adapter.AddFileAdapter;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.ConnexionUtility;
import com.quatano.matloob.utils.utilities.ParseUtility;
import com.quatano.matloob.viewmodel.AddTaskViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddImagesToTaskDialogFragment extends BaseDialogFragment {

    private View mParentView;

    /**
     * Simple toolbar UI elements
     */
    private ImageView btnBackSimpleToolbar;
    private TextView txtTitleSimpleToolbar;

    private RecyclerView recyclerViewListFileTask;
    private AddFileAdapter mAttachFileAdapter;

    /**
     * Adapter data. It stays empty when the view model has no current task or that task has no
     * files, and the field is reassigned after each successful upload.
     */
    private List<Picture> mListPathAddedFileTask = new ArrayList<>();


    private AddTaskViewModel mAddTaskViewModel;

    /**
     * Takes no arguments; all data is read from the view model shared with the host activity.
     */
    public static AddImagesToTaskDialogFragment newInstance() {


        return new AddImagesToTaskDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requestFeature only works before the window content is set, which is why it runs here on
        // the newly created dialog rather than in onStart.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        //Hide title and pin the dialog to the top
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setGravity(Gravity.TOP);


        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Sizing is applied after super.onStart(), once the dialog window exists; MATCH_PARENT on
        // both axes plus the white background makes the dialog cover the whole screen.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only affects the dialog when called before onCreateDialog, hence its place in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mParentView = inflater.inflate(R.layout.fragment_add_image_task_dialog, container, false);

        btnBackSimpleToolbar = mParentView.findViewById(R.id.btn_back_simple_toolbar);
        txtTitleSimpleToolbar = mParentView.findViewById(R.id.txt_title_simple_toolbar);
        recyclerViewListFileTask = mParentView.findViewById(R.id.recycler_view_list_file_task);

        // Scoped to the activity so this dialog sees the same current task that the activity and
        // its step fragments read and write.
        mAddTaskViewModel = ViewModelProviders.of(getActivity()).get(AddTaskViewModel.class);

        txtTitleSimpleToolbar.setText(translationModel.getAttachFileToTask());

        // Each link of the chain may be null; in any of those cases the empty list created at
        // field initialisation is used instead.
        if (mAddTaskViewModel.getCurrentAddedTask() != null && mAddTaskViewModel.getCurrentAddedTask().getValue() != null &&
                mAddTaskViewModel.getCurrentAddedTask().getValue().getFiles() != null) {
            mListPathAddedFileTask = mAddTaskViewModel.getCurrentAddedTask().getValue().getFiles();
        }

        /**
         * INITIALIZING ATTACH PHOTO ADAPTER
         */

        mAttachFileAdapter = new AddFileAdapter(getContext(), mListPathAddedFileTask, true, false);
        // Three-column grid of thumbnails.
        recyclerViewListFileTask.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerViewListFileTask.setAdapter(mAttachFileAdapter);

        // The position argument is not used. The picker is started from the activity, so its
        // result reaches the activity first, and 2404 must match the request code checked in
        // onActivityResult below.
        mAttachFileAdapter.setAddFileClickListener((view, position) -> {
            new ImagePicker.Builder(getActivity())
                    .crop()                    //Crop image(Optional), Check Customization for more option
                    .compress(2048 /* minimize image size */)
                    .maxResultSize(1080, 1080)      //Final image resolution will be less than 1080 x 1080(Optional)
                    .start(2404);

        });

        mAttachFileAdapter.setOnRemoveFileClickListener((view, position) -> {
            // The Picture object is taken before the confirmation is shown, so the later
            // remove(Object) works on that object rather than on whatever sits at this position
            // when the reply arrives.
            Picture pictureToRemove = mListPathAddedFileTask.get(position);
            AlertsUtility.getInstance().showPositiveAndNegativeAlert(getActivity(),
                    translationModel.getRemoveAttachment(),
                    translationModel.getMessageRemoveAttachment(),
                    translationModel.getWsSuccessOk(),
                    dialog -> {

                        // The id is read from the file captured at click time.
                        WebServiceTasker.getInstance(getContext()).deleteFileFromTask(pictureToRemove.getId(), new Callback<JsonObject>() {
                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                                // A non-empty message is the success signal; on an empty message
                                // the list and the view model stay unchanged.
                                String msg = getMsgSuccessWsWithNullData(response);
                                if (!msg.isEmpty()) {
                                    hideBlockingProgressBar();
                                    // Removes the captured file, after the server has confirmed
                                    // the deletion.
                                    mListPathAddedFileTask.remove(pictureToRemove);
                                    mAttachFileAdapter.updateListFileItem(mListPathAddedFileTask);

                                    // The trimmed list is stored on the task and the task set
                                    // again, so other observers of the view model get the new file
                                    // list.
                                    TasksInformation myTask = mAddTaskViewModel.getCurrentAddedTask().getValue();
                                    myTask.setFiles(mListPathAddedFileTask);
                                    mAddTaskViewModel.setCurrentAddedTask(myTask);

                                }
                            }

                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {

                                hideBlockingProgressBar();
                                // A popup is shown only when the device reports no connectivity;
                                // any other failure just hides the progress bar.
                                if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                                    AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(),
                                            translationModel.getMsgAlertNoInternet(), "Error");
                                }
                            }
                        });
                        // The confirmation is closed as soon as the request is sent, without
                        // waiting for the server reply.
                        dialog.dismiss();
                    }, getContext().getResources().getString(R.string.media_picker_cancel), dialogInterface -> {
                        dialogInterface.dismiss();
                    });

        });

        // Opens the tapped file full screen; a null uri does nothing.
        mAttachFileAdapter.setOnFileITemClickListner((view, uriPath) -> {
            if (uriPath != null) {
                FullScreenPictureFragment.newInstance(uriPath.toString(), false)
                        .show(getFragmentManager(), "FullScreenPictureFragment");
            }
        });

        // Back only closes the dialog. Each add or remove was already sent to the server when it
        // happened, so there is nothing left to save.
        btnBackSimpleToolbar.setOnClickListener((v) -> {

            dismiss();
        });

        return mParentView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick for request code 2404 is handled. The picked Uri's path is used
        // directly as a local file path.
        if (resultCode == Activity.RESULT_OK && data.getData() != null && requestCode == 2404) {

            File file = new File(data.getData().getPath());

            // The progress bar stays up until the reply either carries data or the call fails.
            showBlockingProgressBar();
            // The upload is tied to the id of the view model's current task, so a task must
            // already be set when a file is picked.
            WebServiceTasker.getInstance(getContext())
                    .addFileToTask(file, mAddTaskViewModel.getCurrentAddedTask().getValue().getId(), new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            // A null data object means the reply is not treated as a success, and
                            // nothing below runs.
                            JsonObject data = getDataSuccessWsResponse(response);
                            if (data != null) {
                                hideBlockingProgressBar();
                                // The server returns the whole updated task. It replaces the view
                                // model's task before the null check, so a parse that yields null
                                // also clears the current task.
                                TasksInformation myTask = ParseUtility.getInstance().parseDataToTaskInfo(data);
                                mAddTaskViewModel.setCurrentAddedTask(myTask);

                                if (myTask != null && myTask.getFiles() != null) {

                                    // Replacing the field and passing it to the adapter keeps both
                                    // on the same list, so later removals index into what is
                                    // shown.
                                    mListPathAddedFileTask = myTask.getFiles();
                                    mAttachFileAdapter.updateListFileItem(mListPathAddedFileTask);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            // Same handling as the delete failure: the no-internet popup only
                            // appears when the device is offline.
                            hideBlockingProgressBar();
                            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(),
                                        translationModel.getMsgAlertNoInternet(), "Error");
                            }
                        }
                    });

        }
    }


}
