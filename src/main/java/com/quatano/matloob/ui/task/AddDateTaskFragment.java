/*
 * Lets the user pick a day, an optional clock time, at most one time-of-day slot and, for same-day
 * delivery tasks, a duration in hours, then saves them to the task held in the activity's
 * AddTaskViewModel. Picker results come back through onDateSet and onTimeSet, which write into the
 * date field and set isHaveTime. onDateSet also decides whether the duration field and the two-day
 * note are shown. The continue button runs isInputDateTaskValid, then sends the date, slot codes
 * and duration through WebServiceTasker. callBackUpdateDateTask then stores the returned task and
 * moves on to the next step.
 */
package com.quatano.matloob.ui.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.JsonObject;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.TasksCategoryInformation;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.misc.BaseFragment;
import com.quatano.matloob.utils.interfaces.SwitchingFromActivitybetweenfragment;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.ConnexionUtility;
import com.quatano.matloob.utils.utilities.DateUtility;
import com.quatano.matloob.utils.utilities.ParseUtility;
import com.quatano.matloob.utils.utilities.TransactionUtilities;
import com.quatano.matloob.viewmodel.AddTaskViewModel;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment to choose date and time for task
 */

public class AddDateTaskFragment extends BaseFragment implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {

    /**
     * Inflated once and kept, so returning to this fragment reuses the same views and whatever was
     * entered in them instead of inflating again.
     */
    private View mParentView;
    private EditText mDurationLayout;
    public Button btnConitnu2NewTask;
    public EditText editTxtChooseDateNewTask;

    private CheckBox checkboxMaorningAppropriateDate;
    private CheckBox checkboxMiddayAppropriateDate;
    private CheckBox checkboxEveningAppropriateDate;
    private CheckBox checkboxNightAppropriateDate;
    private TextView mtxtSelectTime;
    private TextView tvAlertForChooseTime;

    /**
     * Hours picked in the duration dialog, from 1 to 10; 0 means none was picked yet. It is sent
     * multiplied by 60, so 3 becomes 180.
     */
    private int duration = 0;
    /**
     * Last duration dialog built; it is replaced each time the duration field is clicked.
     */
    private AlertDialog dialog;
    /**
     * Chosen day as year-month-day with a two-digit month and day. It is set only for delivery
     * tasks or from a restored task, and isInputDateTaskValid compares it with today's date.
     */
    private String date;
    private AddTaskViewModel mAddTaskViewModel;
    /**
     * True only after a time was set for the current day; picking a new day resets it. It is
     * passed to the date conversion so the conversion knows whether the field also holds a time.
     */
    Boolean isHaveTime = false;
    /**
     * The listenet switch.
     */
    public SwitchingFromActivitybetweenfragment listenetSwitch;

    public static AddDateTaskFragment newInstance() {

        return new AddDateTaskFragment();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        TasksCategoryInformation taskCategoryModel = mAddTaskViewModel.getCategoryTask().getValue();
        // For non-delivery tasks, shows the note only when the chosen day is exactly two days
        // after today.
        if (!taskCategoryModel.getIsDelivery()) {
            // Date-only pattern so the chosen day can be compared with the day two days ahead
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy",Locale.ENGLISH);
            dateFormat.setTimeZone(TimeZone.getDefault());
            Calendar c = Calendar.getInstance();
            // Example: on day 10 of a month, c lands on day 12, and only a pick of day 12 makes
            // compare zero. Formatting and parsing both values through the same pattern drops the
            // clock time, so only the day counts.
            c.add(Calendar.DAY_OF_YEAR, 2);
            String f = dateFormat.format(c.getTime());
            Date d = new Date();

            Date d2 = new Date();
            try {
                // monthOfYear from the picker is zero-based, hence the +1 here and below.
                d=dateFormat.parse(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                d2=dateFormat.parse(f);
                int compare = d.compareTo(d2);
                if(compare==0)
                {
                    tvAlertForChooseTime.setVisibility(View.VISIBLE);

                }
                else{
                    tvAlertForChooseTime.setVisibility(View.GONE);

                }



            } catch (ParseException pe) {
                pe.printStackTrace();
            }


        }
        // Shown unpadded, so day 5 of March appears as 5-3 followed by the year. onTimeSet appends
        // the time to this text.
        editTxtChooseDateNewTask.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
        isHaveTime = false;
        // Delivery tasks only: builds a padded year-month-day string and shows the duration field
        // only when that day is today.
        if (mAddTaskViewModel.getCategoryTask() != null && mAddTaskViewModel.getCategoryTask().getValue() != null && mAddTaskViewModel.getCategoryTask().getValue().getIsDelivery()) {

            String sDay = dayOfMonth + "";
            String sMonth = (monthOfYear + 1) + "";
            // Example: day 5 with month index 2 gives sDay "05" and sMonth "03", so date reads
            // year-03-05.
            if (dayOfMonth >= 1 && dayOfMonth <= 9) {
                sDay = "0" + dayOfMonth;

            }
            if (monthOfYear + 1 >= 1 && monthOfYear + 1 <= 9) {
                sMonth = "0" + (monthOfYear + 1);

            }
            if (sMonth.length() == 1)
                sMonth = "0" + sMonth;
            if (sDay.length() == 1)
                sDay = "0" + sDay;


            date = year + "-" + sMonth + "-" + sDay;
            // Compares with the first ten characters of DateUtility's current date-time, so the
            // two match only when that string begins with the same year-month-day layout.
            if (date.equals(DateUtility.getInstance().getCurrentDateTime().substring(0, 10))) {
                mDurationLayout.setVisibility(View.VISIBLE);

            } else {
                mDurationLayout.setVisibility(View.GONE);

            }

        }


        /*Dialog to specify time*/
        AlertsUtility.getInstance().showPositiveAndNegativeAlert(getActivity(), "",
                translationModel.getDoWantChooseSpecificTime(),
                translationModel.getStrYes(),
                dialog -> {
                    // Here dialog is the alert's own lambda parameter, not the field used by the
                    // duration dialog.
                    dialog.dismiss();
                    // The second argument asks the picker for 24-hour mode. The chosen time comes
                    // back to onTimeSet on this fragment.
                    TimePickerDialog timePickerDialog =
                            TimePickerDialog.newInstance(this, true);
                        timePickerDialog.show(getFragmentManager(), "TimePickerDialog");
                },
                translationModel.getStrNo(),
                dialog -> dialog.dismiss());
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        isHaveTime = true;
        // Hour, minute and second are appended without padding, so 9:05 gives " 9:5:0" after the
        // day text.
        editTxtChooseDateNewTask.setText(editTxtChooseDateNewTask.getText() + " " + hourOfDay + ":" + minute + ":" + second);


    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Only the first call builds and wires the views. Later calls go straight to the steps
        // after this block.
        if (mParentView == null) {
            mParentView = inflater.inflate(R.layout.fragment_add_date_task, container, false);
            btnConitnu2NewTask = mParentView.findViewById(R.id.btn_conitnu2_new_task);
            editTxtChooseDateNewTask = mParentView.findViewById(R.id.edit_txt_choose_date_new_task);
            mDurationLayout = mParentView.findViewById(R.id.edit_txt_choose_duration);
            mDurationLayout.setHint(translationModel.getDeliveryDuration());

            checkboxMaorningAppropriateDate = mParentView.findViewById(R.id.checkbox_maorning_appropriate_date);
            checkboxMaorningAppropriateDate.setText(translationModel.getMorning());

            checkboxMiddayAppropriateDate = mParentView.findViewById(R.id.checkbox_midday_appropriate_date);
            checkboxMiddayAppropriateDate.setText(translationModel.getMidday());

            checkboxEveningAppropriateDate = mParentView.findViewById(R.id.checkbox_evening_appropriate_date);
            checkboxEveningAppropriateDate.setText(translationModel.getEvening());

            checkboxNightAppropriateDate = mParentView.findViewById(R.id.checkbox_night_appropriate_date);
            checkboxNightAppropriateDate.setText(translationModel.getNight());

            mtxtSelectTime = mParentView.findViewById(R.id.txt_title_choose_date_new_task);
            tvAlertForChooseTime = mParentView.findViewById(R.id.tvAlertForChooseTime);

            CheckBox checkboxSelectSpecificTime = mParentView.findViewById(R.id.checkbox_choose_specific_date);
            TextView txtTitleAppropriateDate = mParentView.findViewById(R.id.txt_title_appropriate_date_new_task);
            ConstraintLayout contnetTxtTitleAppropriateDate = mParentView.findViewById(R.id.content_appropriate_date_new_task);
            /**
             * Translation settings.
             */
            mtxtSelectTime.setText(translationModel.getSelectAppropriateTime());
            tvAlertForChooseTime.setText(translationModel.getNoteTheTimeSpecified());
            editTxtChooseDateNewTask.setHint(translationModel.getChooseDay());
            checkboxSelectSpecificTime.setText(translationModel.getWantSpecificTime());
            txtTitleAppropriateDate.setText(translationModel.getSelectAppropriateTime());
            btnConitnu2NewTask.setText(translationModel.getContinu());


            hideKeyBoard(mParentView);
            /**
             * Setup add task viewModel.
             */
            mAddTaskViewModel = ViewModelProviders.of(getActivity()).get(AddTaskViewModel.class);

            /**
             * Btn go to next fragment in add new task.
             */
            btnConitnu2NewTask.setOnClickListener(view -> {
                // Nothing is sent unless validation passes. The progress bar stays up until the
                // callback hides it.
                if (isInputDateTaskValid()) {
                    showBlockingProgressBar();
                    // The task id comes from the activity-scoped view model shared with the
                    // earlier steps. The field text is converted using isHaveTime, and the
                    // duration is sent times 60, so 2 becomes 120.
                    WebServiceTasker.getInstance(getContext()).updateDateTask(mAddTaskViewModel.getCurrentAddedTask().getValue().getId(),
                            DateUtility.convertDateFromGMTToUTC(editTxtChooseDateNewTask.getText().toString(), isHaveTime),
                            getTimeFromCheckBoxSelection(), (duration * 60),
                            callBackUpdateDateTask);
                }
            });


            /**
             * Listener to choose appropriate date to do the task.
             */
            editTxtChooseDateNewTask.setOnClickListener(view -> {
                // The picker opens on today, with today as the earliest allowed day and the same
                // date one year ahead as the latest.
                Calendar myCalendar = Calendar.getInstance();
                Calendar myCalendar2 = Calendar.getInstance();
                myCalendar2.set(Calendar.YEAR, myCalendar.get(Calendar.YEAR) + 1);
                Calendar myCalendar3 = Calendar.getInstance();
                // Setting DATE to its own value leaves myCalendar3 at the current moment, which
                // becomes the minimum date.
                myCalendar3.set(Calendar.DATE, myCalendar.get(Calendar.DATE));

                DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this,
                        myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.setLocale(Locale.ENGLISH);

                datePickerDialog.setMinDate(myCalendar3);
                datePickerDialog.setMaxDate(myCalendar2);
                datePickerDialog.show(getFragmentManager(), "DatePickerDialog");
            });

            /**
             * Listener to choose specific time to do the task.
             */
            checkboxSelectSpecificTime.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                // Only visibility changes here. The slot boxes keep their checked state, and
                // getTimeFromCheckBoxSelection still reads them.
                txtTitleAppropriateDate.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                contnetTxtTitleAppropriateDate.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            });


            // Opens a modal picker of 1 to 10 hours. Only the done button commits the value, so
            // cancel keeps the previous duration.
            mDurationLayout.setOnClickListener(view -> {
                AlertDialog.Builder durationDialogBuilder = new AlertDialog.Builder(getContext());
                final View durationDialogView = getLayoutInflater().inflate(R.layout.duration_dialog_layout, null);
                TextView title = durationDialogView.findViewById(R.id.duration_dialog_title);
                TextView hoursText = durationDialogView.findViewById(R.id.duration_hour_txt);
                TextView cancelBtn = durationDialogView.findViewById(R.id.cancel_btn);
                Button doneBtn = durationDialogView.findViewById(R.id.done_btn);
                // A one-element array lets the lambda below record the picked value, since local
                // variables captured by a lambda must stay effectively final.
                final int[] number = new int[1];

                title.setText(translationModel.getDeliveryDuration());
                hoursText.setText(translationModel.getHours());
                cancelBtn.setText(translationModel.getCancelBtnAlertDiscardChanges());
                doneBtn.setText(translationModel.getDone());
                NumberPicker durationNumberPicker = durationDialogView.findViewById(R.id.duration_number_picker);
                durationNumberPicker.setMaxValue(10);
                durationNumberPicker.setMinValue(1);
                durationNumberPicker.setValue(duration);
                durationNumberPicker.setDisplayedValues(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"});
                // Start from the value shown, so confirming without scrolling keeps it
                number[0] = durationNumberPicker.getValue();

                durationNumberPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
                    number[0] = newVal;

                });

                doneBtn.setOnClickListener(view1 -> {
                    // Commits the pick and shows it in the field, e.g. 4 shows as the duration
                    // label, then 4, then the hours word.
                    duration = number[0];
                    mDurationLayout.setText(translationModel.getDeliveryDuration() + ": " + duration + " " + translationModel.getHours());
                    dialog.dismiss();

                });
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                durationDialogBuilder.setView(durationDialogView)
                        .setCancelable(false);
                // Stored in the field so the done and cancel listeners, created before it, can
                // dismiss it.
                dialog = durationDialogBuilder.create();
                dialog.show();

            });


            // Restores a date already stored on the task in the view model, e.g. after coming back
            // to this step.
            if (mAddTaskViewModel.getCurrentAddedTask().getValue() != null && mAddTaskViewModel.getCurrentAddedTask().getValue().getDate() != null &&
                    !mAddTaskViewModel.getCurrentAddedTask().getValue().getDate().isEmpty()) {
                editTxtChooseDateNewTask.setText(mAddTaskViewModel.getCurrentAddedTask().getValue().getDate());
                // Takes the first ten characters as the day part used for the today check and for
                // validation.
                date = mAddTaskViewModel.getCurrentAddedTask().getValue().getDate().substring(0, 10);
                if (mAddTaskViewModel.getCurrentAddedTask().getValue().getDate().substring(0, 10).equals(DateUtility.getInstance().getCurrentDateTime().substring(0, 10))
                        && mAddTaskViewModel.getCategoryTask() != null && mAddTaskViewModel.getCategoryTask().getValue() != null && mAddTaskViewModel.getCategoryTask().getValue().getIsDelivery()) {
                    mDurationLayout.setVisibility(View.VISIBLE);
                    // The stored duration is divided back by 60, so 120 restores as 2 hours.
                    duration = mAddTaskViewModel.getCurrentAddedTask().getValue().getDuration() / 60;
                    mDurationLayout.setText(translationModel.getDeliveryDuration() + ": " + duration + " " + translationModel.getHours());
                } else
                    mDurationLayout.setVisibility(View.GONE);
            }
        }
        // Runs on every view creation and wires the kept checkboxes again.
        handleTimeSelection();
        // Marks step 2 in the shared view model each time this view is created or reused.
        mAddTaskViewModel.setCurrentStepInAddTask(2);
        hideKeyBoard(mParentView);
        return mParentView;
    }


    /**
     * Verify if input data is valid;
     * return true or false.
     */
    private boolean isInputDateTaskValid() {
        // An empty date field shows a popup and blocks saving.
        if (editTxtChooseDateNewTask.getText().toString().isEmpty()) {
            AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getInsertValidDetailsTask(), "Error");
            return false;
        } else if (mAddTaskViewModel.getCategoryTask() != null && mAddTaskViewModel.getCategoryTask().getValue() != null &&
                mAddTaskViewModel.getCategoryTask().getValue().getIsDelivery() && duration == 0 &&
                date.equals(DateUtility.getInstance().getCurrentDateTime().substring(0, 10))) {
            return false;

        } else {
            return true;
        }

    }

    /*Web service call_back to save date selected for task.*/
    Callback<JsonObject> callBackUpdateDateTask = new Callback<JsonObject>() {
        @Override
        public void onResponse( Call<JsonObject> call,  Response<JsonObject> response) {
            // Non-null only for a response that getDataSuccessWsResponse accepts. Otherwise
            // nothing further happens here.
            JsonObject result = getDataSuccessWsResponse(response);
            if (result != null) {
                hideBlockingProgressBar();
                // Replaces the view model's task with the server's version, so later steps see the
                // saved date.
                mAddTaskViewModel.setCurrentAddedTask(ParseUtility.getInstance().parseDataToTaskInfo(result));

                // A listener, if one was given, decides what happens next. Otherwise the budget
                // step replaces this one in add_task_frame.
                if (listenetSwitch != null)
                    listenetSwitch.onfinishBtnContinue();
                else
                    TransactionUtilities.getInstance().replaceFragmentWithBack(getActivity().getSupportFragmentManager(),
                            R.id.add_task_frame, AddBudgetTaskFragment.newInstance(), "");



            }
        }


        @Override
        public void onFailure( Call<JsonObject> call,  Throwable t) {
            hideBlockingProgressBar();
            // Only a lost connection gets a message; any other failure just hides the progress
            // bar.
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(),
                        translationModel.getMsgAlertNoInternet(), "Error");

            }

        }
    };

    /**
     * Enable single selection for checkboxes selections
     */
    void handleTimeSelection() {
        // Checking one slot clears the other three, so at most one slot is checked. Unchecking
        // changes nothing else, so having no slot checked is allowed. Clearing the others fires
        // their listeners with false, which do nothing.
        checkboxMaorningAppropriateDate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    checkboxMiddayAppropriateDate.setChecked(false);
                    checkboxEveningAppropriateDate.setChecked(false);
                    checkboxNightAppropriateDate.setChecked(false);
                }
            }
        });
        checkboxMiddayAppropriateDate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    checkboxMaorningAppropriateDate.setChecked(false);
                    checkboxEveningAppropriateDate.setChecked(false);
                    checkboxNightAppropriateDate.setChecked(false);
                }
            }
        });
        checkboxEveningAppropriateDate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    checkboxMaorningAppropriateDate.setChecked(false);
                    checkboxMiddayAppropriateDate.setChecked(false);
                    checkboxNightAppropriateDate.setChecked(false);
                }
            }
        });
        checkboxNightAppropriateDate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    checkboxMaorningAppropriateDate.setChecked(false);
                    checkboxMiddayAppropriateDate.setChecked(false);
                    checkboxEveningAppropriateDate.setChecked(false);

                }
            }
        });
    }

    /**
     * Collect the chosen time slots.
     */
    private List<String> getTimeFromCheckBoxSelection() {
        // Adds one fixed code per checked box in morning, midday, evening, night order. The list
        // is empty when no box is checked.
        List<String> time = new ArrayList<>();
        if (checkboxMaorningAppropriateDate.isChecked())
            time.add("BM10");
        if (checkboxMiddayAppropriateDate.isChecked())
            time.add("M10-2");
        if (checkboxEveningAppropriateDate.isChecked())
            time.add("E2-6");

        if (checkboxNightAppropriateDate.isChecked())
            time.add("AN6");
        return time;
    }
}
