/*
 * Shows the signed-in user's dashboard: the balance, the held balance, a rating and eight task
 * counters, each with a bar showing its share of a total. onCreateView binds the views, fills the
 * translated labels, wires a tasker/poster toggle and a period spinner, and sends the first
 * dashboard request. Every request goes through getTasksList with a start and an end date. The
 * response callback parses the JSON into a DashboardInformation and passes it to
 * setmDashboardInformations, which picks the tasker or poster section by reading isTasker when the
 * response arrives. Tapping a counter row opens TasksActivity with a status code, a payment-method
 * code and the current userType.
 */
package com.quatano.matloob.ui.dashboard;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatano.matloob.R;
import com.quatano.matloob.data.model.DashboardInformation;
import com.quatano.matloob.data.model.ToolbarInformations;
import com.quatano.matloob.data.model.UserInformation;
import com.quatano.matloob.data.network.WebServiceTasker;
import com.quatano.matloob.ui.misc.BaseFragment;
import com.quatano.matloob.ui.task.TasksActivity;
import com.quatano.matloob.utils.utilities.AlertsUtility;
import com.quatano.matloob.utils.utilities.ConnexionUtility;
import com.quatano.matloob.utils.utilities.DateUtility;
import com.quatano.matloob.utils.utilities.PreferencesUtility;
import com.quatano.matloob.utils.utilities.ProgressBarAnimation;
import com.quatano.matloob.utils.utilities.StringUtility;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Relies on inherited members such as translationModel, mCountryInfo, the blocking progress bar
 * helpers and getDataSuccessWsResponse. Every view field is null until onCreateView has run.
 */
public class DashboardNewFragment extends BaseFragment {

    private View mParentview;
    private Spinner mSpinnerPeriode;
    /**
     * Kept as a field so both toggle handlers can attach the same adapter again, which puts the
     * spinner back on its first entry.
     */
    private ArrayAdapter<String> spinnerArrayAdapter;

    private TextView userGeneralRate;
    private TextView userTotalBlanace;
    /**
     * Label views whose text comes from translationModel in onCreateView; the value views are
     * filled later by the response callback.
     */
    private TextView txtHello , txtTotalBlanace , txtName , txtCurrencySymbole , txtBalance , txtTotalBalanceNow , txtTasks ;
    private TextView valueTotalBalanceNow , txtBalanceBlocked , valueBalanceBlocked ;
    private Button mBtnTasker,mBtnPoster;
    /**
     * Chooses which section of the response is rendered. The two toggle buttons keep it in step
     * with userType, and it must be set before getTasksList is called because the callback reads
     * it only when the response arrives.
     */
    private Boolean isTasker = true ;

    /**
     * Counter labels and number views; each number view pairs with one progress bar below, and
     * startProgressAnimation fills the pair together.
     */
    private TextView txtCompletedTasks , txtNumCompletedTasks , numAssignedTasks , txtAssignedTasks , numOverdueTasks , txtOverdueTasks ;
    private TextView txtCompTasksWaitConf , txtCompTasksWaitPayCash , txtCompTasksWaitPayPortfolio , txtTasksPayCash , txtTasksPayPortfolio ;
    private TextView numCompTasksWaitConf , numCompTasksWaitPayCash , numCompTasksWaitPayPortfolio , numTasksPayCash , numTasksPayPortfolio ;
    private ProgressBar mProgressBarCompletedTasks , mProgressBarAssignedTasks , mProgressBarOverdueTasks , mProgressCompTasksWaitConf ;
    private ProgressBar mProgressBarCompTasksWaitPayCash , mProgressBarCompTasksWaitPayPortfolio , mProgressBarTasksPayCash , mProgressBarPayPortfolio ;

    /**
     * Holds the last parsed response; each successful call replaces it wholesale, and the empty
     * instance only serves until the first one arrives.
     */
    private DashboardInformation mDashboardInformation = new DashboardInformation();
    /**
     * Sent to TasksActivity as the type extra; it starts as tasker to match the button highlighted
     * in onCreateView.
     */
    private String userType = "tasker";

    /**
     * Row containers that act as tap targets, each opening the matching task list.
     */
    private ConstraintLayout completedLayout , assignedLayout , overdueLayout , completedAwaitPayment ;
    private ConstraintLayout completedCashLayout , completedWalletLayout , totalPayedCashLayout , totalPayedWalletLayout ;
    private ConstraintLayout balanceBlockedLayout ;

    //get informaions of user
    private UserInformation userInformation = PreferencesUtility.getInstance().getUserModel();

    /**
     * Factory with no arguments; no bundle is needed because the data comes from preferences and
     * the web service.
     */
    public static DashboardNewFragment newInstance() {
        return new DashboardNewFragment();
    }


    /**
     * Order matters here: views are bound before labels, listeners and the first request, because
     * the callback writes into these fields as soon as a response comes back.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //this parentView contains all the views to appear in the screen
        mParentview = inflater.inflate(R.layout.fragment_dashboard_new, container, false);
        //update toolbar information
        ToolbarInformations toolbarInformations = new ToolbarInformations(R.id.simple_txt_title_toolbar , translationModel.getMenuControlBoard() , R.id.nav_dashboard , R.drawable.icon_tasks) ;
        setToolbarInfoFromFragment(toolbarInformations);

        txtHello = mParentview.findViewById(R.id.txt_hello);
        txtTotalBlanace = mParentview.findViewById(R.id.txt_total_blance);
        userTotalBlanace = mParentview.findViewById(R.id.user_total_balance);
        txtName = mParentview.findViewById(R.id.txt_user_name);
        mBtnTasker = mParentview.findViewById(R.id.btn_tasker);
        mBtnPoster = mParentview.findViewById(R.id.btn_poster);
        userGeneralRate = mParentview.findViewById(R.id.user_general_rate);
        txtCurrencySymbole = mParentview.findViewById(R.id.txt_currency_symbole);
        txtBalance = mParentview.findViewById(R.id.txt_balance);
        txtBalanceBlocked = mParentview.findViewById(R.id.txt_blocked_balance);
        txtTotalBalanceNow = mParentview.findViewById(R.id.txt_total_balance);
        valueTotalBalanceNow = mParentview.findViewById(R.id.value_total_balance);
        valueBalanceBlocked = mParentview.findViewById(R.id.value_blocked_balance);
        txtTasks = mParentview.findViewById(R.id.txt_tasks);

        txtNumCompletedTasks = mParentview.findViewById(R.id.num_tasks_completed);
        txtCompletedTasks = mParentview.findViewById(R.id.txt_tasks_completed);
        txtAssignedTasks = mParentview.findViewById(R.id.txt_tasks_assigned);
        numAssignedTasks = mParentview.findViewById(R.id.num_tasks_assigned);
        txtOverdueTasks = mParentview.findViewById(R.id.txt_tasks_overdue);
        numOverdueTasks = mParentview.findViewById(R.id.num_tasks_overdue);
        txtCompTasksWaitConf = mParentview.findViewById(R.id.txt_tasks_completed_need_conf);
        numCompTasksWaitConf = mParentview.findViewById(R.id.num_tasks_completed_need_conf);
        txtCompTasksWaitPayCash = mParentview.findViewById(R.id.txt_tasks_completed_need_pay_cash);
        numCompTasksWaitPayCash = mParentview.findViewById(R.id.num_tasks_completed_need_pay_cash);
        txtCompTasksWaitPayPortfolio = mParentview.findViewById(R.id.txt_tasks_completed_need_pay_portfolio);
        numCompTasksWaitPayPortfolio = mParentview.findViewById(R.id.num_tasks_completed_need_pay_portfolio);
        txtTasksPayCash = mParentview.findViewById(R.id.txt_total_tasks_payed_cash);
        numTasksPayCash = mParentview.findViewById(R.id.num_total_tasks_payed_cash);
        txtTasksPayPortfolio = mParentview.findViewById(R.id.txt_total_tasks_payed_portfolio);
        numTasksPayPortfolio = mParentview.findViewById(R.id.num_total_tasks_payed_portfolio);
        mProgressBarCompletedTasks = mParentview.findViewById(R.id.progress_bar_completed_tasks);
        mProgressBarAssignedTasks = mParentview.findViewById(R.id.progress_bar_assigned_tasks);
        mProgressBarOverdueTasks = mParentview.findViewById(R.id.progress_bar_overdue_tasks);
        mProgressCompTasksWaitConf = mParentview.findViewById(R.id.progress_bar_completed_need_conf_tasks);
        mProgressBarCompTasksWaitPayCash = mParentview.findViewById(R.id.progress_bar_completed_need_pay_cash);
        mProgressBarCompTasksWaitPayPortfolio = mParentview.findViewById(R.id.progress_bar_completed_need_pay_portfolio);
        mProgressBarTasksPayCash = mParentview.findViewById(R.id.progress_bar_total_tasks_payed_cash);
        mProgressBarPayPortfolio = mParentview.findViewById(R.id.progress_bar_total_tasks_payed_portfolio);

        mSpinnerPeriode = mParentview.findViewById(R.id.spinner_period);

        completedLayout = mParentview.findViewById(R.id.completed_layout);
        assignedLayout = mParentview.findViewById(R.id.assigned_layout);
        overdueLayout = mParentview.findViewById(R.id.overdue_layout);
        completedCashLayout = mParentview.findViewById(R.id.completed_cash_layout);
        completedWalletLayout = mParentview.findViewById(R.id.completed_wallet_layout);
        totalPayedCashLayout = mParentview.findViewById(R.id.payed_cash_layout);
        totalPayedWalletLayout = mParentview.findViewById(R.id.payed_wallet_layout);
        completedAwaitPayment = mParentview.findViewById(R.id.completed_await_payment);
        // The nine containers bound here become tap targets below. Each tap sends the userType
        // current at tap time, not the value it had at setup.
        balanceBlockedLayout = mParentview.findViewById(R.id.balance_blocked_container);


        /******* Add functionality to click any part of layout ********/
        completedLayout.setOnClickListener(view ->  displayTasks(7 , 0 , userType));
        // The first number is a status code and the second a payment-method code, both forwarded
        // unchanged as extras. The general rows pass 0, the cash rows pass 1 and the wallet rows
        // pass 2.
        assignedLayout.setOnClickListener(view ->  displayTasks(2 , 0 , userType));
        overdueLayout.setOnClickListener(view ->  displayTasks(6 , 0 , userType));
        completedAwaitPayment.setOnClickListener(view ->  displayTasks(3 , 0 , userType));
        completedCashLayout.setOnClickListener(view ->  displayTasks(3 , 1 , userType));
        completedWalletLayout.setOnClickListener(view ->  displayTasks(3 , 2 , userType));
        totalPayedCashLayout.setOnClickListener(view ->  displayTasks(7 , 1 , userType));
        totalPayedWalletLayout.setOnClickListener(view ->  displayTasks(7 , 2 , userType));
        balanceBlockedLayout.setOnClickListener(view ->  displayTasks(8 , 2 , userType));

        /******* Add Translation ********/
        txtHello.setText(translationModel.getMsgHello());
        txtTotalBlanace.setText(translationModel.getTotalBalance());
        txtBalanceBlocked.setText(translationModel.getBalanceHeldInPortfolio());
        txtBalance.setText(translationModel.getTheBalance());
        txtTotalBalanceNow.setText(translationModel.getTotalCurrentBalance());
        // The currency symbol comes from the country info rather than from the translation table.
        txtCurrencySymbole.setText(mCountryInfo.getCurrency_symbol());
        txtTasks.setText(translationModel.getTitleTasks());
        mBtnTasker.setText(translationModel.getTasker());
        mBtnPoster.setText(translationModel.getPoster());
        txtCompletedTasks.setText(translationModel.getCompletedTasks());
        txtAssignedTasks.setText(translationModel.getAssignedTasks());
        txtOverdueTasks.setText(translationModel.getOverdueTasks());
        txtCompTasksWaitConf.setText(translationModel.getCompletedTasksAwaitConf());
        txtCompTasksWaitPayCash.setText(translationModel.getCompTasksWaitPayCash());
        txtCompTasksWaitPayPortfolio.setText(translationModel.getCompTasksWaitPayWallet());
        txtTasksPayCash.setText(translationModel.getTotalPaidCashTasks());
        txtTasksPayPortfolio.setText(translationModel.getTotalPaidPortfolioTasks());


        /******* Add options of spinner ********/
        String[] periode = new String[] {translationModel.getAll(),translationModel.getToday(),translationModel.getThisWeek(),translationModel.getLastMounth()};

        // Items are in the order all, today, this week, last month. The spinner listener matches
        // these labels by text, so they must stay identical to the translation getters it compares
        // against.
        spinnerArrayAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, periode);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerPeriode.setAdapter(spinnerArrayAdapter);

        // change button color using onclick
        mBtnTasker.setBackgroundResource(R.drawable.button_blue);
        // Restyles both buttons, switches to tasker mode and reloads the data with no date range.
        mBtnTasker.setOnClickListener(view -> {
                // change color of Btn
                userType = "tasker" ;
                mBtnTasker.setBackgroundResource(R.drawable.button_blue);
                mBtnTasker.setTextColor(Color.WHITE);
                mBtnPoster.setBackgroundResource(0);
                // Attaching the adapter again below puts the spinner back on its first entry, the
                // all-periods choice. That matches the empty dates passed to getTasksList.
                mBtnPoster.setTextColor(ContextCompat.getColor(getContext(), R.color.grey8));
                // make boolean of tasker true
                isTasker = true ;
                // Initialize spinner adapter
                mSpinnerPeriode.setAdapter(spinnerArrayAdapter);
                // get tasks by tasker
                getTasksList("","");
        });

        // Mirrors the tasker handler. Here isTasker is set after the adapter reset, but still
        // before the request, which is the order the response callback needs.
        mBtnPoster.setOnClickListener(view -> {
                // change color of Btn
                userType = "poster" ;
                mBtnPoster.setBackgroundResource(R.drawable.button_blue);
                mBtnPoster.setTextColor(Color.WHITE);
                mBtnTasker.setBackgroundResource(0);
                mBtnTasker.setTextColor(ContextCompat.getColor(getContext(), R.color.grey8));
                // Initialize spinner adapter
                mSpinnerPeriode.setAdapter(spinnerArrayAdapter);
                // make boolean of poster false
                isTasker = false ;
                // get tasks by poster
                getTasksList("","");
        });


        //get UserInformations
        txtName.setText(StringUtility.getInstance().concatUserName(userInformation.getFirstName(), userInformation.getLastName()));

        //call ws getTasks for the tasker by default
        getTasksList("","");

        //Get the spinner on selected item
        mSpinnerPeriode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Matches by label text rather than by position. Any label that equals none of the
            // three translations, including the all entry, falls through to the last branch with
            // empty dates.
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String selectedItem = adapterView.getItemAtPosition(i).toString();
                if (selectedItem.equals(translationModel.getToday())) {
                    // Today is sent as both start and end. Every date is converted to English
                    // digits before it is sent.
                    getTasksList(StringUtility.getInstance().convertToEnglishDigits(DateUtility.getInstance().getCurrentDate()), StringUtility.getInstance().convertToEnglishDigits(DateUtility.getInstance().getCurrentDate()));
                } else if (selectedItem.equals(translationModel.getThisWeek())) {
                    // This week runs from the date given by getLastWeekFirstDay up to today.
                    getTasksList(StringUtility.getInstance().convertToEnglishDigits(DateUtility.getInstance().getLastWeekFirstDay()), StringUtility.getInstance().convertToEnglishDigits(DateUtility.getInstance().getCurrentDate()));
                } else if (selectedItem.equals(translationModel.getLastMounth())) {
                    // Last month runs from the date given by getLastMounthFromToday up to today.
                    getTasksList(StringUtility.getInstance().convertToEnglishDigits(DateUtility.getInstance().getLastMounthFromToday()), StringUtility.getInstance().convertToEnglishDigits(DateUtility.getInstance().getCurrentDate()));
                } else {
                    getTasksList("","");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        return mParentview;
    }

    /**
     * Shows the blocking progress bar and starts an asynchronous call. The callback field hides
     * the bar on both success and failure. Empty strings for both dates stand for the all period.
     */
    private void getTasksList(String firstDay, String lastDay){
        showBlockingProgressBar();
        WebServiceTasker.getInstance(getContext()).dashboardCall(firstDay, lastDay , callBackDashboardInformation);
    }


    /**
     * @param status : to indicate which type of task the user would like to show it
     * @param payment_method: to indicate which type information (portfolio or cash) should be shown
     */
    void displayTasks(int status , int payment_method , String type){
        // The extras are read by key, so the keys status, payment_method and type must match
        // whatever TasksActivity looks up.
        Intent intent = new Intent(getActivity(), TasksActivity.class);
        intent.putExtra("status" , status);
        intent.putExtra("payment_method" , payment_method);
        intent.putExtra("type" , type );
        startActivity(intent);

    }


    /**
     * Callback functions of get Tasks List
     */


    Callback<JsonObject> callBackDashboardInformation = new Callback<JsonObject>() {
        // Retrofit calls this for any HTTP response, not only a successful one.
        // getDataSuccessWsResponse decides whether there is usable data; when it returns null
        // nothing is redrawn and the previous values stay on screen.
        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            //hide progress bar
            hideBlockingProgressBar();
            JsonObject mProfileInformations = getDataSuccessWsResponse(response);
            if (mProfileInformations != null) {
                hideBlockingProgressBar();

                // Gson maps the JSON object onto DashboardInformation by field name, and the
                // result replaces the stored instance.
                mDashboardInformation = (new Gson()).fromJson(mProfileInformations, DashboardInformation.class);

                // isTasker is read now, at arrival time. A toggle made while a request is still
                // running therefore decides which section of this response is shown.
                setmDashboardInformations(mDashboardInformation, isTasker);

            }

        }


        // Retrofit calls this when no response is obtained, such as on a network error. The
        // connectivity check chooses between the process-problem message and the no-internet
        // message.
        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {

            hideBlockingProgressBar();
            if (ConnexionUtility.getInstance().getConnectivityStatus(getContext())) {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getMsgWsProcessProblem(), "Error");
            } else {
                AlertsUtility.getInstance().displayPopupMessage((AppCompatActivity) getActivity(), translationModel.getMsgAlertNoInternet(), "Error");
            }
        }
    };


    /**
    * this function to share DasboardInformations into corresponding Views
    * */
    private void setmDashboardInformations(DashboardInformation mDashboardInformation , Boolean isTasker) {

        // this is the value of userTotalBalance
        String balance ;

        // this is the value of userBlockedBalance
        String blocked_balance ;

        // select the format of numbers
        DecimalFormat fmt =(DecimalFormat) NumberFormat.getNumberInstance(Locale.ENGLISH);

        // These symbols swap the usual roles, with a comma as the decimal separator and a dot for
        // grouping. They are applied only for the country identifier id, so other countries keep
        // the English symbols of fmt.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();

        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator('.');
        // mCountryInfo is checked for null first, so a missing country falls back to the English
        // symbols.
        if(mCountryInfo!=null && mCountryInfo.getIdentifier().equals("id")) {
            fmt.setDecimalFormatSymbols(symbols);
        }

        // The pattern groups digits by threes and keeps at most two fraction digits without
        // padding zeros, rounding half-even. For example, 1234567.891 gives 1,234,567.89 with
        // English symbols and 1.234.567,89 with the swapped ones; 1500.5 gives 1,500.5 and 20
        // gives 20.
        fmt.applyPattern("#,###,###.##");

        // set the values of get users
        String userTotalBalance = fmt.format(mDashboardInformation.getBalance());
        // The held balance goes through the same formatter, so it shares the separator choice made
        // above.
        String userBlockedBalance = fmt.format(mDashboardInformation.getLockedBalance());

        balance = StringUtility.getInstance().convertToEnglishDigits(userTotalBalance);
        blocked_balance = StringUtility.getInstance().convertToEnglishDigits(userBlockedBalance);

        // set balance of user in different places
        userTotalBlanace.setText(StringUtility.getInstance().setTextWithCurrencyUsingHtml(StringUtility.getInstance().convertToEnglishDigits(balance)));
        // The header total and the current-balance card show the same formatted balance value.
        valueTotalBalanceNow.setText(StringUtility.getInstance().setTextWithCurrencyUsingHtml(StringUtility.getInstance().convertToEnglishDigits(balance)));
        valueBalanceBlocked.setText(StringUtility.getInstance().setTextWithCurrencyUsingHtml(StringUtility.getInstance().convertToEnglishDigits(blocked_balance)));

        // The chosen section and its reviews note must be non-null, because both are dereferenced
        // directly with no check.
        if (isTasker) {

            // fill Dashboard tasks tasker view
            if(mDashboardInformation.getDashboardTaskerInformation().getTasktotalReviewsNote().length()< 4){
                // A note shorter than four characters, such as 4.5 or 5, fits and is shown
                // unchanged.
                userGeneralRate.setText(mDashboardInformation.getDashboardTaskerInformation().getTasktotalReviewsNote());
            } else {
                // A longer note is cut to its first three characters, which truncates rather than
                // rounds: 4.666 shows as 4.6.
                userGeneralRate.setText(mDashboardInformation.getDashboardTaskerInformation().getTasktotalReviewsNote().substring(0,3));
            }

            // Every counter is drawn against the same total, so each bar shows a share of it. For
            // example, 3 completed out of 12 animates the bar to 25, and the label is built from 3
            // and 12.
            startProgressAnimation(mDashboardInformation.getDashboardTaskerInformation().getTaskTotal(),mDashboardInformation.getDashboardTaskerInformation().getTaskCompleted(),txtNumCompletedTasks,mProgressBarCompletedTasks);
            startProgressAnimation(mDashboardInformation.getDashboardTaskerInformation().getTaskTotal(),mDashboardInformation.getDashboardTaskerInformation().getTaskAssigned(),numAssignedTasks,mProgressBarAssignedTasks);
            startProgressAnimation(mDashboardInformation.getDashboardTaskerInformation().getTaskTotal(),mDashboardInformation.getDashboardTaskerInformation().getTaskOverdue(),numOverdueTasks,mProgressBarOverdueTasks);
            startProgressAnimation(mDashboardInformation.getDashboardTaskerInformation().getTaskTotal(),mDashboardInformation.getDashboardTaskerInformation().getTaskAwaitingPayment(),numCompTasksWaitConf,mProgressCompTasksWaitConf);
            // Cash and card counts feed the cash and portfolio rows respectively, both for tasks
            // awaiting payment and for completed tasks.
            startProgressAnimation(mDashboardInformation.getDashboardTaskerInformation().getTaskTotal(),mDashboardInformation.getDashboardTaskerInformation().getTaskAwaitingPaymentCash(),numCompTasksWaitPayCash,mProgressBarCompTasksWaitPayCash);
            startProgressAnimation(mDashboardInformation.getDashboardTaskerInformation().getTaskTotal(),mDashboardInformation.getDashboardTaskerInformation().getTaskAwaitingPaymentCard(),numCompTasksWaitPayPortfolio,mProgressBarCompTasksWaitPayPortfolio);
            startProgressAnimation(mDashboardInformation.getDashboardTaskerInformation().getTaskTotal(),mDashboardInformation.getDashboardTaskerInformation().getTaskCompletedCash(),numTasksPayCash,mProgressBarTasksPayCash);
            startProgressAnimation(mDashboardInformation.getDashboardTaskerInformation().getTaskTotal(),mDashboardInformation.getDashboardTaskerInformation().getTaskCompletedCard(),numTasksPayPortfolio,mProgressBarPayPortfolio);

        } else {

            // fill Dashboard Poster view
            if(mDashboardInformation.getDashboardPosterInformation().getPostertotalReviewsNote().length()< 4){
                userGeneralRate.setText(mDashboardInformation.getDashboardPosterInformation().getPostertotalReviewsNote());
            } else {
                userGeneralRate.setText(mDashboardInformation.getDashboardPosterInformation().getPostertotalReviewsNote().substring(0,3));
            }
            // The poster section feeds the same eight views in the same order as the tasker block,
            // so both modes share one layout.
            startProgressAnimation(mDashboardInformation.getDashboardPosterInformation().getPosterTotal(),mDashboardInformation.getDashboardPosterInformation().getPosterCompleted(),txtNumCompletedTasks,mProgressBarCompletedTasks);
            startProgressAnimation(mDashboardInformation.getDashboardPosterInformation().getPosterTotal(),mDashboardInformation.getDashboardPosterInformation().getPosterAssigned(),numAssignedTasks,mProgressBarAssignedTasks);
            startProgressAnimation(mDashboardInformation.getDashboardPosterInformation().getPosterTotal(),mDashboardInformation.getDashboardPosterInformation().getPosterOverdue(),numOverdueTasks,mProgressBarOverdueTasks);
            startProgressAnimation(mDashboardInformation.getDashboardPosterInformation().getPosterTotal(),mDashboardInformation.getDashboardPosterInformation().getPosterAwaitingPayment(),numCompTasksWaitConf,mProgressCompTasksWaitConf);
            startProgressAnimation(mDashboardInformation.getDashboardPosterInformation().getPosterTotal(),mDashboardInformation.getDashboardPosterInformation().getPosterAwaitingPaymentCash(),numCompTasksWaitPayCash,mProgressBarCompTasksWaitPayCash);
            startProgressAnimation(mDashboardInformation.getDashboardPosterInformation().getPosterTotal(),mDashboardInformation.getDashboardPosterInformation().getPosterAwaitingPaymentCard(),numCompTasksWaitPayPortfolio,mProgressBarCompTasksWaitPayPortfolio);
            startProgressAnimation(mDashboardInformation.getDashboardPosterInformation().getPosterTotal(),mDashboardInformation.getDashboardPosterInformation().getPosterCompletedCash(),numTasksPayCash,mProgressBarTasksPayCash);
            startProgressAnimation(mDashboardInformation.getDashboardPosterInformation().getPosterTotal(),mDashboardInformation.getDashboardPosterInformation().getPosterCompletedCard(),numTasksPayPortfolio,mProgressBarPayPortfolio);

        }

    }

    /**
     * start progress bar animation and set animation time
     * @param maxProgressValue : max value of ProgressBar
     * @param progressValue : value of the ProgressBar
     * @param numTasks : views to show data of the (TaskNumAssigned , etc.)
     * @param progressBar : progress bar view
     */
    private void startProgressAnimation(int maxProgressValue, int progressValue , TextView numTasks , ProgressBar progressBar){
        // The animation starts from 1. A zero count skips the percentage and animates to 1
        // instead, so a zero count never reaches the division, which would be 0/0 when the total
        // is also zero.
        ProgressBarAnimation anim = new ProgressBarAnimation(progressBar, 1, progressValue == 0 ? 1 : (getProgressValueDashboard(maxProgressValue , progressValue)));
        // Runs for one second at a constant speed.
        anim.setDuration(1000);
        anim.setInterpolator(new LinearInterpolator());
        progressBar.startAnimation(anim);
        // The label uses the txt_number_compared resource with the count first and then the total,
        // and its digits are converted to English.
        numTasks.setText(StringUtility.getInstance().convertToEnglishDigits(numTasks.getResources().getString(R.string.txt_number_compared , progressValue , maxProgressValue)));
    }

    /**
     * this function calculate the value of the given progress percentage
     * @param maxProgressValue : the value of the maximum progress percentage
     * @param progressValue : the value of the progress percentage
     * @return the correct value to show it in the ProgressBar
     */
    private int getProgressValueDashboard(int maxProgressValue , int progressValue){
        // Dividing by a Double forces floating-point division; integer division would give 0 for
        // any count below the total. For example, 5 of 8 gives 62.5.
        double percentage = ((progressValue / new Double(maxProgressValue)) * 100);
        // The pattern ### has no fraction digits and no grouping, so the value is rounded to a
        // whole number, half-even: 62.5 becomes 62, 12.5 becomes 12 and 66.67 becomes 67.
        DecimalFormat df = new DecimalFormat("###");
        // Parsing the formatted text gives the int target that startProgressAnimation passes to
        // the bar animation.
        return Integer.parseInt(df.format(percentage));
    }
}
