/*
 * Runs the first step of creating or editing a task: the user picks a category, types a title and
 * details, chooses whether the work is remote, and sets one or two addresses. The activity-scoped
 * AddTaskViewModel carries the task being built, its category, the step number and the edit mode
 * between this screen and the others. An observer on its current task refills the form whenever
 * that value is set. Continue, or the attachment row, runs isInputDetailTaskValid and then
 * addDraftTaskToserver, which sends the form through WebServiceTasker to one of three endpoints.
 * callBackAddNewTask stores the parsed reply in the view model and moves on, while the two star
 * icons save an address as a favourite through their own callbacks.
 */
package com.quatano.matloob.ui.task;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.JsonObject;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.AddressInfo;
import com.quatano.matloob.data.model.CategoryModel;
import com.quatano.matloob.data.model.TasksCategoryInformation;
import com.quatano.matloob.data.model.TasksInformation;
import com.quatano.matloob.data.model.ToolbarInformations;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.misc.BaseFragment;
import com.quatano.matloob.ui.task.adapter.TaskCategoryAdapter;
import com.quatano.matloob.utils.interfaces.OnLoadTraitementListener;
import com.quatano.matloob.utils.interfaces.SwitchingFromActivitybetweenfragment;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.ConnexionUtility;
import com.quatano.matloob.utils.utilities.ParseUtility;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.quatano.matloob.utils.utilities.StringUtility;
import com.quatano.matloob.utils.utilities.TransactionUtilities;
import com.quatano.matloob.viewmodel.AddTaskViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The widget fields below are bound once, on the first onCreateView. Fields declared near the end
 * of the class hold the hide-address panels, the host switch listener and the one-shot load
 * listener.
 */
public class AddTaskDetailsFragment extends BaseFragment {

    /**
     * Category picker. Position 0 holds a placeholder entry added by
     * initiateTaskCategoriesSpinnerAdapter, so real categories start at position 1.
     */
    Spinner spinnerTaskCategoryNewTask;
    private TextView tvTaskCategoryTitleNewTask;
    private EditText editTxtTitleNewTask;
    private EditText editTxtDetailsNewTask;
    private TextView txtTxtTitleNewTask;
    private TextView txtTxtDescriptionNewTask;
    public ConstraintLayout parentLayoutDeliveryAddress;
    public ConstraintLayout parentLayoutReceivingAddress;
    /**
     * When checked, the task is marked as online work and the address panels are hidden, through
     * the listener set in onCreateView.
     */
    private Switch mSwitchTaskRemotely;
    private LinearLayout mLinearLayoutAddress;
    private LinearLayout layoutContentAddAttachment;
    private TextView tvAttachmentTitle;
    /**
     * Public so code outside the fragment can reach the Continue button. Its click validates the
     * form and, for a logged-in user, sends the draft.
     */
    public Button btnConitnu1NewTask;
    private TextView txtNumCaracterDetailsNewTask;
    private TextView txtNumCaracterTitleNewTask;
    private TextView titleTxtDeliveryAddress;
    /**
     * isInputDetailTaskValid reads the text of these place labels, so an empty label counts as no
     * address chosen.
     */
    private TextView txtDeliveryAddress;
    private TextView txtReceivingAddress;
    private TextView txtTaskRemotely;
    /**
     * The activated state of the star icons mirrors the address's favourite flag, and an activated
     * star ignores further taps.
     */
    private ImageView iconFavoriteAddressTask;
    private ImageView iconFavoriteReceivingAddressTask;
    /**
     * Shows how many files the task has, and is hidden when it has none.
     */
    private TextView txtNumberFilesTask;
    private TextView txtFrom, txtTo, txtReceiveLocationNewTask;

    /**
     * Scoped to the activity, so every step of the add-task flow shares the same task, category,
     * step and mode values.
     */
    private AddTaskViewModel mAddTaskViewModel;

    /**
     * Cached root view. onCreateView inflates and wires the widgets only while this is null, so a
     * view recreated from the back stack reuses the same widgets and their text.
     */
    private View mParentView;
    /**
     * Task passed through newInstance and read in onCreate. When it is non-null, its fields are
     * copied into the view model's current task during onCreateView.
     */
    private TasksInformation incomingTaskInformation;
    /**
     * Working task, normally the same object that the view model's current-task LiveData holds,
     * because the observer assigns it. Changes made through it therefore alter the shared value
     * without notifying observers.
     */
    private TasksInformation currentTaskInformation;

    /**
     * Stores the given task as a Serializable argument under "task". A null task is accepted and
     * simply leaves incomingTaskInformation null in onCreate.
     */
    public static AddTaskDetailsFragment newInstance(TasksInformation taskInformation) {
        AddTaskDetailsFragment addTaskDetailsFragment = new AddTaskDetailsFragment();

        Bundle arg = new Bundle();

        arg.putSerializable("task", taskInformation);
        addTaskDetailsFragment.setArguments(arg);

        return addTaskDetailsFragment;
    }

    /**
     * Live counter for the details field. Only afterTextChanged does work: it recolours and
     * rewrites the counter against a minimum of 25 characters.
     */
    TextWatcher textWatcherDetailsTask = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Below 25 characters the counter is red and at 25 or more it is grey; for example, 18
            // characters gives red. This uses the raw length, while isInputDetailTaskValid trims
            // before comparing.
            txtNumCaracterDetailsNewTask.setTextColor(ContextCompat.getColor(getContext(),
                    (editable.length() < 25) ? R.color.red_color_error_text : R.color.text_grey11_color));
            // Formats the current length and the minimum into the shared counter string, for
            // example with the arguments (18, 25), and passes the result through
            // convertToEnglishDigits before showing it.
            String txtGrades = getResources().getString
                    (R.string.txt_number_compared_to, editable.length(), 25);
            txtNumCaracterDetailsNewTask.setText(StringUtility.getInstance().convertToEnglishDigits(txtGrades));
        }
    };

    /**
     * Same counter logic for the title field, with a minimum of 10 characters.
     */
    TextWatcher textWatcherTitleTask = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // For example, a 7-character title colours the counter red and formats (7, 10); at 10
            // characters the counter turns grey.
            txtNumCaracterTitleNewTask.setTextColor(ContextCompat.getColor(getContext(),
                    (editable.length() < 10) ? R.color.red_color_error_text : R.color.text_grey11_color));
            String txtGrades = getResources().getString(R.string.txt_number_compared_to, editable.length(), 10);
            txtNumCaracterTitleNewTask.setText(StringUtility.getInstance().convertToEnglishDigits(txtGrades));
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was built through newInstance. Without them
        // incomingTaskInformation stays null and nothing is pre-filled.
        if (getArguments() != null) {
            incomingTaskInformation = (TasksInformation) getArguments().getSerializable("task");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Everything inside this block runs once per fragment instance: widget lookups, translated
        // labels, click listeners, the spinner and the toolbar. The code after the block runs on
        // every onCreateView, including the observer and the switch listeners.
        if (mParentView == null) {

            // Inflated with attachToRoot set to false, because the fragment system adds the
            // returned view to the container itself.
            mParentView = inflater.inflate(R.layout.fragment_add_task_details, container, false);
            ImageView imageClearTitleNewTask = mParentView.findViewById(R.id.image_clear_title_task);

            tvTaskCategoryTitleNewTask = mParentView.findViewById(R.id.tvTaskCategoryTitleNewTask);
            spinnerTaskCategoryNewTask = mParentView.findViewById(R.id.spinnerTaskCategoryNewTask);
            // Label texts come from translationModel rather than string resources.
            tvTaskCategoryTitleNewTask.setText(translationModel.getTaskCategory());
            editTxtTitleNewTask = mParentView.findViewById(R.id.edit_txt_title_new_task);
            txtNumCaracterDetailsNewTask = mParentView.findViewById(R.id.txt_num_caracter_details_new_task);
            editTxtDetailsNewTask = mParentView.findViewById(R.id.edit_txt_details_new_task);
            txtNumCaracterTitleNewTask = mParentView.findViewById(R.id.txt_num_caracter_title_new_task);
            txtTaskRemotely = mParentView.findViewById(R.id.txt_task_remotely);

            titleTxtDeliveryAddress = mParentView.findViewById(R.id.title_txt_delivery_location_new_task);
            txtDeliveryAddress = mParentView.findViewById(R.id.txt_delivery_location_new_task);
            txtReceivingAddress = mParentView.findViewById(R.id.txt_receiving_location_new_task);
            txtReceiveLocationNewTask = mParentView.findViewById(R.id.txt_location_new_task);
            txtReceiveLocationNewTask.setText(translationModel.getReceivingAddress());


            txtTxtTitleNewTask = mParentView.findViewById(R.id.txt_title_new_task);
            txtTxtDescriptionNewTask = mParentView.findViewById(R.id.txt_description_new_task);
            btnConitnu1NewTask = mParentView.findViewById(R.id.btn_conitnu1_new_task);
            parentLayoutDeliveryAddress = mParentView.findViewById(R.id.parent_layout_delivery_address_task);
            parentLayoutReceivingAddress = mParentView.findViewById(R.id.parent_layout_receiving_address_task);
            mLinearLayoutAddress = mParentView.findViewById(R.id.linear_address);
            mSwitchTaskRemotely = mParentView.findViewById(R.id.switch_task_remotely);
            layoutContentAddAttachment = mParentView.findViewById(R.id.layoutContentAddAttachment);

            iconFavoriteAddressTask = mParentView.findViewById(R.id.icon_favorite_address_task);
            iconFavoriteReceivingAddressTask = mParentView.findViewById(R.id.icon_favorite_receiving_address_task);
            txtNumberFilesTask = mParentView.findViewById(R.id.txt_number_files_task);
            tvAttachmentTitle = mParentView.findViewById(R.id.tvAttachmentTitle);
            tvAttachmentTitle.setText(translationModel.getAttachFileToTask());
            // The owner is the activity, so the same instance is shared with the other add-task
            // fragments and outlives this fragment's view.
            mAddTaskViewModel = ViewModelProviders.of(getActivity()).get(AddTaskViewModel.class);


            // Before any text is typed, the counters show zero against their minimums: (0, 25) for
            // details and (0, 10) for the title.
            txtNumCaracterDetailsNewTask.setText(StringUtility.getInstance().convertToEnglishDigits
                    (getResources().getString(R.string.txt_number_compared_to, 0, 25)));
            txtNumCaracterTitleNewTask.setText(StringUtility.getInstance().convertToEnglishDigits
                    (getResources().getString(R.string.txt_number_compared_to, 0, 10)));

            txtTxtTitleNewTask.setText(translationModel.getTaskTitle());
            txtTxtDescriptionNewTask.setText(translationModel.getDetails());
            txtTaskRemotely.setText(translationModel.getTaskRemotely());
            titleTxtDeliveryAddress.setText(translationModel.getDeliveryAddress());
            btnConitnu1NewTask.setText(translationModel.getContinu());
            // Extra fields for the receiving address (area, street and more info). They are shown
            // only while hideAddressSwitch is checked, and they are then required.
            areaEdit = mParentView.findViewById(R.id.editTextAreaOfReceivingAddress);
            areaEdit.setHint(translationModel.getAreaHint());
            streetEdit = mParentView.findViewById(R.id.editTextStreetOfReceivingAddress);
            streetEdit.setHint(translationModel.getStreetHint());
            moreInfoEdit = mParentView.findViewById(R.id.more_info_edit);
            moreInfoEdit.setHint(translationModel.getMoreInfoHint());

            areaTxt = mParentView.findViewById(R.id.tvAreaTitleOfReceivingAddress);
            areaTxt.setText(translationModel.getArea());
            streetTxt = mParentView.findViewById(R.id.tvStreetOfReceivingAddress);
            streetTxt.setText(translationModel.getStreet());
            moreInfoTxt = mParentView.findViewById(R.id.more_info_placeholder);
            moreInfoTxt.setText(translationModel.getSpecialMarque());

            hideAddressTxt = mParentView.findViewById(R.id.txt_hide_address);
            hideAddressTxt.setText(translationModel.getDisplayShortAddress());
            hideAddressSwitch = mParentView.findViewById(R.id.switch_hide_address);
            hideAddressLayout = mParentView.findViewById(R.id.hide_address_layout);
            addressInfoLayout = mParentView.findViewById(R.id.additional_address_info);


            // The same three fields for the delivery address, controlled by
            // hideDeliveryAddressSwitch.
            deliveryAreaEdit = mParentView.findViewById(R.id.delivery_area_edit);
            deliveryAreaEdit.setHint(translationModel.getAreaHint());
            deliveryStreetEdit = mParentView.findViewById(R.id.delivery_street_edit);
            deliveryStreetEdit.setHint(translationModel.getStreetHint());
            deliveryMoreInfoEdit = mParentView.findViewById(R.id.delivery_more_info_edit);
            deliveryMoreInfoEdit.setHint(translationModel.getMoreInfoHint());

            deliveryAreaTxt = mParentView.findViewById(R.id.delivery_area_placeholder);
            deliveryAreaTxt.setText(translationModel.getArea());
            deliveryStreetTxt = mParentView.findViewById(R.id.delivery_street_placeholder);
            deliveryStreetTxt.setText(translationModel.getStreet());
            deliveryMoreInfoTxt = mParentView.findViewById(R.id.delivery_more_info_placeholder);
            deliveryMoreInfoTxt.setText(translationModel.getSpecialMarque());

            hideDeliveryAddressTxt = mParentView.findViewById(R.id.txt_hide_delivery_address);
            hideDeliveryAddressTxt.setText(translationModel.getDisplayShortAddress());
            hideDeliveryAddressSwitch = mParentView.findViewById(R.id.switch_hide_delivery_address);
            hideDeliveryAddressLayout = mParentView.findViewById(R.id.hide_delivery_address_layout);
            deliveryAddressInfoLayout = mParentView.findViewById(R.id.additional_delivery_address_info);


            // The From and To markers are wrapped in parentheses and are made visible only for
            // delivery categories.
            txtFrom = mParentView.findViewById(R.id.from);
            txtFrom.setText("(" + translationModel.getFrom() + ")");
            txtTo = mParentView.findViewById(R.id.to);
            txtTo.setText("(" + translationModel.getTo() + ")");

            // Clearing the title also fires textWatcherTitleTask, which resets the counter to 0
            // and turns it red.
            imageClearTitleNewTask.setOnClickListener(view -> editTxtTitleNewTask.setText(""));

            // Saves the receiving address as a favourite. This needs a logged-in user (otherwise
            // the login page opens), an address already chosen, and a star that is not yet
            // activated. With the hide switch on, all three extra fields must be non-empty; this
            // check does not trim, unlike isInputDetailTaskValid.
            iconFavoriteReceivingAddressTask.setOnClickListener(v1 -> {

                if (PreferencesUtility.getInstance().getUserModel() != null) {
                    if (currentTaskInformation == null || currentTaskInformation.getAddressInfo() == null) {
                        // With no address chosen there is nothing to save, so an error popup is
                        // shown and the tap ends here.
                        AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getInsertValidLocationTask(), "Error");
                        return;
                    }
                    // This point is reached only with an address present, so the decision rests on
                    // the star: an activated star means the address is already a favourite and the
                    // tap does nothing.
                    if (currentTaskInformation != null && currentTaskInformation.getAddressInfo() != null &&
                            !iconFavoriteReceivingAddressTask.isActivated()) {
                        if (hideAddressSwitch.isChecked() && (streetEdit.getText().toString().isEmpty() ||
                                areaEdit.getText().toString().isEmpty() || moreInfoEdit.getText().toString().isEmpty())) {
                            AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getInsertValidAddressInfo(), "Error");
                        } else {
                            // Asks the user for a name for the favourite. The lambda receives the
                            // dialog and the name that was entered.
                            AlertsUtility.getInstance().showAlertWithMessage(getActivity(),
                                    translationModel.getInsertNameFavoritePlace(),
                                    translationModel.getStrYes(),
                                    translationModel.getStrNo(),
                                    (dialog, savedFavoritePlace) -> {

                                        // Changes the task's own AddressInfo object, so the name
                                        // and the hide fields also remain on the address that is
                                        // later sent with the draft.
                                        AddressInfo addressInfo = currentTaskInformation.getAddressInfo();
                                        addressInfo.setName(savedFavoritePlace);
                                        // The hide flag is reset first and set back to true only
                                        // when the switch is on, so an earlier true value cannot
                                        // remain once the switch is off.
                                        addressInfo.setHideAddress(false);
                                        dialog.dismiss();

                                        // callBackAddSimpleFavorite hides this progress bar again,
                                        // on either a response or a failure.
                                        showBlockingProgressBar();
                                        if (hideAddressSwitch.isChecked()) {
                                            addressInfo.setHideAddress(true);
                                            addressInfo.setStreet(streetEdit.getText().toString());
                                            addressInfo.setArea(areaEdit.getText().toString());
                                            addressInfo.setUniqueMark(moreInfoEdit.getText().toString());
                                        }
                                        WebServiceTasker.getInstance(getContext()).addFavoriteAddress
                                                (addressInfo, callBackAddSimpleFavorite);

                                    });
                        }
                    }
                } else {
                    // Signed-out users are sent straight to the login page.
                    AlertsUtility.getInstance().showLoginPageWithoutConfirmation(getActivity());
                }
            });

            // Mirror of the receiving-address star for the delivery address. It uses the delivery
            // hide switch and fields, and callBackAddDeliveryFavorite.
            iconFavoriteAddressTask.setOnClickListener(v1 -> {
                if (PreferencesUtility.getInstance().getUserModel() != null) {

                    if (currentTaskInformation == null || currentTaskInformation.getDeliveryAddress() == null) {
                        AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getInsertValidLocationTask(), "Error");
                        return;
                    }
                    if (currentTaskInformation != null && currentTaskInformation.getDeliveryAddress() != null
                            && !iconFavoriteAddressTask.isActivated()) {
                        if (hideDeliveryAddressSwitch.isChecked() && (deliveryStreetEdit.getText().toString().isEmpty() ||
                                deliveryAreaEdit.getText().toString().isEmpty() || deliveryMoreInfoEdit.getText().toString().isEmpty())) {
                            AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getInsertValidAddressInfo(), "Error");
                        } else {
                            AlertsUtility.getInstance().showAlertWithMessage(getActivity(),
                                    translationModel.getInsertNameFavoritePlace(),
                                    translationModel.getStrYes(),
                                    translationModel.getStrNo(),
                                    (dialog, savedFavoritePlace) -> {
                                        // As with the receiving address, the delivery AddressInfo
                                        // is changed in place before it is sent.
                                        AddressInfo deliveryAddressInfo =
                                                currentTaskInformation.getDeliveryAddress();
                                        deliveryAddressInfo.setName(savedFavoritePlace);
                                        deliveryAddressInfo.setHideAddress(false);

                                        dialog.dismiss();

                                        showBlockingProgressBar();
                                        if (hideDeliveryAddressSwitch.isChecked()) {
                                            deliveryAddressInfo.setHideAddress(true);
                                            deliveryAddressInfo.setStreet(deliveryStreetEdit.getText().toString());
                                            deliveryAddressInfo.setArea(deliveryAreaEdit.getText().toString());
                                            deliveryAddressInfo.setUniqueMark(deliveryMoreInfoEdit.getText().toString());
                                        }
                                        WebServiceTasker.getInstance(getContext()).addFavoriteAddress
                                                (deliveryAddressInfo, callBackAddDeliveryFavorite);
                                    });
                        }
                    }
                } else {
                    AlertsUtility.getInstance().showLoginPageWithoutConfirmation(getActivity());
                }
            });


            //initiate the task categories spinner adapter:
            initiateTaskCategoriesSpinnerAdapter();

            //check if the task category is delivery or not:
            checkIfTheTaskCategoryIsDelivery();

            // Validation runs first, so a signed-out user is sent to login only once the form is
            // complete. A valid form is sent as a draft, and callBackAddNewTask decides where to
            // go next.
            btnConitnu1NewTask.setOnClickListener(v -> {
                if (isInputDetailTaskValid()) {
                    if (PreferencesUtility.getInstance().getUserModel() != null) {
                        addDraftTaskToserver();
                    } else {
                        AlertsUtility.getInstance().showLoginPageWithoutConfirmation(getActivity());
                    }
                }
            });


            // The watchers are attached after the zero counters are set. Text set later by code,
            // such as from the observer, also fires them and updates the counters.
            editTxtDetailsNewTask.addTextChangedListener(textWatcherDetailsTask);
            editTxtTitleNewTask.addTextChangedListener(textWatcherTitleTask);


            // Before the address picker opens, setFirstValueAfterOpenMap stores the typed title
            // and details in the view model, so the observer keeps them when it refills the form
            // afterwards. The string argument tells FavoriteLocationsFragment which address is
            // being chosen.
            parentLayoutReceivingAddress.setOnClickListener(view -> {
                if (PreferencesUtility.getInstance().getUserModel() != null) {
                    setFirstValueAfterOpenMap();
                    FavoriteLocationsFragment.newInstance("simple address").show(getFragmentManager(), "FavoriteLocationsFragment");
                } else {
                    AlertsUtility.getInstance().showLoginPageWithoutConfirmation(getActivity());
                }
            });


            // Same flow for the delivery address, using the "delivery address" mode string.
            parentLayoutDeliveryAddress.setOnClickListener((view) -> {
                if (PreferencesUtility.getInstance().getUserModel() != null) {
                    setFirstValueAfterOpenMap();
                    FavoriteLocationsFragment.newInstance("delivery address").show(getFragmentManager(), "FavoriteLocationsFragment");
                } else {
                    AlertsUtility.getInstance().showLoginPageWithoutConfirmation(getActivity());
                }
            });

            //set the title of the toolbar
            String addTaskTitle = translationModel.getAddNewTaskToolbar();
            // A newOrAdd value of 1 selects the edit-task title; any other value keeps the
            // add-task title. The value must be set before this screen opens, because intValue is
            // called on it directly.
            if (mAddTaskViewModel.newOrAdd.getValue().intValue() == 1) {
                addTaskTitle = translationModel.getEditTaskToolbar();
            }
            // When a current task already exists, the toolbar gets the bin drawable in its save
            // slot. Otherwise 0 is passed in place of a drawable.
            if (mAddTaskViewModel.getCurrentAddedTask().getValue() != null) {
                setToolbarInfoFromFragment(
                        new ToolbarInformations(
                                R.id.simple_txt_title_toolbar, addTaskTitle,
                                R.id.txt_toolbar_add_task_save, R.drawable.bin,
                                R.id.txt_toolbar_add_task_close, 0
                        ));
            } else {
                setToolbarInfoFromFragment(
                        new ToolbarInformations(
                                R.id.simple_txt_title_toolbar, addTaskTitle,
                                R.id.txt_toolbar_add_task_save, 0,
                                R.id.txt_toolbar_add_task_close, 0
                        ));
            }
        }

        //update the value of the step
        mAddTaskViewModel.setCurrentStepInAddTask(1);


        //check if we already have values in the current task:
        mAddTaskViewModel.getCurrentAddedTask().observe(getViewLifecycleOwner(), new Observer<TasksInformation>() {
            // LiveData calls onChanged with the current value once the view lifecycle has started,
            // and again on every later set. The form is therefore refilled whenever another step
            // or a callback replaces the shared task. A null value leaves the form unchanged.
            @Override
            public void onChanged(TasksInformation addingTask) {
                if (addingTask != null) {
                    currentTaskInformation = addingTask;
                    // Moves the cursor to the end, so further typing appends to the restored
                    // title.
                    editTxtTitleNewTask.setText(currentTaskInformation.getTitle());
                    editTxtTitleNewTask.setSelection(editTxtTitleNewTask.length());
                    // Setting the details text also fires textWatcherDetailsTask, which brings the
                    // counter in line with the restored text.
                    editTxtDetailsNewTask.setText(currentTaskInformation.getDescription());

                    //loop on category model and set item in the spinner selected
                    if (addingTask.getCategory() != null && addingTask.getCategory().getId() > 0 && categoryModels.size() > 0) {
                        // Searches the spinner list for the task's category id, skipping entries
                        // whose id is null. For example, category id 7 held at list position 3
                        // selects spinner row 3, which fires the spinner's item-selected listener
                        // and re-evaluates the delivery layout.
                        for (int i = 0; i < categoryModels.size(); i++) {
                            if (categoryModels.get(i).getId() != null)
                                if (categoryModels.get(i).getId().intValue() == addingTask.getCategory().getId()) {
                                    spinnerTaskCategoryNewTask.setSelection(i);
                                }
                        }

                    }
                    //check if the task is on line or not:
                    if (currentTaskInformation.isOnlineWork()) {
                        // Online work ticks the remote switch, and its listener hides the address
                        // panels. The layout is also hidden directly here.
                        mSwitchTaskRemotely.setChecked(true);
                        mLinearLayoutAddress.setVisibility(View.GONE);
                    } else {
                        // The receiving label is set here only when an address exists. The code
                        // after this if/else sets it again under a stricter check that the place
                        // is non-empty.
                        if(currentTaskInformation.getAddressInfo() != null){
                            txtReceivingAddress.setText(currentTaskInformation.getAddressInfo().getPlace());
                        }
                        mLinearLayoutAddress.setVisibility(View.VISIBLE);
                        //check if there is a currentTaskInformation with address informations

                        if (currentTaskInformation.getAddressInfo() != null && currentTaskInformation.getAddressInfo().getHideAddress() != null){
                            // Restoring the switch state fires its listener, which shows or hides
                            // the extra fields to match. Each saved field is copied only when it
                            // is non-null, so missing values do not clear what is already typed.
                            hideAddressSwitch.setChecked(currentTaskInformation.getAddressInfo().getHideAddress());
                        }

                        if (currentTaskInformation.getAddressInfo() != null && currentTaskInformation.getAddressInfo().getArea() != null){
                            areaEdit.setText(currentTaskInformation.getAddressInfo().getArea());
                        }

                        if (currentTaskInformation.getAddressInfo() != null && currentTaskInformation.getAddressInfo().getStreet() != null){
                            streetEdit.setText(currentTaskInformation.getAddressInfo().getStreet());
                        }

                        if (currentTaskInformation.getAddressInfo() != null && currentTaskInformation.getAddressInfo().getUniqueMark() != null){
                            moreInfoEdit.setText(currentTaskInformation.getAddressInfo().getUniqueMark());
                        }

                        // Delivery fields are restored only when the shared category is a delivery
                        // one.
                        if (mAddTaskViewModel.getCategoryTask() != null && mAddTaskViewModel.getCategoryTask().getValue() != null
                                && mAddTaskViewModel.getCategoryTask().getValue().getIsDelivery()){
                            if (currentTaskInformation.getDeliveryAddress() != null && currentTaskInformation.getDeliveryAddress().getHideAddress() != null){
                                hideDeliveryAddressSwitch.setChecked(currentTaskInformation.getDeliveryAddress().getHideAddress());
                            }

                            if (currentTaskInformation.getDeliveryAddress() != null && currentTaskInformation.getDeliveryAddress().getArea() != null){
                                deliveryAreaEdit.setText(currentTaskInformation.getDeliveryAddress().getArea());
                            }

                            if (currentTaskInformation.getDeliveryAddress() != null && currentTaskInformation.getDeliveryAddress().getStreet() != null){
                                deliveryStreetEdit.setText(currentTaskInformation.getDeliveryAddress().getStreet());
                            }

                            if (currentTaskInformation.getDeliveryAddress() != null && currentTaskInformation.getDeliveryAddress().getUniqueMark() != null){
                                deliveryMoreInfoEdit.setText(currentTaskInformation.getDeliveryAddress().getUniqueMark());
                            }

                        }
                    }

                    // This runs outside the online/offline split, so place labels and star states
                    // are refreshed even for online tasks. An empty or null place leaves the label
                    // and the star unchanged.
                    if (currentTaskInformation.getAddressInfo() != null && currentTaskInformation.getAddressInfo().getPlace() != null && !currentTaskInformation.getAddressInfo().getPlace().isEmpty()) {
                        iconFavoriteReceivingAddressTask.setActivated(currentTaskInformation.getAddressInfo().isFavorite());
                        txtReceivingAddress.setText(currentTaskInformation.getAddressInfo().getPlace());
                    }
                    if (currentTaskInformation.getDeliveryAddress() != null && currentTaskInformation.getDeliveryAddress().getPlace() != null && !currentTaskInformation.getDeliveryAddress().getPlace().isEmpty()) {
                        iconFavoriteAddressTask.setActivated(currentTaskInformation.getDeliveryAddress().isFavorite());
                        txtDeliveryAddress.setText(currentTaskInformation.getDeliveryAddress().getPlace());
                    }
                    // The label shows the size of the task's file list; for example, three files
                    // shows "3". With no files the label is hidden and emptied.
                    if (currentTaskInformation.getFiles() != null && !currentTaskInformation.getFiles().isEmpty()) {
                        txtNumberFilesTask.setVisibility(View.VISIBLE);
                        txtNumberFilesTask.setText(currentTaskInformation.getFiles().size() + "");
                    } else {
                        txtNumberFilesTask.setVisibility(View.GONE);
                        txtNumberFilesTask.setText("");
                    }
                }
            }
        });
        hideKeyBoard(mParentView);

        // When checked, the hide-address switch shows the receiving extra fields; otherwise it
        // hides them. This and the following listeners are registered again on every onCreateView.
        hideAddressSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                addressInfoLayout.setVisibility(View.VISIBLE);
            } else {
                addressInfoLayout.setVisibility(View.GONE);
            }
        });

        hideDeliveryAddressSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                deliveryAddressInfoLayout.setVisibility(View.VISIBLE);
            } else {
                deliveryAddressInfoLayout.setVisibility(View.GONE);
            }
        });

        // Turning remote on hides all address panels and marks the task as online. Turning it off
        // shows them again, with each extra-field panel following its own hide switch. The flag is
        // written to both currentTaskInformation and the view model's value, which can be the same
        // object.
        mSwitchTaskRemotely.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                mLinearLayoutAddress.setVisibility(View.GONE);
                hideAddressLayout.setVisibility(View.GONE);
                addressInfoLayout.setVisibility(View.GONE);
                // Guarded because currentTaskInformation stays null until the observer delivers a
                // task or the address picker creates one.
                if (currentTaskInformation != null) {
                    currentTaskInformation.setOnlineWork(true);
                }
                if (mAddTaskViewModel.getCurrentAddedTask().getValue() != null) {
                    mAddTaskViewModel.getCurrentAddedTask().getValue().setOnlineWork(true);
                }
            } else {
                mLinearLayoutAddress.setVisibility(View.VISIBLE);
                hideAddressLayout.setVisibility(View.VISIBLE);
                if (hideAddressSwitch.isChecked()) {
                    addressInfoLayout.setVisibility(View.VISIBLE);
                } else {
                    addressInfoLayout.setVisibility(View.GONE);
                }
                if (hideDeliveryAddressSwitch.isChecked()) {
                    deliveryAddressInfoLayout.setVisibility(View.VISIBLE);
                } else {
                    deliveryAddressInfoLayout.setVisibility(View.GONE);
                }
                if (currentTaskInformation != null) {
                    currentTaskInformation.setOnlineWork(false);
                }
                if (mAddTaskViewModel.getCurrentAddedTask().getValue() != null) {
                    mAddTaskViewModel.getCurrentAddedTask().getValue().setOnlineWork(false);
                }
            }
        });

        // The attachment row saves the draft first, so the task exists before files are added. The
        // one-shot listener then opens AddImagesToTaskDialogFragment on success, or is just
        // cleared on failure.
        layoutContentAddAttachment.setOnClickListener((view) -> {
            if (PreferencesUtility.getInstance().getUserModel() != null) {
                if (isInputDetailTaskValid()) {
                    addDraftTaskToserver();
                    //wait to finish adding task then open the dialog
                    onLoadTraitementListener = new OnLoadTraitementListener() {
                        @Override
                        public void onLoadSucceed() {
                            onLoadTraitementListener = null;
                            AddImagesToTaskDialogFragment.newInstance().show(getActivity().getSupportFragmentManager(),
                                    "AddImagesToTaskDialogFragment");
                        }

                        @Override
                        public void onLoadFailed() {
                            onLoadTraitementListener = null;
                        }
                    };
                }
            } else {
                AlertsUtility.getInstance().showLoginPageWithoutConfirmation(getActivity());
            }
        });

        //set the values of the incoming task if it is defined:
        if (incomingTaskInformation != null) {
            // Copies the incoming task's fields into the view model's current task, which must
            // already be non-null here. The view lifecycle has not started during onCreateView, so
            // the observer's first delivery comes afterwards and fills the form with these copied
            // values.
            mAddTaskViewModel.getCurrentAddedTask().getValue().setTitle(incomingTaskInformation.getTitle());
            mAddTaskViewModel.getCurrentAddedTask().getValue().setDescription(incomingTaskInformation.getDescription());
            mAddTaskViewModel.getCurrentAddedTask().getValue().setOnlineWork(incomingTaskInformation.isOnlineWork());
            mAddTaskViewModel.getCurrentAddedTask().getValue().setCategory(incomingTaskInformation.getCategory());
            mAddTaskViewModel.getCurrentAddedTask().getValue().setAddressInfo(incomingTaskInformation.getAddressInfo());
            mAddTaskViewModel.getCurrentAddedTask().getValue().setDeliveryAddress(incomingTaskInformation.getDeliveryAddress());

            // A task that is online, or that has no receiving address, starts in remote mode. The
            // switch listener registered above then hides the address panels.
            if (incomingTaskInformation.isOnlineWork() || (incomingTaskInformation.getAddressInfo() == null))
                mSwitchTaskRemotely.setChecked(true);
        }
        // Returns the same cached view on every call.
        return mParentView;
    }

    /**
     * Sets which controls are visible for the current category. Delivery categories hide the
     * remote switch and show both addresses with the From/To markers; other categories hide the
     * delivery address. Runs once during setup and again each time a real category is picked.
     */
    void checkIfTheTaskCategoryIsDelivery() {
        if (mAddTaskViewModel.getCategoryTask() != null && mAddTaskViewModel.getCategoryTask().getValue() != null
                && mAddTaskViewModel.getCategoryTask().getValue().getIsDelivery()) {
            mSwitchTaskRemotely.setVisibility(View.GONE);
            txtTaskRemotely.setVisibility(View.GONE);
            titleTxtDeliveryAddress.setVisibility(View.VISIBLE);
            txtFrom.setVisibility(View.VISIBLE);
            txtTo.setVisibility(View.VISIBLE);

            // Each extra-field panel follows its own hide switch, so a switch that is already
            // checked keeps its fields open.
            hideAddressLayout.setVisibility(View.VISIBLE);
            hideDeliveryAddressLayout.setVisibility(View.VISIBLE);
            if (hideAddressSwitch.isChecked()) {
                addressInfoLayout.setVisibility(View.VISIBLE);
            } else {
                addressInfoLayout.setVisibility(View.GONE);
            }
            if (hideDeliveryAddressSwitch.isChecked()) {
                deliveryAddressInfoLayout.setVisibility(View.VISIBLE);
            } else {
                deliveryAddressInfoLayout.setVisibility(View.GONE);
            }

            parentLayoutDeliveryAddress.setVisibility(View.VISIBLE);
            mLinearLayoutAddress.setVisibility(View.VISIBLE);
        } else {
            txtFrom.setVisibility(View.GONE);
            txtTo.setVisibility(View.GONE);
            mSwitchTaskRemotely.setVisibility(View.VISIBLE);
            txtTaskRemotely.setVisibility(View.VISIBLE);
            titleTxtDeliveryAddress.setVisibility(View.GONE);
            parentLayoutDeliveryAddress.setVisibility(View.GONE);
        }
        // The country check runs after the category logic. When the stored country's identifier
        // equals "id", the remote switch stays visible even for delivery categories; lowercasing
        // with Locale.ENGLISH keeps the comparison free of locale-specific case rules. Otherwise a
        // non-delivery category forces remote mode on. With no category chosen yet, neither branch
        // applies.
        if (PreferencesUtility.getInstance().getCountryModel() != null
                && PreferencesUtility.getInstance().getCountryModel().getIdentifier().toLowerCase(Locale.ENGLISH).equals("id")) {
            mSwitchTaskRemotely.setVisibility(View.VISIBLE);
            txtTaskRemotely.setVisibility(View.VISIBLE);
        } else if (mAddTaskViewModel.getCategoryTask() != null && mAddTaskViewModel.getCategoryTask().getValue() != null
                && !mAddTaskViewModel.getCategoryTask().getValue().getIsDelivery()) {
            // setChecked(true) fires the remote listener, which also marks the task as online
            // work. The switch is then made unclickable and hidden, so the user cannot turn remote
            // mode off.
            mLinearLayoutAddress.setVisibility(View.GONE);
            mSwitchTaskRemotely.setChecked(true);
            mSwitchTaskRemotely.setClickable(false);
            mSwitchTaskRemotely.setVisibility(View.GONE);
            txtTaskRemotely.setVisibility(View.GONE);
        }
    }


    /**
     * Loads the categories from the stored settings and inserts a placeholder, which has only a
     * name, at position 0 to act as the spinner prompt.
     */
    private void initiateTaskCategoriesSpinnerAdapter() {
        categoryModels = PreferencesUtility.getInstance().getSettingModel().getCategories();
        CategoryModel categoryModel = new CategoryModel();
        categoryModel.setName(translationModel.getCategories());
        categoryModels.add(0, categoryModel);
        TaskCategoryAdapter adapter = new TaskCategoryAdapter(getActivity(), categoryModels);
        spinnerTaskCategoryNewTask.setAdapter(adapter);
        spinnerTaskCategoryNewTask.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the placeholder and is ignored, so picking it keeps the previous
                // category in the view model. For example, picking row 2 builds a
                // TasksCategoryInformation from categoryModels.get(2) and pushes it before the
                // layout is re-evaluated.
                if (i > 0) {
                    TasksCategoryInformation tasksCategoryInformation = new TasksCategoryInformation();
                    tasksCategoryInformation.setId(categoryModels.get(i).getId());
                    tasksCategoryInformation.setName(categoryModels.get(i).getName());
                    tasksCategoryInformation.setIsDelivery(categoryModels.get(i).isDelivery());
                    mAddTaskViewModel.setCategoryTask(tasksCategoryInformation);
                    checkIfTheTaskCategoryIsDelivery();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Backing list for the spinner, replaced by initiateTaskCategoriesSpinnerAdapter. The observer
     * reads it to find the row of a saved category.
     */
    ArrayList<CategoryModel> categoryModels = new ArrayList<>();

    /**
     * Reply handler shared by the three draft endpoints used in addDraftTaskToserver.
     */
    Callback<JsonObject> callBackAddNewTask = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

            // A non-null data object means success. The parsed task then replaces the view model's
            // current task, which also refills the form through the observer.
            JsonObject dataModel = getDataSuccessWsResponse(response);
            if (dataModel != null) {
                hideBlockingProgressBar();
                mAddTaskViewModel.setCurrentAddedTask(ParseUtility.getInstance().parseDataToTaskInfo(dataModel));
                // The next step is chosen in this order: listenetSwitch if it is set, otherwise
                // the pending attachment listener, otherwise AddDateTaskFragment replaces the
                // content of add_task_frame with a back-stack entry.
                if (listenetSwitch != null) {
                    listenetSwitch.onfinishBtnContinue();
                } else {
                    if(onLoadTraitementListener != null){
                        onLoadTraitementListener.onLoadSucceed();
                    } else {
                        TransactionUtilities.getInstance().replaceFragmentWithBack(
                                getActivity().getSupportFragmentManager(),
                                R.id.add_task_frame,
                                AddDateTaskFragment.newInstance(),
                                ""
                        );
                    }
                }
            } else if (onLoadTraitementListener != null) {
                // When the reply carries no data, the attachment flow is told so that it can clear
                // its one-shot listener.
                onLoadTraitementListener.onLoadFailed();
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            // A network failure hides the progress bar and notifies the attachment listener. A
            // popup appears only when the device reports no connectivity; other failures show
            // nothing.
            hideBlockingProgressBar();
            if (onLoadTraitementListener != null) {
                onLoadTraitementListener.onLoadFailed();
            }
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getMsgAlertNoInternet(), "Error");
            }
        }
    };


    /**
     * The id is 0 until a task has been loaded and is otherwise the current task's id, so repeated
     * sends reuse that id. Callers run isInputDetailTaskValid first, which ensures a category is
     * set before its id is read.
     */
    private void addDraftTaskToserver() {
        showBlockingProgressBar();
        int id = 0;
        if (currentTaskInformation != null)
            id = currentTaskInformation.getId();

        // Non-delivery tasks use the remote endpoint when there is no address or the task is
        // online, and otherwise send the receiving address. Delivery tasks send both addresses.
        if (!isDeliveryTask()) {

            // The remote endpoint receives only the title, details and category id. The return
            // skips the address handling below.
            if (currentTaskInformation == null || currentTaskInformation.getAddressInfo() == null || currentTaskInformation.isOnlineWork()) {
                WebServiceTasker.getInstance(getContext()).addRemotlyTask(
                        id,
                        editTxtTitleNewTask.getText().toString(),
                        editTxtDetailsNewTask.getText().toString(),
                        mAddTaskViewModel.getCategoryTask().getValue().getId(),
                        callBackAddNewTask);
                return;
            }
            // The hide flag and the extra fields are written onto the task's AddressInfo just
            // before sending, so the sent object matches the switch at send time.
            if (hideAddressSwitch.isChecked()) {
                currentTaskInformation.getAddressInfo().setHideAddress(true);
                currentTaskInformation.getAddressInfo().setStreet(streetEdit.getText().toString());
                currentTaskInformation.getAddressInfo().setArea(areaEdit.getText().toString());
                currentTaskInformation.getAddressInfo().setUniqueMark(moreInfoEdit.getText().toString());
            } else {
                currentTaskInformation.getAddressInfo().setHideAddress(false);
            }

            WebServiceTasker.getInstance(getContext()).addTaskWithAddress(
                    id,
                    editTxtTitleNewTask.getText().toString(),
                    editTxtDetailsNewTask.getText().toString(),
                    mAddTaskViewModel.getCategoryTask().getValue().getId(),
                    currentTaskInformation.getAddressInfo(),
                    callBackAddNewTask);
        } else {
            // The delivery branch reads both addresses from currentTaskInformation, so both must
            // have been picked before this point.
            if (hideAddressSwitch.isChecked()) {
                currentTaskInformation.getAddressInfo().setHideAddress(true);
                currentTaskInformation.getAddressInfo().setStreet(streetEdit.getText().toString());
                currentTaskInformation.getAddressInfo().setArea(areaEdit.getText().toString());
                currentTaskInformation.getAddressInfo().setUniqueMark(moreInfoEdit.getText().toString());
            } else {
                currentTaskInformation.getAddressInfo().setHideAddress(false);
            }

            // Same handling for the delivery address, controlled by its own hide switch and
            // fields.
            if (hideDeliveryAddressSwitch.isChecked()) {
                currentTaskInformation.getDeliveryAddress().setHideAddress(true);
                currentTaskInformation.getDeliveryAddress().setStreet(deliveryStreetEdit.getText().toString());
                currentTaskInformation.getDeliveryAddress().setArea(deliveryAreaEdit.getText().toString());
                currentTaskInformation.getDeliveryAddress().setUniqueMark(deliveryMoreInfoEdit.getText().toString());
            } else {
                currentTaskInformation.getDeliveryAddress().setHideAddress(false);
            }
            WebServiceTasker.getInstance(getContext()).addDeliveryTask(
                    id,
                    editTxtTitleNewTask.getText().toString(),
                    editTxtDetailsNewTask.getText().toString(),
                    mAddTaskViewModel.getCategoryTask().getValue().getId(),
                    currentTaskInformation.getAddressInfo(),
                    currentTaskInformation.getDeliveryAddress(),
                    callBackAddNewTask);
        }

    }


    /**
     * Creates a task if none exists yet, copies the typed title and details into it, and publishes
     * it through the view model. The observer's later refill then keeps that text.
     */
    private void setFirstValueAfterOpenMap() {
        if (currentTaskInformation == null) {
            currentTaskInformation = new TasksInformation();
        }
        currentTaskInformation.setTitle(editTxtTitleNewTask.getText().toString());
        currentTaskInformation.setDescription(editTxtDetailsNewTask.getText().toString());
        mAddTaskViewModel.setCurrentAddedTask(currentTaskInformation);
    }

    /**
     * Checks in this order and stops at the first failure with a popup: category chosen, trimmed
     * title of at least 10 characters, trimmed details of at least 25, receiving address when not
     * remote, both addresses for delivery, and the extra fields when hide address is on. For
     * example, the title "  Fix roof  " trims to 8 characters and fails the title check.
     */
    private boolean isInputDetailTaskValid() {
        if (mAddTaskViewModel.getCategoryTask() == null || mAddTaskViewModel.getCategoryTask().getValue() == null) {
            AlertsUtility.getInstance().displayPopupMessage(
                    (AppCompatActivity) getActivity(), translationModel.getChooseSection(), "Error");
            return false;
        }

        if (editTxtTitleNewTask.getText().toString().trim().length() < 10) {
            AlertsUtility.getInstance().displayPopupMessage(
                    (AppCompatActivity) getActivity(), translationModel.getInsertValidTitleTask(), "Error");
            return false;
        }

        if (editTxtDetailsNewTask.getText().toString().trim().length() < 25) {
            AlertsUtility.getInstance().displayPopupMessage
                    ((AppCompatActivity) getActivity(), translationModel.getInsertValidDetailsTask(), "Error");
            return false;
        }

        if (!mSwitchTaskRemotely.isChecked() && txtReceivingAddress.getText().toString().trim().isEmpty()) {
            AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getInsertValidLocationTask(), "Error");
            return false;
        }
        // Delivery tasks need both place labels filled, whatever the remote switch shows.
        if (isDeliveryTask() && (txtReceivingAddress.getText().toString().trim().isEmpty() || txtDeliveryAddress.getText().toString().trim().isEmpty())) {
            AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getInsertValidLocationTask(), "Error");
            return false;
        }
        // The extra-field check applies to any task that shows an address: offline tasks, and also
        // delivery tasks.
        if ((!mSwitchTaskRemotely.isChecked() || isDeliveryTask()) && hideAddressSwitch.isChecked()) {
            if (streetEdit.getText().toString().trim().isEmpty() ||
                    areaEdit.getText().toString().trim().isEmpty() || moreInfoEdit.getText().toString().trim().isEmpty()) {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getInsertValidAddressInfo(), "Error");
                return false;
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with data and request code 2404 adds a file, built from the
        // path of the returned URI, to mAttachFileToPublish.
        if (resultCode == Activity.RESULT_OK) {
            //add the picked file to the attachments
            if (data.getData() != null && requestCode == 2404) {
                mAttachFileToPublish.add(new File(data.getData().getPath()));
            }
        }
    }

    /**
     * True only when a category is set and flagged as delivery. A missing category counts as
     * non-delivery.
     */
    private boolean isDeliveryTask() {
        return mAddTaskViewModel.getCategoryTask() != null
                && mAddTaskViewModel.getCategoryTask().getValue() != null
                && mAddTaskViewModel.getCategoryTask().getValue().getIsDelivery();
    }

    /**
     * Files collected in onActivityResult.
     */
    private List<File> mAttachFileToPublish = new ArrayList<>();

    /**
     * Reply handler for saving the receiving address as a favourite. A non-empty success message
     * counts as saved: the address is flagged as favourite and pushed through
     * setCurrentAddressInfoTask.
     */
    Callback<JsonObject> callBackAddSimpleFavorite = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            // The progress bar is hidden before the message check, so it closes on every response.
            hideBlockingProgressBar();
            String msg = getMsgSuccessWsWithNullData(response, true);
            if (!msg.isEmpty()) {
                AddressInfo addressInfo = currentTaskInformation.getAddressInfo();
                addressInfo.setFavorite(true);
                mAddTaskViewModel.setCurrentAddressInfoTask(addressInfo);
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            hideBlockingProgressBar();
            // As with the draft callback, a popup appears only when no connectivity is reported.
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getMsgAlertNoInternet(), "Error");
            }
        }
    };

    /**
     * Same handling for the delivery favourite, pushed through setCurrentDeliveyAddress.
     */
    Callback<JsonObject> callBackAddDeliveryFavorite = new Callback<JsonObject>() {
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            hideBlockingProgressBar();
            String msg = getMsgSuccessWsWithNullData(response, true);
            if (!msg.isEmpty()) {
                AddressInfo addressInfo = currentTaskInformation.getDeliveryAddress();
                addressInfo.setFavorite(true);
                mAddTaskViewModel.setCurrentDeliveyAddress(addressInfo);
            }
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            hideBlockingProgressBar();
            if (!ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getMsgAlertNoInternet(), "Error");
            }
        }
    };


    /**
     * When the host sets this, a successful draft save calls its onfinishBtnContinue instead of
     * the built-in navigation or the attachment listener.
     */
    public SwitchingFromActivitybetweenfragment listenetSwitch;
    private LinearLayout addressInfoLayout, deliveryAddressInfoLayout;
    private EditText areaEdit, streetEdit, moreInfoEdit, deliveryAreaEdit, deliveryStreetEdit, deliveryMoreInfoEdit;
    private TextView areaTxt, streetTxt, moreInfoTxt, deliveryMoreInfoTxt, deliveryStreetTxt, deliveryAreaTxt;
    /**
     * Hide-address switches. Checked means the area, street and more-info fields are shown,
     * required, and sent with hideAddress set to true.
     */
    private Switch hideAddressSwitch, hideDeliveryAddressSwitch;
    private TextView hideAddressTxt, hideDeliveryAddressTxt;
    private LinearLayout hideAddressLayout, hideDeliveryAddressLayout;
    /**
     * One-shot hook for the attachment flow. callBackAddNewTask reads it, and either outcome
     * clears it.
     */
    private OnLoadTraitementListener onLoadTraitementListener;


}
