/*
 * Confirmation screen shown after a task is posted, with a done button back to MainActivity and a
 * button for adding a phone to receive alerts. The stored user is read in onCreate and again in
 * onResume, and each read hides the add-phone button once the user has a phone. The add-phone
 * button opens MoreActivity with the translated settings label as an extra.
 */
package com.quatano.matloob.ui.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatano.matloob.R;
import com.quatano.matloob.data.model.UserInformation;
import com.quatano.matloob.ui.activities.MainActivity;
import com.quatano.matloob.ui.misc.BaseActivity;
import com.quatano.matloob.ui.more.MoreActivity;
import com.quatano.matloob.utils.utilities.PreferencesUtility;

import views.customtextview.TajawalBoldTextView;

public class CongratsAddNewTaskActivity extends BaseActivity {

    private ConstraintLayout btnAddPhoneAlerts;
    private Button btnDoneAddNewTask;
    private UserInformation userInfoDao;
    private TajawalBoldTextView addPhoneText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_congrats);
        btnAddPhoneAlerts = findViewById(R.id.notify_btn_layout);
        btnDoneAddNewTask = findViewById(R.id.btn_done_add_new_task);
        addPhoneText = findViewById(R.id.add_phone_alerts);

        userInfoDao = PreferencesUtility.getInstance().getUserModel();
        manageVisibilityIconAddPhone();

        // Finishing after starting MainActivity removes this screen from the back stack.
        btnDoneAddNewTask.setOnClickListener(view -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });

        btnAddPhoneAlerts.setOnClickListener(view -> {
            manageClickIconAddPhone();
        });


        setLinkedStringToSML();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reload the user, the phone may have been added meanwhile
        userInfoDao = PreferencesUtility.getInstance().getUserModel();
        manageVisibilityIconAddPhone();
    }

    /**
     * The button is only ever hidden here, so once hidden it stays hidden for this activity
     * instance.
     */
    private void manageVisibilityIconAddPhone() {
        if (userInfoDao != null && userInfoDao.getPhone() != null) {
            btnAddPhoneAlerts.setVisibility(View.GONE);
        }
    }

    private void manageClickIconAddPhone() {
        Intent intent = new Intent(this, MoreActivity.class);
        intent.putExtra("", translationModel.getMenuSettings());
        startActivity(intent);
    }

    /**
     * Sets all of this screen's texts from translationModel; called once, from onCreate.
     */
    private void setLinkedStringToSML() {
        TextView txtSuccessPosted = findViewById(R.id.txt_succesfully_posted);
        txtSuccessPosted.setText(this.translationModel.getSuccessfullyPosted());

        TextView txtCongrats = findViewById(R.id.txt_congrats);
        txtCongrats.setText(this.translationModel.getCongrats());

        addPhoneText.setText(this.translationModel.getAddPhoneAlerts());

        btnDoneAddNewTask.setText(this.translationModel.getDone());
    }
}
