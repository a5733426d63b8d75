/*
 * Builds and shows the app's custom pop-ups for an activity. Most methods create a plain
 * AlertDialog, show it, swap in one of the custom layouts, then fill the title, message and button
 * views and attach click handlers. Every AlertDialog method first returns without doing anything
 * when the activity is null or finishing, so nothing is shown on a closing screen. In these
 * methods a button that calls the caller's listener never dismisses the dialog itself; the
 * listener gets the open dialog and must close it. The last two methods show DialogFragment
 * pop-ups through the activity's support FragmentManager instead, passing their text in a Bundle.
 */
package com.quatano.matloob.utils.utilities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quatano.matloob.R;
import com.quatano.matloob.ui.activities.payment.PopupDialogMakeAction;
import com.quatano.matloob.ui.activities.sub.PopupDialogMessage;
import com.quatano.matloob.ui.misc.adapter.SpinnerReportAdapter;
import com.quatano.matloob.ui.sign.SignActivity;
import com.quatano.matloob.utils.interfaces.NoticeDialogListener;
import com.quatano.matloob.utils.interfaces.NoticeDialogWithMessageListener;
import com.quatano.matloob.utils.interfaces.NoticeWithMsgDialogListener;
import com.quatano.matloob.utils.interfaces.OnAskUserAction;
import com.quatano.matloob.utils.interfaces.OnPositiveDialogListener;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Has no instance fields, so the one eagerly created instance returned by getInstance() can be
 * shared by all callers.
 */
public class AlertsUtility {
  private static AlertsUtility ourInstance = new AlertsUtility();

  public static AlertsUtility getInstance() {
    return ourInstance;
  }

  /**
   * Shows the HTML-message dialog from R.layout.custom_alert_dialog_html, optionally with a report
   * spinner. The spinner is revealed and bound only when shownSpinner is true; otherwise context,
   * reportsConfig and onItemSelectedListener are never read. The message goes through
   * HtmlTextView.setHtml, so it is rendered as HTML rather than shown as plain text.
   */
  public void showHtmlNeutralAlertWithListener(Activity activity,
                                               Context context,
                                               String title,
                                               String message,
                                               String positiveBtnText,
                                               List<String> reportsConfig,
                                               boolean shownSpinner,
                                               final NoticeDialogListener noticeDialogListener,
                                               AdapterView.OnItemSelectedListener onItemSelectedListener) {
    if (activity != null && !activity.isFinishing()) {
      Builder builder = new Builder(activity, R.style.CustomDialogStyle);
      builder.setCancelable(true);
      final AlertDialog alertDialog = builder.create();
      // show() comes before setContentView because an AlertDialog installs its built-in alert
      // layout when it is first shown. Setting the custom layout afterwards replaces that layout,
      // and the findViewById lookups below only find the custom views once it is in place.
      alertDialog.show();
      alertDialog.setContentView(R.layout.custom_alert_dialog_html);
      TextView titleAlert = alertDialog.findViewById(R.id.title_custom_alert);
      HtmlTextView messageAlert = alertDialog.findViewById(R.id.message_custom_alert);
      TextView positiveBtnAlert = alertDialog.findViewById(R.id.positive_btn_custom_alert);

      // The spinner lists reportsConfig through SpinnerReportAdapter, and each selection goes
      // straight to the caller's listener; this method keeps no record of the selected item.
      if (shownSpinner) {
        Spinner categoriesSpinner = alertDialog.findViewById(R.id.spinner);
        categoriesSpinner.setVisibility(View.VISIBLE);
        SpinnerReportAdapter spinnerReportAdapter = new SpinnerReportAdapter(context, reportsConfig);
        categoriesSpinner.setAdapter(spinnerReportAdapter);
        categoriesSpinner.setOnItemSelectedListener(onItemSelectedListener);
      }

      messageAlert.setHtml(message);
      positiveBtnAlert.setText(positiveBtnText);
      positiveBtnAlert.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          noticeDialogListener.onButtonClick(alertDialog);
        }
      });

      // A null or empty title hides the title view with GONE so no blank row takes up space; for
      // example, title "" leaves only the message and the button.
      if (title != null && title.length() > 0) {
        titleAlert.setVisibility(View.VISIBLE);
        titleAlert.setText(title);
      } else {
        titleAlert.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Shows a one-button plain-text dialog from R.layout.custom_alert_dialog2. Tapping the button
   * passes the dialog to noticeDialogListener. Because the dialog is cancelable, back or an
   * outside tap closes it without reaching the listener.
   */
  public void showNeutralAlertWithListener(Activity activity,
                                           String title,
                                           String message,
                                           String positiveBtnText,
                                           final NoticeDialogListener noticeDialogListener) {
    if (activity != null && !activity.isFinishing()) {
      Builder builder = new Builder(activity, R.style.CustomAlertDialogStyle);
      builder.setCancelable(true);
      final Builder builderCustomAlert = new Builder(activity);
      final AlertDialog alertDialog = builderCustomAlert.create();
      alertDialog.show();
      alertDialog.setContentView(R.layout.custom_alert_dialog2);
      alertDialog.setCancelable(true);
      TextView titleAlert = alertDialog.findViewById(R.id.title_custom_alert);
      TextView messageAlert = alertDialog.findViewById(R.id.message_custom_alert);
      TextView positiveBtnAlert = alertDialog.findViewById(R.id.positive_btn_custom_alert);
      TextView negativeBtnAlert = alertDialog.findViewById(R.id.negative_btn_custom_alert);
      // The shared layout also contains a negative button, so the single-button variants have to
      // hide it with GONE.
      negativeBtnAlert.setVisibility(View.GONE);

      messageAlert.setText(message);
      positiveBtnAlert.setText(positiveBtnText);
      positiveBtnAlert.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          noticeDialogListener.onButtonClick(alertDialog);
        }
      });

      if (title != null && title.length() > 0) {
        titleAlert.setVisibility(View.VISIBLE);
        titleAlert.setText(title);
      } else {
        titleAlert.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Shows a two-button dialog from the same layout. Each button calls its own listener with the
   * dialog, and neither button dismisses it, so both listeners must close the dialog when they are
   * done. Both listeners are required, because each is called directly when its button is tapped.
   */
  public void showPositiveAndNegativeAlert(Activity activity,
                                           String title,
                                           String message,
                                           String positiveBtnText,
                                           final NoticeDialogListener noticeDialogListener,
                                           String negativeBtnText,
                                           final NoticeDialogListener negativeDialogListener) {
    if (activity != null && !activity.isFinishing()) {
      Builder builder = new Builder(activity, R.style.CustomAlertDialogStyle);
      builder.setCancelable(true);
      final Builder builderCustomAlert = new Builder(activity);
      final AlertDialog alertDialog = builderCustomAlert.create();
      alertDialog.show();
      alertDialog.setContentView(R.layout.custom_alert_dialog2);
      alertDialog.setCancelable(true);
      TextView titleAlert = alertDialog.findViewById(R.id.title_custom_alert);
      TextView messageAlert = alertDialog.findViewById(R.id.message_custom_alert);
      TextView positiveBtnAlert = alertDialog.findViewById(R.id.positive_btn_custom_alert);
      TextView negativeBtnAlert = alertDialog.findViewById(R.id.negative_btn_custom_alert);
      // Both buttons are set VISIBLE so the dialog shows two choices whatever visibility the
      // layout declares.
      positiveBtnAlert.setVisibility(View.VISIBLE);
      negativeBtnAlert.setVisibility(View.VISIBLE);

      messageAlert.setText(message);
      positiveBtnAlert.setText(positiveBtnText);
      negativeBtnAlert.setText(negativeBtnText);

      if (title != null && title.length() > 0) {
        titleAlert.setVisibility(View.VISIBLE);
        titleAlert.setText(title);
      } else {
        titleAlert.setVisibility(View.GONE);
      }

      positiveBtnAlert.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          noticeDialogListener.onButtonClick(alertDialog);
        }
      });

      negativeBtnAlert.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          negativeDialogListener.onButtonClick(alertDialog);
        }
      });
    }
  }

  /**
   * Builds the same two-button dialog as showPositiveAndNegativeAlert, step for step. The dialog
   * stays cancelable by back or an outside tap, and a cancel of that kind reaches neither
   * listener.
   */
  public void showPositiveAndNegativeForceAlert(Activity activity,
                                                String title,
                                                String message,
                                                String positiveBtnText,
                                                final NoticeDialogListener noticeDialogListener,
                                                String negativeBtnText,
                                                final NoticeDialogListener negativeDialogListener) {
    if (activity != null && !activity.isFinishing()) {
      Builder builder = new Builder(activity, R.style.CustomAlertDialogStyle);
      builder.setCancelable(true);
      final Builder builderCustomAlert = new Builder(activity);
      final AlertDialog alertDialog = builderCustomAlert.create();
      alertDialog.show();
      alertDialog.setContentView(R.layout.custom_alert_dialog2);
      alertDialog.setCancelable(true);
      TextView titleAlert = alertDialog.findViewById(R.id.title_custom_alert);
      TextView messageAlert = alertDialog.findViewById(R.id.message_custom_alert);
      TextView positiveBtnAlert = alertDialog.findViewById(R.id.positive_btn_custom_alert);
      TextView negativeBtnAlert = alertDialog.findViewById(R.id.negative_btn_custom_alert);
      positiveBtnAlert.setVisibility(View.VISIBLE);
      negativeBtnAlert.setVisibility(View.VISIBLE);

      messageAlert.setText(message);
      positiveBtnAlert.setText(positiveBtnText);
      negativeBtnAlert.setText(negativeBtnText);

      if (title != null && title.length() > 0) {
        titleAlert.setVisibility(View.VISIBLE);
        titleAlert.setText(title);
      } else {
        titleAlert.setVisibility(View.GONE);
      }

      positiveBtnAlert.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          noticeDialogListener.onButtonClick(alertDialog);
        }
      });

      negativeBtnAlert.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          negativeDialogListener.onButtonClick(alertDialog);
        }
      });
    }
  }

  /**
   * Shows a one-button dialog whose button performs a fragment change itself instead of calling
   * back. On a tap it asks TransactionUtilities to replace the fragment in container idFrame with
   * fragment under tagFrag. It then calls clearBackStackEntry on the same fragmentManager, and
   * finally closes the dialog.
   */
  public void showNeutralAlertWithTransaction(Activity activity,
                                              String title,
                                              String message,
                                              String positiveBtnText,
                                              final FragmentManager fragmentManager,
                                              final int idFrame,
                                              final Fragment fragment,
                                              final String tagFrag) {
    if (activity != null && !activity.isFinishing()) {
      Builder builder = new Builder(activity, R.style.CustomAlertDialogStyle);
      builder.setCancelable(true);
      final Builder builderCustomAlert = new Builder(activity);
      final AlertDialog alertDialog = builderCustomAlert.create();
      alertDialog.show();
      alertDialog.setContentView(R.layout.custom_alert_dialog2);
      alertDialog.setCancelable(true);
      TextView titleAlert = alertDialog.findViewById(R.id.title_custom_alert);
      TextView messageAlert = alertDialog.findViewById(R.id.message_custom_alert);
      TextView positiveBtnAlert = alertDialog.findViewById(R.id.positive_btn_custom_alert);
      TextView negativeBtnAlert = alertDialog.findViewById(R.id.negative_btn_custom_alert);
      negativeBtnAlert.setVisibility(View.GONE);

      messageAlert.setText(message);
      positiveBtnAlert.setText(positiveBtnText);
      positiveBtnAlert.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          TransactionUtilities.getInstance().replaceFragment(fragmentManager, idFrame, fragment, tagFrag);
          TransactionUtilities.getInstance().clearBackStackEntry(fragmentManager);
          // Unlike the listener-based variants, this button closes the dialog itself, and only
          // after both fragment calls have returned.
          alertDialog.dismiss();
        }
      });

      if (title != null && title.length() > 0) {
        titleAlert.setVisibility(View.VISIBLE);
        titleAlert.setText(title);
      } else {
        titleAlert.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Shows a yes/no confirmation. The negative button only dismisses, with no callback, and the
   * positive button calls noticeDialogListener with the dialog. A null listener is allowed; the
   * positive button then does nothing, and the dialog stays open until it is cancelled or the
   * negative button is tapped.
   */
  public void showConfirmationAlert(Activity activity,
                                    String title, String message, String posBtnText,
                                    String negBtnText, final NoticeDialogListener noticeDialogListener) {
    if (activity != null && !activity.isFinishing()) {
      Builder builder = new Builder(activity, R.style.CustomAlertDialogStyle);
      builder.setCancelable(true);
      final Builder builderCustomAlert = new Builder(activity);
      final AlertDialog alertDialog = builderCustomAlert.create();
      alertDialog.show();
      alertDialog.setContentView(R.layout.custom_alert_dialog2);
      alertDialog.setCancelable(true);
      TextView titleAlert = alertDialog.findViewById(R.id.title_custom_alert);
      TextView messageAlert = alertDialog.findViewById(R.id.message_custom_alert);
      TextView positiveBtnAlert = alertDialog.findViewById(R.id.positive_btn_custom_alert);
      TextView negativeBtnAlert = alertDialog.findViewById(R.id.negative_btn_custom_alert);
      // The negative button keeps whatever visibility the layout gives it; only its text is set
      // here.
      negativeBtnAlert.setText(negBtnText);

      messageAlert.setText(message);
      positiveBtnAlert.setText(posBtnText);
      positiveBtnAlert.setOnClickListener(view -> {
        if (noticeDialogListener != null) {
          noticeDialogListener.onButtonClick(alertDialog);
        }
      });

      negativeBtnAlert.setOnClickListener(view -> alertDialog.dismiss());

      if (title != null && title.length() > 0) {
        titleAlert.setVisibility(View.VISIBLE);
        titleAlert.setText(title);
      } else {
        titleAlert.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Shows a single-button dialog built like showNeutralAlertWithListener. The title is shown or
   * hidden only according to whether title is null or empty, and noticeDialogListener is called
   * with the dialog on a tap.
   */
  public void showPositiveAlert(Activity activity,
                                boolean shownTitle,
                                String title,
                                String message,
                                String positiveBtnText,
                                final NoticeDialogListener noticeDialogListener) {
    if (activity != null && !activity.isFinishing()) {
      Builder builder = new Builder(activity, R.style.CustomAlertDialogStyle);
      builder.setCancelable(true);
      final Builder builderCustomAlert = new Builder(activity);
      final AlertDialog alertDialog = builderCustomAlert.create();
      alertDialog.show();
      alertDialog.setContentView(R.layout.custom_alert_dialog2);
      alertDialog.setCancelable(true);
      TextView titleAlert = alertDialog.findViewById(R.id.title_custom_alert);
      TextView messageAlert = alertDialog.findViewById(R.id.message_custom_alert);
      TextView positiveBtnAlert = alertDialog.findViewById(R.id.positive_btn_custom_alert);
      TextView negativeBtnAlert = alertDialog.findViewById(R.id.negative_btn_custom_alert);

      messageAlert.setText(message);

      negativeBtnAlert.setVisibility(View.GONE);
      positiveBtnAlert.setText(positiveBtnText);


      if (title != null && title.length() > 0) {
        titleAlert.setVisibility(View.VISIBLE);
        titleAlert.setText(title);
      } else {
        titleAlert.setVisibility(View.GONE);
      }

      positiveBtnAlert.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          noticeDialogListener.onButtonClick(alertDialog);
        }
      });
    }
  }

  /**
   * Opens SignActivity straight away, with no dialog and no null or finishing check, so activity
   * must be non-null. The current activity is not finished by this call.
   */
  public void showLoginPageWithoutConfirmation(Activity activity) {
    activity.startActivity(new Intent(activity, SignActivity.class));
  }

  /**
   * Shows a text-entry dialog from R.layout.custom_alert_dialog_message, where placeHodle fills
   * both the title and the input hint. The positive button passes the dialog and the raw,
   * untrimmed text to listener. The negative button only dismisses the dialog.
   */
  public void showAlertWithMessage(Activity activity,
                                  String placeHodle,
                                  String btnPositive,
                                  String btnNegative,
                                  NoticeDialogWithMessageListener listener){
    if (activity != null && !activity.isFinishing()) {
      Builder builder = new Builder(activity, R.style.CustomAlertDialogStyle);
      builder.setCancelable(true);
      final Builder builderCustomAlert = new Builder(activity);
      final AlertDialog alertDialog = builderCustomAlert.create();
      alertDialog.show();
      alertDialog.setContentView(R.layout.custom_alert_dialog_message);
      alertDialog.setCancelable(true);
      // Clearing these window flags after the custom layout is set lets the window take focus and
      // lets the soft keyboard attach to the report EditText.
      alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
          | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);


      //Find views by id
      EditText report = alertDialog.findViewById(R.id.report_message);
      TextView titleReport = alertDialog.findViewById(R.id.title_custom_alert);
      TextView positiveBtn = alertDialog.findViewById(R.id.positive_btn_custom_alert);
      TextView negativeBtn = alertDialog.findViewById(R.id.negative_btn_custom_alert);

      titleReport.setText(placeHodle);
      report.setHint(placeHodle);
      positiveBtn.setText(btnPositive);
      negativeBtn.setText(btnNegative);

      positiveBtn.setOnClickListener(view -> {
        listener.onButtonClick(alertDialog, report.getText().toString());
      });
      negativeBtn.setOnClickListener(view -> {
        alertDialog.dismiss();
      });
    }
  }

  /**
   * Shows a confirmation with a text field from R.layout.custom_alert_dialog_with_edit_text and
   * opens the keyboard on that field. The positive button passes the dialog and the trimmed text
   * to noticeDialogListener, so "  hello " arrives as "hello"; nothing is called when that
   * listener is null. The negative button only dismisses the dialog.
   */
  public void showConfirmationAlertWithEditText(Activity activity, String title, String message,
                                                String positiveBtnText, String negativeBtnText, String hintText,
                                                final NoticeWithMsgDialogListener noticeDialogListener) {
    if (activity != null && !activity.isFinishing()) {
      Builder builder = new Builder(activity, R.style.CustomDialogStyle);
      builder.setCancelable(true);
      final AlertDialog alertDialog = builder.create();

      // The soft-input mode is set on the window before show(), so it applies as soon as the
      // dialog first appears.
      alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

      alertDialog.show();
      alertDialog.setContentView(R.layout.custom_alert_dialog_with_edit_text);
      TextView titleAlert = alertDialog.findViewById(R.id.title_custom_alert);
      TextView messageAlert = alertDialog.findViewById(R.id.message_custom_alert);
      TextView positiveBtnAlert = alertDialog.findViewById(R.id.positive_btn_custom_alert);
      TextView negativeBtnAlert = alertDialog.findViewById(R.id.negative_btn_custom_alert);

      EditText editTextCustomAlert = alertDialog.findViewById(R.id.edit_text_custom_alert);
      editTextCustomAlert.clearFocus();

      negativeBtnAlert.setText(negativeBtnText);

      messageAlert.setText(message);
      positiveBtnAlert.setText(positiveBtnText);
      editTextCustomAlert.setHint(hintText);

      // This listener is attached before the requestFocus() call below, so the focus gained there
      // reaches it and asks InputMethodManager to show the keyboard.
      editTextCustomAlert.setOnFocusChangeListener(new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
          if (hasFocus) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editTextCustomAlert, InputMethodManager.SHOW_IMPLICIT);
          }
        }
      });
      editTextCustomAlert.requestFocus();

      positiveBtnAlert.setOnClickListener(view -> {
        if (noticeDialogListener != null) {
          noticeDialogListener.onButtonClick(alertDialog, editTextCustomAlert.getText().toString().trim());
        }
      });

      negativeBtnAlert.setOnClickListener(view -> alertDialog.dismiss());

      if (title != null && title.length() > 0) {
        titleAlert.setVisibility(View.VISIBLE);
        titleAlert.setText(title);
      } else {
        titleAlert.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Shows PopupDialogMessage as a cancelable DialogFragment on the activity's support
   * FragmentManager under the tag "popupDialogMessage". The fragment receives its text through the
   * argument keys "message" and "status". show() commits a normal transaction, so calling this
   * after the activity has saved its state makes FragmentManager throw.
   */
  public void displayPopupMessage(AppCompatActivity activity, String message, String status) {
    PopupDialogMessage popupDialogMessage = new PopupDialogMessage();
    Bundle args = new Bundle();
    args.putString("status", status);
    args.putString("message", message);
    popupDialogMessage.setArguments(args);
    popupDialogMessage.setCancelable(true);
    popupDialogMessage.show(activity.getSupportFragmentManager(), "popupDialogMessage");
  }

  /**
   * Shows PopupDialogMakeAction with the argument keys "message" and "cancel_shown". On the
   * positive action the fragment is dismissed first, and only then does onPositiveDialogListener
   * receive it. The negative action does nothing here. cancelShown must be non-null, because
   * putBoolean unboxes it.
   */
  public void popupDialogMakeAction(AppCompatActivity activity, String message, Boolean cancelShown, OnPositiveDialogListener onPositiveDialogListener) {
    PopupDialogMakeAction popupDialogMakeAction = new PopupDialogMakeAction();
    popupDialogMakeAction.setOnAskUserActionObserver(new OnAskUserAction() {
      @Override
      public void onPositiveAction() {
        // dismissAllowingStateLoss lets the dismissal go through even after the activity has saved
        // its state, where a plain dismiss would throw.
        popupDialogMakeAction.dismissAllowingStateLoss();
        onPositiveDialogListener.onMakeActionClick(popupDialogMakeAction);
      }

      @Override
      public void onNegativeAction() {
      }
    });
    Bundle args = new Bundle();
    args.putString("message", message);
    args.putBoolean("cancel_shown", cancelShown);
    popupDialogMakeAction.setArguments(args);
    popupDialogMakeAction.setCancelable(true);
    popupDialogMakeAction.show(activity.getSupportFragmentManager(), "popupDialogMakeAction");
  }
}
