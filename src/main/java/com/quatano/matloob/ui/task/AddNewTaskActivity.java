/*
 * Hosts a three-step flow for creating or editing a task: details, then date and time, then
 * budget, shown one at a time in the add_task_frame container. The step fragments share state
 * through the activity-scoped AddTaskViewModel. This activity seeds that view model from the
 * intent extras and marks the task as new (0) or existing (1) in newOrAdd. The header labels show
 * progress by observing the current step. Clicking a header switches steps by running the visible
 * fragment's continue logic with a one-shot switch listener attached. Activity results and
 * permission results, including those from the image picker, are forwarded to the child fragment
 * that expects them.
 */
package com.quatano.matloob.ui.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.JsonObject;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.TasksCategoryInformation;
import com.quatano.matloob.data.model.TasksInformation;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.misc.BaseActivity;
import com.quatano.matloob.ui.misc.BaseFragment;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.TransactionUtilities;
import com.quatano.matloob.viewmodel.AddTaskViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddNewTaskActivity extends BaseActivity {

    private TextView detailStepAddNewTask;
    private TextView dateStepAddNewTask;
    private TextView budgetStepAddNewTask;
    private ImageView btnDeleteTask;
    private AddTaskViewModel mAddTaskViewModel;

    /**
     * Task passed in for editing; null when a new task is created. It decides newOrAdd, the delete
     * button's visibility and what delete sends.
     */
    TasksInformation myTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_task);

        if (getIntent() != null) {

            // getSerializableExtra returns null when the extra is absent, so a plain new-task
            // launch leaves myTask null.
            myTask = (TasksInformation) getIntent().getSerializableExtra("key tasks information");
        }


        detailStepAddNewTask = findViewById(R.id.detail_step_add_new_task);
        dateStepAddNewTask = findViewById(R.id.date_step_add_new_task);
        budgetStepAddNewTask = findViewById(R.id.budget_step_add_new_task);
        btnDeleteTask = findViewById(R.id.btn_delete_task);

        mAddTaskViewModel = ViewModelProviders.of(this).get(AddTaskViewModel.class);

        // Default for a new task, overridden below when an existing task with a non-zero id is
        // passed.
        mAddTaskViewModel.newOrAdd.setValue(0);

        detailStepAddNewTask.setText(translationModel.getBtnDetails());
        dateStepAddNewTask.setText(translationModel.getBtnTimeAndDate());
        budgetStepAddNewTask.setText(translationModel.getBtnBudget());
        // The category comes from the launch intent. When a task is passed, its own category
        // replaces this value a few lines below.
        mAddTaskViewModel.setCategoryTask((TasksCategoryInformation) getIntent().getSerializableExtra("category new task"));


        if (myTask != null) {

            // An id of 0 counts as a task not yet saved on the server, so newOrAdd stays 0; for
            // example, id 15 gives newOrAdd 1.
            if (myTask.getId() == 0){
                mAddTaskViewModel.newOrAdd.setValue(0);
            }else {
                mAddTaskViewModel.newOrAdd.setValue(1);
            }
            mAddTaskViewModel.setCurrentAddedTask(myTask);
            mAddTaskViewModel.setCategoryTask(myTask.getCategory());
            mAddTaskViewModel.setCurrentAddressInfoTask(myTask.getAddressInfo());
            // Shown whenever a task object was passed, even one with id 0.
            btnDeleteTask.setVisibility(View.VISIBLE);

        //hide delete button.
        }else {
            btnDeleteTask.setVisibility(View.GONE);
        }


        // Selection is cumulative: step 2 selects details and date, step 3 all three. This
        // observer only ever sets headers to selected and never clears them.
        mAddTaskViewModel.getCurrentStepInAddTask().observe(this, step -> {

            if (step == 1) {
                detailStepAddNewTask.setSelected(true);

            } else if (step == 2) {

                detailStepAddNewTask.setSelected(true);
                dateStepAddNewTask.setSelected(true);

            } else if (step == 3) {
                detailStepAddNewTask.setSelected(true);
                dateStepAddNewTask.setSelected(true);
                budgetStepAddNewTask.setSelected(true);

            }
        });


        // With no task passed, confirming only closes the popup and sends nothing.
        btnDeleteTask.setOnClickListener((v) -> {
            AlertsUtility.getInstance().popupDialogMakeAction(this, translationModel.getAreYouSureDeleteTask(), true,
                    dialogFragment -> {
                        if (myTask !=null) {
                            dialogFragment.dismiss();
                            baseShowProgressBar();
                            WebServiceTasker.getInstance(getApplicationContext()).deleteTask(myTask.getId(), new Callback<JsonObject>() {
                                @Override
                                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                    // The activity finishes only when the server confirms the
                                    // deletion; otherwise its message is shown and the screen stays.
                                    // A network failure only hides the progress bar and keeps the
                                    // screen.
                                    baseHideProgressBar();

                                    if (!getMsgSuccessWsWithNullData(response).isEmpty()) {
                                        AddNewTaskActivity.this.finish();
                                    }
                                }

                                @Override
                                public void onFailure(Call<JsonObject> call, Throwable t) {

                                    baseHideProgressBar();
                                }
                            });
                        }else {

                            dialogFragment.dismiss();
                        }
                    });
        });


        // Does nothing when the frame is empty or details is already shown. A top fragment that is
        // not the date step is cast to the budget step.
        detailStepAddNewTask.setOnClickListener((v) -> {

            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment fragmentTop = getSupportFragmentManager().findFragmentById(R.id.add_task_frame);

            if (fragmentManager != null && fragmentTop != null && !(fragmentTop instanceof AddTaskDetailsFragment)) {

                if (fragmentTop instanceof AddDateTaskFragment) {

                    AddDateTaskFragment fragmentCurrnet = (AddDateTaskFragment) fragmentTop;

                    switchfromDate(fragmentCurrnet, AddTaskDetailsFragment.newInstance(null));
                } else {
                    AddBudgetTaskFragment fragmentCurrnet = (AddBudgetTaskFragment) fragmentTop;
                    switchfromBudget(fragmentCurrnet, AddTaskDetailsFragment.newInstance(null));
                }

            }
        });

        dateStepAddNewTask.setOnClickListener((v) -> {
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment fragmentTop = getSupportFragmentManager().findFragmentById(R.id.add_task_frame);


            // Same pattern for the date header: from details the continue button is simulated,
            // otherwise the top fragment is treated as the budget step.
            if (fragmentManager != null && fragmentTop != null && !(fragmentTop instanceof AddDateTaskFragment)) {

                if (fragmentTop instanceof AddTaskDetailsFragment) {

                    AddTaskDetailsFragment fragmentCurrnet = (AddTaskDetailsFragment) fragmentTop;
                    switchfromDetails(fragmentCurrnet, AddDateTaskFragment.newInstance());
                } else {
                    AddBudgetTaskFragment fragmentCurrnet = (AddBudgetTaskFragment) fragmentTop;
                    switchfromBudget(fragmentCurrnet, AddDateTaskFragment.newInstance());
                }

            }
        });

        // Budget can only be reached from the date step. Clicking it while details is shown does
        // nothing.
        budgetStepAddNewTask.setOnClickListener((v -> {
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment fragmentTop = getSupportFragmentManager().findFragmentById(R.id.add_task_frame);

            if (fragmentManager != null && fragmentTop != null && !(fragmentTop instanceof AddBudgetTaskFragment)) {

                if (fragmentTop instanceof AddDateTaskFragment) {

                    AddDateTaskFragment fragmentCurrnet = (AddDateTaskFragment) fragmentTop;
                    switchfromDate(fragmentCurrnet, AddBudgetTaskFragment.newInstance());
                }
            }
        }));


        // Added only on first creation. After recreation the FragmentManager restores the existing
        // fragment, and adding again would stack a second one.
        if (savedInstanceState == null) {
            TransactionUtilities.getInstance().addFragment(getSupportFragmentManager(), R.id.add_task_frame, AddTaskDetailsFragment.newInstance(null), "");
        }

    }


    /**
     * Attaches a one-shot listener and then simulates a press of the fragment's continue button.
     * The replacement runs only if that button's handler calls listenetSwitch. The listener clears
     * itself, so a later normal continue press does not repeat the switch.
     */
    void switchfromDetails(AddTaskDetailsFragment fragmentCurrnet, BaseFragment targetFragment) {
        fragmentCurrnet.listenetSwitch = () -> {

            TransactionUtilities.getInstance().replaceFragmentWithBack(getSupportFragmentManager(), R.id.add_task_frame, targetFragment, "ttt");
            fragmentCurrnet.listenetSwitch = null;
        };

        fragmentCurrnet.btnConitnu1NewTask.callOnClick();
    }

    /**
     * Same as switchfromDetails, but triggered through the date step's continue button.
     */
    void switchfromDate(AddDateTaskFragment fragmentCurrnet, BaseFragment targetFragment) {
        fragmentCurrnet.listenetSwitch = () -> {

            TransactionUtilities.getInstance().replaceFragmentWithBack(getSupportFragmentManager(), R.id.add_task_frame, targetFragment, "ttt");
            fragmentCurrnet.listenetSwitch = null;
        };

        fragmentCurrnet.btnConitnu2NewTask.callOnClick();
    }

    /**
     * Unlike the other two, this calls the listener directly, so leaving the budget step skips
     * that fragment's continue handler and switches at once. The field is read before the lambda
     * nulls it, so the call completes.
     */
    void switchfromBudget(AddBudgetTaskFragment fragmentCurrnet, BaseFragment targetFragment) {
        fragmentCurrnet.listenetSwitch = () -> {

            TransactionUtilities.getInstance().replaceFragmentWithBack(getSupportFragmentManager(), R.id.add_task_frame, targetFragment, "ttt");
            fragmentCurrnet.listenetSwitch = null;
        };
        fragmentCurrnet.listenetSwitch.onfinishBtnContinue();

    }

    /**
     * The image picker is started with this activity, so its result lands here. It goes to only
     * the first match in this order: a DetailsTaskFragment in the frame, then the fragment tagged
     * AddImagesToTaskDialogFragment, then the one tagged AddTaskLocationMapFragment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {

            if (fragmentManager.findFragmentById(R.id.add_task_frame) != null && fragmentManager.findFragmentById(R.id.add_task_frame) instanceof DetailsTaskFragment) {

                fragmentManager.findFragmentById(R.id.add_task_frame).onActivityResult(requestCode, resultCode, data);

            } else if (fragmentManager.findFragmentByTag("AddImagesToTaskDialogFragment") != null && fragmentManager.findFragmentByTag("AddImagesToTaskDialogFragment") instanceof AddImagesToTaskDialogFragment) {

                fragmentManager.findFragmentByTag("AddImagesToTaskDialogFragment").onActivityResult(requestCode, resultCode, data);


            } else if (fragmentManager.findFragmentByTag("AddTaskLocationMapFragment") != null && fragmentManager.findFragmentByTag("AddTaskLocationMapFragment") instanceof AddTaskLocationMapFragment) {

                fragmentManager.findFragmentByTag("AddTaskLocationMapFragment").onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Permission results are forwarded only to the location map fragment, and only when it is
     * present under its tag.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            if (fragmentManager.findFragmentByTag("AddTaskLocationMapFragment") != null && fragmentManager.findFragmentByTag("AddTaskLocationMapFragment") instanceof AddTaskLocationMapFragment) {

                fragmentManager.findFragmentByTag("AddTaskLocationMapFragment").onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
}
