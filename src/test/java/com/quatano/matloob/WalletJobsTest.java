/*
 * Exercises the wallet screens under Robolectric: the balance, charging by card, PayPal, STC Pay,
 * e-wallet and virtual account, payout accounts, withdrawals and their history, the older
 * withdrawal screens, and payment history with the statement download. Each test makes a new
 * verified user through direct backend calls in signIn, which stores that user's token in token
 * and then logs the app in. Further setup such as charge and savedAccount goes through call with
 * that token, and outcomes are read back through balance, accounts and the transaction endpoints.
 * Payment SDK answers are switched by static testsAnswerPaid flags, which each test clears again
 * in a finally block. The class runs on a 411 by 2000 dp screen, so lists lay out more rows as
 * children, which clickRowAt and the child count in f2 use.
 */
package com.quatano.matloob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.oppwa.mobile.connect.provider.OppPaymentProvider;
import com.paypal.checkout.paymentbutton.PayPalButton;
import com.quatano.matloob.ui.activities.payment.PaymentActivity;
import com.quatano.matloob.ui.activities.payment.PopupDialogCongratulations;
import com.quatano.matloob.ui.activities.payment.chargeWallet.AddBalanceFromCardStep2Activity;
import com.quatano.matloob.ui.activities.payment.chargeWallet.AddBalancePayPalStcActivity;
import com.quatano.matloob.ui.activities.payment.chargeWallet.AddBalanceStep1Activity;
import com.quatano.matloob.ui.activities.payment.chargeWallet.PaymentMethodsActivity;
import com.quatano.matloob.ui.activities.payment.chargeWallet.PaymentStatusDetailsActivity;
import com.quatano.matloob.ui.activities.payment.chargeWallet.WebViewPaymentActivity;
import com.quatano.matloob.ui.activities.payment.payoutMethods.addANewAccount.AddAccountStep2Activity;
import com.quatano.matloob.ui.activities.payment.payoutMethods.balanceWithdraw.BalanceWithdrawActivity;
import com.quatano.matloob.ui.activities.payment.payoutMethods.balanceWithdraw.TransactionHistoryActivity;
import com.quatano.matloob.ui.activities.payment.payoutMethods.confirmationBalanceWithdrawal.ConfirmationBalanceWithdrawalActivity;
import com.quatano.matloob.ui.activities.payment.payoutMethods.savedAccounts.SavedAccountActivity;
import com.quatano.matloob.ui.activities.payment.payoutMethods.updateBankAccount.UpdateBankAccountActivity;
import com.quatano.matloob.ui.more.MoreActivity;
import com.xendit.Xendit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDownloadManager;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Jobs F1–F13 (wallet, charging, withdrawals, payment history), each run from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class WalletJobsTest extends JobTestSupport {

    @Before
    public void setUp() {
        // Each test below signs in a user of its own with a distinct email, so the balances, saved
        // accounts and payouts it checks belong to that user alone.
        strict = true;
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void f1WalletShowsTheBalanceTheBackendHolds() throws Exception {
        signIn("f1@example.com", "sa");
        // charge tops up the balance through the backend before the wallet opens, so the screen
        // must show the server's figure of 250.
        charge(token, 250);
        openWallet();
        assertEquals(PaymentActivity.class, top().getClass());
        assertEquals("250", text(R.id.txt_current_credit));
        assertEquals(250, balance(), 0);
    }

    @Test
    public void f2ChargeAsksForAnAmountThenListsTheMethodsOfTheChosenGroup() throws Exception {
        signIn("f2@example.com", "sa");
        openWallet();
        click(R.id.linear_add_balance_from_credit_card);
        run(3);
        assertEquals(AddBalanceStep1Activity.class, top().getClass());
        // Three charge groups are offered for this user's country.
        assertTrue(texts().containsAll(List.of("Credit card", "STC Pay", "PayPal")));
        click(R.id.btnConfirmAddBalanceActivity);
        run(1);
        assertEquals(t().getEnter_the_required_amount(), edit(R.id.editTextAmountMobileAddBalanceActivity).getError().toString());
        type(R.id.editTextAmountMobileAddBalanceActivity, "120");
        click(R.id.btnConfirmAddBalanceActivity);
        run(2);
        assertEquals(PaymentMethodsActivity.class, top().getClass());
        assertEquals("Credit card", text(R.id.tvTitleToolbarActivityPaymentMethods));
        // The Credit card group lists three method rows, and the confirm button's label ends with
        // the chosen amount, SAR 120.
        assertEquals(3, ((RecyclerView) view(R.id.rcPaymentMethodsActivityPaymentMethods)).getChildCount());
        assertTrue(text(R.id.btnAddAccountActivityPaymentMethods).endsWith(" SAR 120"));
        // Reaching the method list charges nothing: the balance is still 0.
        assertEquals(0, balance(), 0);
    }

    @Test
    public void f3CardChargeUnpaidLeavesTheBalanceAndPaidRaisesIt() throws Exception {
        signIn("f3@example.com", "sa");
        openWallet();
        startCharge("150", "Credit card");
        clickRowAt(R.id.rcPaymentMethodsActivityPaymentMethods, 1); // Mastercard
        click(R.id.btnAddAccountActivityPaymentMethods);
        run(2);
        assertEquals(AddBalanceFromCardStep2Activity.class, top().getClass());
        type(R.id.editTextCardNumberAddBalanceActivity, "5123450000000008");
        type(R.id.editTextHolderNameAddBalanceActivity, "Sara Ali");
        type(R.id.editTextDateAddBalanceActivity, "1229");
        type(R.id.editTextCVVAddBalanceActivity, "123");
        // With the payment SDK left unpaid, the first confirm shows the
        // invalid-or-missing-parameter message and adds nothing to the balance.
        click(R.id.btnConfirmAddBalanceStep2Activity);
        run(3);
        assertTrue(texts().contains(t().getInvalid_or_missing_parameter()));
        assertEquals(0, balance(), 0);

        dismissDialogs();
        // The flag is set only around the retry; the finally block clears it even if the click
        // throws, so no later test starts from a paid answer.
        OppPaymentProvider.testsAnswerPaid = true;
        try {
            click(R.id.btnConfirmAddBalanceStep2Activity);
            run(4);
        } finally {
            OppPaymentProvider.testsAnswerPaid = false;
        }
        // The paid retry raises the balance by the 150 asked for and returns to the wallet, which
        // shows it.
        assertEquals(150, balance(), 0);
        assertEquals(PaymentActivity.class, top().getClass());
        assertEquals("150", text(R.id.txt_current_credit));
    }

    @Test
    public void f4PayPalChargeShowsTheDollarAmountAndCapturesOnlyAnApprovedOrder() throws Exception {
        signIn("f4@example.com", "sa");
        openWallet();
        startCharge("75", "PayPal");
        assertEquals(AddBalancePayPalStcActivity.class, top().getClass());
        // The PayPal screen shows the 75 charge converted to dollars before any payment is made.
        assertEquals("20.00" + t().getUSD_mobile(), text(R.id.tvConvertedAmount));
        // The first press, with no approved order, keeps this screen open and the balance at 0.
        click(R.id.btnPAYPALPayment);
        run(2);
        assertEquals(AddBalancePayPalStcActivity.class, top().getClass());
        assertEquals(0, balance(), 0);

        PayPalButton.testsAnswerPaid = true;
        try {
            click(R.id.btnPAYPALPayment);
            run(3);
        } finally {
            PayPalButton.testsAnswerPaid = false;
        }
        assertEquals(75, balance(), 0);
        assertEquals(PaymentActivity.class, top().getClass());
    }

    @Test
    public void f5StcPayChargeSendsACodeAndTheDeclinedPaymentLeavesTheBalance() throws Exception {
        signIn("f5@example.com", "sa");
        openWallet();
        startCharge("40", "STC Pay");
        assertEquals(AddBalancePayPalStcActivity.class, top().getClass());
        // A code is sent only for a phone number; the first try with the field empty shows the
        // phone error instead.
        click(R.id.btnAddAccountActivityAddBalancePayPalORStc);
        run(1);
        assertEquals(t().getPhone_number_error(), edit(R.id.editTextMobileActivityAddBalancePayPalORStc).getError().toString());
        type(R.id.editTextMobileActivityAddBalancePayPalORStc, "0551234567");
        click(R.id.btnAddAccountActivityAddBalancePayPalORStc);
        run(3);
        assertTrue(view(R.id.editTextVerificationCodeActivityAddBalancePayPalORStc).isShown());
        // lastCodeFor returns the code the backend issued for that number, the one a text message
        // would carry.
        type(R.id.editTextVerificationCodeActivityAddBalancePayPalORStc, backendstub.BackendServer.lastCodeFor("0551234567"));
        click(R.id.btnAddAccountActivityAddBalancePayPalORStc);
        run(2);
        // Nothing here makes the payment succeed, so after the code the declined message shows and
        // the balance stays 0.
        assertTrue(texts().contains("STC Pay did not complete the payment, so your balance is unchanged."));
        assertEquals(0, balance(), 0);
    }

    @Test
    public void f6EWalletChargeOpensTheWalletsCheckoutPageAndStaysUnpaid() throws Exception {
        // This test and the next sign in for country id, whose groups include E-wallet and Virtual
        // account.
        signIn("f6@example.com", "id");
        openWallet();
        startCharge("50000", "E-wallet");
        clickRowAt(R.id.rcPaymentMethodsActivityPaymentMethods, 1); // DANA
        click(R.id.btnAddAccountActivityPaymentMethods);
        run(2);
        assertEquals(AddBalancePayPalStcActivity.class, top().getClass());
        type(R.id.editTextMobileActivityAddBalancePayPalORStc, "081234567890");
        click(R.id.btnAddAccountActivityAddBalancePayPalORStc);
        run(3);
        // The e-wallet charge opens a checkout page in a WebView; its URL must be the backend's
        // xendit/payment/…/checkout path, and nothing is paid while that page is unanswered.
        assertEquals(WebViewPaymentActivity.class, top().getClass());
        String page = shadowOf((WebView) view(R.id.webViewPaymentActivity)).getLastLoadedUrl();
        assertTrue(page, page.startsWith(backendstub.BackendServer.url() + "xendit/payment/") && page.endsWith("/checkout"));
        assertEquals(0, balance(), 0);
    }

    @Test
    public void f7VirtualAccountShowsTheNumberToPayAndThePaymentIsStillAwaited() throws Exception {
        signIn("f7@example.com", "id");
        openWallet();
        startCharge("75000", "Virtual account");
        clickRowAt(R.id.rcPaymentMethodsActivityPaymentMethods, 1); // BNI
        click(R.id.btnAddAccountActivityPaymentMethods);
        run(3);
        assertEquals(PaymentStatusDetailsActivity.class, top().getClass());
        String number = text(R.id.tvAccountNumberActivityVirtualAccountDetails);
        assertTrue(number, number.matches("8808\\d{12}"));
        // The bank's guide must quote the same number that is shown as the account to pay.
        assertTrue(text(R.id.tvGuideOfBankAccount).contains(number));
        // Checking the payment before any transfer shows the waiting message, and the balance
        // stays 0.
        click(R.id.tvCheckPaymentActivityVirtualAccountDetails);
        run(2);
        assertTrue(texts().contains(t().getWaitingPayment()));
        assertEquals(0, balance(), 0);
    }

    @Test
    public void f8WithdrawToTheSecondSavedAccountLowersTheFreeBalance() throws Exception {
        signIn("f8@example.com", "sa");
        charge(token, 300);
        // Two accounts are saved, so picking the second by its text shows that the chosen row, not
        // the first one, is used.
        savedAccount("{\"type\":\"STCPAY\",\"account_number\":\"0551234567\",\"bank_code\":\"STC Pay\"}");
        savedAccount("{\"type\":\"PAYPAL\",\"account_number\":\"sara@example.com\",\"bank_code\":\"PayPal\"}");
        openWithdraw();
        click(R.id.layoutSavedAccounts);
        run(2);
        assertEquals(SavedAccountActivity.class, top().getClass());
        assertTrue(texts().containsAll(List.of("0551234567", "sara@example.com")));
        clickRow(R.id.rcAccountsActivitySavedAccount, "sara@example.com");
        click(R.id.btnAddAccountActivitySavedAccount);
        run(2);
        assertEquals(ConfirmationBalanceWithdrawalActivity.class, top().getClass());
        // The confirmation shows the full 300 as available before an amount is typed.
        assertEquals("300", text(R.id.tvValueAvailableBalanceActivityConfirmation));
        type(R.id.editTextAmountActivityAddAccountStep2, "120");
        click(R.id.btnConfirmBalanceActivityConfirmation);
        run(3);
        assertEquals(BalanceWithdrawActivity.class, top().getClass());
        assertTrue(dialogShown(PopupDialogCongratulations.class));
        assertTrue(texts().contains("Your withdrawal of 120 SAR to PayPal sara@example.com has been requested."));
        // 300 − 120 = 180, both on the backend and on the withdraw screen; the single payout still
        // has status 0.
        assertEquals(180, balance(), 0);
        assertEquals("180", text(R.id.tvTotalBalanceFragmentBalanceWithdraw));
        JsonArray payouts = call(token, "GET", "user/transactions/payout", null).getAsJsonObject("data").getAsJsonArray("transactions");
        assertEquals(1, payouts.size());
        assertEquals(0, payouts.get(0).getAsJsonObject().get("status").getAsInt());
    }

    @Test
    public void f9AddAPayPalPayoutAccount() throws Exception {
        signIn("f9@example.com", "sa");
        openWithdraw();
        click(R.id.layoutAddNewAccount);
        run(2);
        assertTrue(texts().containsAll(List.of("Bank account", "STC Pay", "PayPal")));
        clickRow(R.id.rcPayoutGroupActivityAddAccount, "PayPal");
        click(R.id.btnAddAccountActivityAddAccount);
        run(2);
        assertEquals(AddAccountStep2Activity.class, top().getClass());
        // "sara@" must be refused by the email check before anything is sent.
        type(R.id.editTextMobileActivityAddAccountStep2, "sara@");
        click(R.id.btnAddAccountActivityAddAccountStep2);
        run(1);
        assertEquals(t().getErrorEmail(), edit(R.id.editTextMobileActivityAddAccountStep2).getError().toString());
        type(R.id.editTextMobileActivityAddAccountStep2, "sara@example.com");
        click(R.id.btnAddAccountActivityAddAccountStep2);
        run(3);
        assertEquals(BalanceWithdrawActivity.class, top().getClass());
        assertTrue(texts().contains("Your account has been added."));
        JsonArray accounts = accounts();
        assertEquals(1, accounts.size());
        assertEquals("sara@example.com", accounts.get(0).getAsJsonObject().get("account_number").getAsString());

        // a bank account is saved with the IBAN typed for it
        click(R.id.layoutAddNewAccount);
        run(2);
        clickRow(R.id.rcPayoutGroupActivityAddAccount, "Bank account");
        click(R.id.btnAddAccountActivityAddAccount);
        run(2);
        type(R.id.editTextBankNameActivityAddAccountStep2, "Riyad Bank");
        type(R.id.editTextAccountNumberActivityAddAccountStep2, "1234567890");
        type(R.id.editTextIBANActivityAddAccountStep2, "SA0380000000608010167519");
        type(R.id.ediCustomerNameActivityAddAccountStep2, "Sara Ali");
        click(R.id.btnAddAccountActivityAddAccountStep2);
        run(3);
        assertEquals(BalanceWithdrawActivity.class, top().getClass());
        // get(1) is the bank account, saved after the PayPal one.
        assertEquals("SA0380000000608010167519", accounts().get(1).getAsJsonObject().get("iban").getAsString());
    }

    @Test
    public void f10EditThenDeleteASavedAccount() throws Exception {
        signIn("f10@example.com", "sa");
        savedAccount("{\"type\":\"STCPAY\",\"account_number\":\"0551234567\",\"bank_code\":\"STC Pay\"}");
        savedAccount("{\"type\":\"PAYPAL\",\"account_number\":\"sara@example.com\",\"bank_code\":\"PayPal\"}");
        openWithdraw();
        click(R.id.layoutSavedAccounts);
        run(2);
        // A row's arrow opens that account's edit screen, prefilled with its number.
        clickInRow(R.id.rcAccountsActivitySavedAccount, "0551234567", R.id.ivArrowItemRecycleSavedAccountAdapter);
        run(2);
        assertEquals(UpdateBankAccountActivity.class, top().getClass());
        assertEquals("0551234567", edit(R.id.editTextMobileActivityUpdateAccount).getText().toString());
        type(R.id.editTextMobileActivityUpdateAccount, "0559876543");
        click(R.id.btnAddAccountActivityUpdateAccount);
        run(3);
        assertEquals(SavedAccountActivity.class, top().getClass());
        assertTrue(texts().contains("0559876543"));
        assertEquals("0559876543", accounts().get(0).getAsJsonObject().get("account_number").getAsString());

        // Dialogs left over from the update are cleared before the second row's arrow is pressed.
        dismissDialogs();
        clickInRow(R.id.rcAccountsActivitySavedAccount, "sara@example.com", R.id.ivArrowItemRecycleSavedAccountAdapter);
        run(2);
        click(R.id.ivDeleteActivityUpdateAccount);
        run(1);
        // Deletion goes through a confirm dialog, whose OK button lives in the dialog rather than
        // in the activity, hence clickInDialog.
        clickInDialog(R.id.btnOkPopupDialogMakeAction);
        run(3);
        assertEquals(SavedAccountActivity.class, top().getClass());
        assertFalse(texts().contains("sara@example.com"));
        // Only the edited account remains.
        assertEquals(1, accounts().size());
    }

    @Test
    public void f11PayoutHistoryListsWithdrawalsAndCancellingOneGivesTheMoneyBack() throws Exception {
        signIn("f11@example.com", "sa");
        charge(token, 500);
        int account = savedAccount("{\"type\":\"STCPAY\",\"account_number\":\"0551234567\",\"bank_code\":\"STC Pay\"}");
        // Two withdrawals of 100 and 60 are made through the backend, leaving 500 − 160 = 340
        // before the history opens.
        call(token, "POST", "user/payment/withdraw", form("amount", "100", "bank_account", String.valueOf(account)));
        call(token, "POST", "user/payment/withdraw", form("amount", "60", "bank_account", String.valueOf(account)));
        openWithdraw();
        click(R.id.layoutTransactionHistory);
        run(2);
        assertEquals(TransactionHistoryActivity.class, top().getClass());
        RecyclerView list = (RecyclerView) view(R.id.rcTransactionsActivityTransactionHistory);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(340, balance(), 0);
        // The row is found by its text "60"; tapping its header shows its status text, pending at
        // this point.
        clickInRow(R.id.rcTransactionsActivityTransactionHistory, "60", R.id.layoutContentHeader);
        run(1);
        assertTrue(texts().contains(t().getProcessPending_mobile()));
        clickInRow(R.id.rcTransactionsActivityTransactionHistory, "60", R.id.btnCancelItemRecycleTransaction);
        run(1);
        clickInDialog(R.id.btnOkPopupDialogMakeAction);
        // Cancelling gives the 60 back: 340 + 60 = 400.
        run(3);
        assertEquals(400, balance(), 0);
        clickInRow(R.id.rcTransactionsActivityTransactionHistory, "60", R.id.layoutContentHeader);
        run(1);
        assertTrue(texts().toString(), texts().contains(t().getProccessCanceled_mobile()));
        JsonArray payouts = call(token, "GET", "user/transactions/payout", null).getAsJsonObject("data").getAsJsonArray("transactions");
        // Only the first entry's status has changed, so the list puts the cancelled 60 withdrawal
        // ahead of the 100 one.
        assertEquals(3, payouts.get(0).getAsJsonObject().get("status").getAsInt());
        assertEquals(0, payouts.get(1).getAsJsonObject().get("status").getAsInt());
    }

    @Test
    public void f12OlderWithdrawalEditsTheBankAccountVerifiesThePhoneThenRequestsAndCancels() throws Exception {
        // a user of the older screens: a bank account saved there before this sign-in
        signIn("f12@example.com", "sa", () -> {
            charge(token, 300);
            call(token, "POST", "user/bank-account/update", form("holderName", "Sara Ali", "accountNumber", "12345678",
                    "routingNumber", "80", "bankName", "Al Rajhi", "phone", "0551234567"));
        });
        openWallet();
        click(R.id.linear_add_balance_to_wallet);
        run(2);
        // The older screen shows as free credit the 300 charged in the setup.
        assertEquals("300", text(R.id.txt_free_credit));

        click(R.id.edit_bank_account);
        run(1);
        assertEquals("Sara Ali", text(R.id.edit_txt_holder_name));
        type(R.id.edit_txt_holder_name, "Sara A. Ali");
        click(R.id.btn_add_bank_account);
        // The first save, with the phone field empty, fails on edit_txt_month with the add-phone
        // message; the next save fills that field with the phone and edit_txt_year with the bank
        // name.
        assertEquals(t().getAddPhoneAlerts(), edit(R.id.edit_txt_month).getError().toString());
        type(R.id.edit_txt_month, "0551234567");
        type(R.id.edit_txt_year, "Al Rajhi");
        click(R.id.btn_add_bank_account);
        run(2);
        // The saved holder name is read back from a fresh login's user.bank_account, using the
        // password that signIn registered.
        assertEquals("Sara A. Ali", call(token, "POST", "login", form("email", "f12@example.com", "password", "secret1"))
                .getAsJsonObject("data").getAsJsonObject("user").getAsJsonObject("bank_account").get("holder_name").getAsString());
        dismissDialogs();

        // the amount, then the phone by its texted code
        type(R.id.edit_txt_budget, "100");
        click(R.id.btn_confirm);
        run(1);
        // The number is typed without the leading 0 that the setup used.
        type(R.id.edit_txt_total_budget, "551234567");
        click(R.id.btn_change_phone_number);
        run(2);
        // The code is looked up by the full number, so the picker's country code is put in front
        // of the nine digits typed.
        String phone = ((com.hbb20.CountryCodePicker) view(R.id.countryCodePicker)).getSelectedCountryCode() + "551234567";
        type(R.id.edit_code, backendstub.BackendServer.lastCodeFor(phone));
        click(R.id.btn_change_phone_number);
        run(2);
        dismissDialogs();
        // asking again with the verified phone sends the request
        type(R.id.edit_txt_budget, "100");
        click(R.id.btn_confirm);
        run(1);
        click(R.id.ivEditVerifyPhone);
        type(R.id.edit_txt_total_budget, "551234567");
        click(R.id.btn_change_phone_number);
        run(3);
        // This time the request goes through: pending status, 100 requested, and 300 − 100 = 200
        // left free.
        assertEquals(t().getPending(), text(R.id.value_status_of_request));
        assertTrue(text(R.id.value_amount_requested).contains("100"));
        assertEquals(200, balance(), 0);

        click(R.id.btn_cancel_request);
        run(2);
        // Cancelling gives the 100 back and leaves nothing on the backend's withdrawal list.
        assertEquals(300, balance(), 0);
        assertEquals(0, call(token, "GET", "user/payment/withdraw/all", null).getAsJsonArray("data").size());
    }

    @Test
    public void f13PaymentHistoryListsTheChargesAndTheStatementDownloadsAsPdf() throws Exception {
        signIn("f13@example.com", "sa");
        charge(token, 80);
        charge(token, 45);
        openMoreTab();
        click(R.id.tvPaymentHistoryFragmentMore);
        run(3);
        assertEquals(MoreActivity.class, top().getClass());
        RecyclerView list = (RecyclerView) view(R.id.recycle_payment_history);
        assertEquals(2, list.getAdapter().getItemCount());
        // Both charges are listed, and SAR 125 is their sum, 80 + 45.
        assertTrue(texts().toString(), texts().containsAll(List.of("SAR 125", "SAR 80", "SAR 45")));

        // Finishing MoreActivity returns to the More tab, where the statement item is.
        top().finish();
        run(1);
        click(R.id.tvAccountStatementFragmentMore);
        run(3);
        String url = downloadedUrl();
        // The statement is fetched from the backend with the JDK's HTTP client; ISO-8859-1 maps
        // each byte to one character, so the binary PDF decodes without loss for the text checks.
        HttpResponse<byte[]> pdf = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(),
                HttpResponse.BodyHandlers.ofByteArray());
        String content = new String(pdf.body(), StandardCharsets.ISO_8859_1);
        assertTrue(content.startsWith("%PDF-1.4") && content.contains("Wallet charge   +45 SAR"));
        // saved as the URL's last segment in the app's Downloads folder (opening it once downloaded
        // is left out: Robolectric's external files folders don't agree with FileProvider's)
        assertTrue(downloadDestination().endsWith("/Download/" + url.substring(url.lastIndexOf('/') + 1)));
    }

    // ------------------------------------------------------------------ faults in the joins

    @Test
    public void aGrantedStoragePermissionResumesTheAccountStatement() throws Exception {
        signIn("perm@example.com", "sa");
        openMoreTab();
        // The permission result is delivered straight to the activity with request code 101 and no
        // request before it; the statement download must start from the grant alone.
        top().onRequestPermissionsResult(101, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        run(3);
        assertTrue(downloadedUrl().contains("user/transactions/statement/"));
    }

    @Test
    public void xenditCardInIndonesiaIsChargedOnlyWithTheGatewaysToken() throws Exception {
        signIn("xendit@example.com", "id");
        openWallet();
        startCharge("100000", "Credit card");
        click(R.id.btnAddAccountActivityPaymentMethods);
        run(2);
        type(R.id.editTextCardNumberAddBalanceActivity, "4000000000000002");
        type(R.id.editTextHolderNameAddBalanceActivity, "Sara Ali");
        type(R.id.editTextDateAddBalanceActivity, "1229");
        type(R.id.editTextCVVAddBalanceActivity, "123");
        // The first confirm, without the gateway's paid answer, leaves the balance at 0; the flag
        // then lets the retry charge the full 100000.
        click(R.id.btnConfirmAddBalanceStep2Activity);
        run(3);
        assertEquals(0, balance(), 0);
        Xendit.testsAnswerPaid = true;
        try {
            click(R.id.btnConfirmAddBalanceStep2Activity);
            run(4);
        } finally {
            Xendit.testsAnswerPaid = false;
        }
        assertEquals(100000, balance(), 0);
    }

    @Test
    public void aWithdrawalAboveTheFreeBalanceIsRefused() throws Exception {
        signIn("over@example.com", "sa");
        charge(token, 50);
        savedAccount("{\"type\":\"STCPAY\",\"account_number\":\"0551234567\",\"bank_code\":\"STC Pay\"}");
        openWithdraw();
        click(R.id.layoutSavedAccounts);
        run(2);
        click(R.id.btnAddAccountActivitySavedAccount);
        run(2);
        // The error appears while typing, since 80 exceeds the free 50, before confirm is pressed.
        type(R.id.editTextAmountActivityAddAccountStep2, "80");
        assertEquals(t().getEnter_available_balance(), edit(R.id.editTextAmountActivityAddAccountStep2).getError().toString());
        click(R.id.btnConfirmBalanceActivityConfirmation);
        run(2);
        // Confirming anyway keeps the confirmation screen open, shows the free-balance message and
        // takes nothing from the balance.
        assertEquals(ConfirmationBalanceWithdrawalActivity.class, top().getClass());
        assertTrue(texts().contains("The amount is more than your free balance of 50 SAR."));
        assertEquals(50, balance(), 0);
    }

    // ------------------------------------------------------------------ helpers: the user

    /**
     * A verified user with a name and a type, signed in the way SignInFragment stores a login: token,
     * user, country (the countries list is what the welcome screen stored). The account is made
     * through the backend stand-in as the sign-up screens do.
     */
    private interface Setup {
        /**
         * Like Runnable but allowed to throw, so setup lambdas can use call and charge, which can
         * throw checked exceptions.
         */
        void run() throws Exception;
    }

    private void signIn(String email, String country) throws Exception {
        signIn(email, country, () -> {
        });
    }

    /** As signIn, with what the user did earlier (setup, as the user) before this sign-in. */
    private void signIn(String email, String country, Setup earlier) throws Exception {
        // Every user is registered with the password secret1, which f12 reuses to log in through
        // the backend.
        call(token, "POST", "register", form("email", email, "password", "secret1", "country", country));
        // The verify code is the one the backend last issued for this email.
        JsonObject verified = call(token, "POST", "register/verify",
                form("email", email, "code", backendstub.BackendServer.lastCodeFor(email)));
        // The verified token replaces token, so every later call(token, …) in the test acts as
        // this user.
        token = verified.getAsJsonObject("data").getAsJsonObject("meta_data").get("token").getAsString();
        call(token, "POST", "user/update", form("first_name", "Sara", "last_name", "Ali", "user_type", "3"));
        // earlier runs after the profile is set but before logIn, so what it creates is already on
        // the backend when the app loads the signed-in user.
        earlier.run();
        logIn(email);
    }

    /** A payout account saved earlier (JSON body as the add-account screen sends it); its id. */
    private int savedAccount(String json) throws Exception {
        // The body goes as JSON with its content type; the new account's id is returned, and f11
        // passes it as bank_account when withdrawing.
        return call(token, "POST", "user/bank-account/new", json, "application/json").getAsJsonObject("data").get("id").getAsInt();
    }

    private JsonArray accounts() throws Exception {
        return call(token, "GET", "user/bank-account", null).getAsJsonObject("data").getAsJsonArray("user_bank_accounts");
    }

    private double balance() throws Exception {
        // The balance is read as a double; the tests compare it with a delta of 0, so it must
        // match exactly.
        return call(token, "GET", "user/balance", null).getAsJsonObject("data").get("balance").getAsDouble();
    }

    // ------------------------------------------------------------------ helpers: the way there

    /** More's "payment methods": the wallet. */
    private void openWallet() {
        openMoreTab();
        click(R.id.tvPaymentMethodesFragmentMore);
        run(3);
        assertEquals(PaymentActivity.class, top().getClass());
    }

    /** The wallet's withdraw tile, for a user without the older screens' bank account. */
    private void openWithdraw() {
        openWallet();
        click(R.id.linear_add_balance_to_wallet);
        run(2);
        // f12 taps this same tile for a user with an older bank account and checks a different
        // screen, so this assertion catches a user of that kind.
        assertEquals(BalanceWithdrawActivity.class, top().getClass());
    }

    /** The wallet's charge tile, an amount, a method group, confirm. */
    private void startCharge(String amount, String group) {
        click(R.id.linear_add_balance_from_credit_card);
        run(3);
        type(R.id.editTextAmountMobileAddBalanceActivity, amount);
        clickRow(R.id.rcPaymentMethodsAddBalanceActivity, group);
        click(R.id.btnConfirmAddBalanceActivity);
        run(3);
    }

    private String downloadedUrl() {
        DownloadManager manager = (DownloadManager) AppDriver.app().getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(manager);
        // At least one download must have been enqueued; the last request is taken as the one just
        // triggered.
        assertTrue("a download was enqueued", shadow.getRequestCount() > 0);
        return shadowOf(shadow.getRequest(shadow.getRequestCount() - 1)).getUri().toString();
    }

    private String downloadDestination() {
        ShadowDownloadManager shadow = shadowOf((DownloadManager) AppDriver.app().getSystemService(android.content.Context.DOWNLOAD_SERVICE));
        // There is no count check here, so this is called after downloadedUrl has made that check,
        // as f13 does.
        return shadowOf(shadow.getRequest(shadow.getRequestCount() - 1)).getDestination().toString();
    }

    // ------------------------------------------------------------------ helpers: driving the screens

    private EditText edit(int id) {
        return view(id);
    }

    private void clickInDialog(int id) {
        // The view is looked up with dialogView because the button belongs to a dialog rather than
        // to the activity's layout.
        View v = dialogView(id);
        assertNotNull("dialog view " + id, v);
        // performClick returns true only when a click listener handled the click, so a button
        // without one fails the test.
        assertTrue(v.performClick());
    }

    /** The method lists show each method by its icon only. */
    private void clickRowAt(int listId, int position) {
        // getChildAt counts laid-out children, which match adapter positions only while the list
        // sits unscrolled at its top.
        assertTrue(((RecyclerView) view(listId)).getChildAt(position).performClick());
        run(1);
    }

    private void clickInRow(int listId, String text, int viewId) {
        // The row is found by a text it shows; the click goes to the given view inside that row,
        // such as its arrow or cancel button.
        assertTrue(row(listId, text).findViewById(viewId).performClick());
    }

    private boolean dialogShown(Class<? extends DialogFragment> type) {
        // Scans the top activity's fragments for a DialogFragment of the given type whose dialog
        // exists and is showing; it returns false if there is none, including when that dialog has
        // been dismissed.
        for (Fragment f : ((FragmentActivity) top()).getSupportFragmentManager().getFragments())
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing())
                return true;
        return false;
    }
}
