/*
 * Stand-in for the app's backend, which can't be had here: the wallet endpoints of the stand-in
 * server. The money itself lives in Store (balance, locked part, payment history); this file keeps
 * the wallet's own state: checkouts, saved payout accounts, withdrawals and account statements.
 *
 * Charging: payments/checkout opens a checkout for an amount and a method of the caller's country
 * (payments/methods). The payment gateways (card by HyperPay or Xendit, PayPal, STC Pay, e-wallets,
 * virtual accounts) are billing, which this build has none of: a checkout is paid only when the app
 * reports the gateway's paid result for it (payments/hyperpay/callback after a completed card
 * transaction, payments/xendit/card with the card token the gateway gave, payments/paypal/capture
 * after PayPal approved the order); then its amount is added to the balance, once. The app makes
 * such a report only after its gateway answered paid, which the gateways in this build never do
 * (only a test can set them paid). STC Pay, e-wallets and virtual accounts are paid on the
 * server's side: they stay unpaid here (STC Pay declines after its code; e-wallet and virtual
 * account payments stay pending), so payments/status answers 0 (pending) or 2 (failed) for them.
 *
 * Withdrawing: user/payment/withdraw takes the amount from the free balance (balance less the
 * locked part) to a saved payout account (bank_account) or, from the older screens (method 1/2),
 * to the user's bank account of user/bank-account/update (form); it stays pending (status 0) until
 * user/payment/withdraw/cancel gives the money back (status 3). user/transactions lists the
 * payment history (Store movements), export=1 gives it as a small PDF to download.
 *
 * Records hold the Store.User they belong to and are matched by that object, so after
 * BackendServer.reset() (new users, ids from 1 again) nothing of the old users shows.
 */
package backendstub;

import static backendstub.BackendServer.STORE;
import static backendstub.BackendServer.error;
import static backendstub.BackendServer.obj;
import static backendstub.BackendServer.ok;
import static backendstub.BackendServer.route;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

final class WalletRoutes {

    /** payment_status of a checkout. */
    static final int PENDING = 0, PAID = 1, FAILED = 2;
    /** status of a withdrawal as TransactionModel reads it: 0 pending … 3 canceled. */
    static final int WITHDRAWAL_PENDING = 0, WITHDRAWAL_CANCELED = 3;

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final Pattern PHONE = Pattern.compile("^\\+?[0-9]{8,15}$");
    private static final Pattern SAUDI_MOBILE = Pattern.compile("^(\\+?966|0)?5[0-9]{8}$");
    private static final Pattern INDONESIAN_MOBILE = Pattern.compile("^\\+62[0-9-]{6,15}$");
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Units of the country's currency to one US dollar, for PayPal's converted amount. */
    private static final Map<String, BigDecimal> PER_USD = new HashMap<>();

    /** A way to pay or be paid; group is the identifier of the group it belongs to. */
    static final class Method {
        final String identifier, name, group;

        Method(String identifier, String name, String group) {
            this.identifier = identifier;
            this.name = name;
            this.group = group;
        }
    }

    static final class Group {
        final String identifier, name, fee;
        final List<Method> methods = new ArrayList<>();

        Group(String identifier, String name, String fee, String... methodIdsAndNames) {
            this.identifier = identifier;
            this.name = name;
            this.fee = fee;
            for (int i = 0; i < methodIdsAndNames.length; i += 2)
                methods.add(new Method(methodIdsAndNames[i], methodIdsAndNames[i + 1], identifier));
        }
    }

    /** Ways to charge the wallet, by country. */
    private static final Map<String, List<Group>> PAYMENT_GROUPS = new HashMap<>();
    /** Ways to be paid out, by country. */
    private static final Map<String, List<Group>> PAYOUT_GROUPS = new HashMap<>();
    /** Indonesian banks (payments/indonesia-available-banks): code, name. */
    private static final String[][] BANKS = {
            {"BCA", "Bank Central Asia (BCA)"}, {"BNI", "Bank Negara Indonesia (BNI)"},
            {"BRI", "Bank Rakyat Indonesia (BRI)"}, {"MANDIRI", "Bank Mandiri"},
            {"PERMATA", "Bank Permata"}, {"CIMB", "CIMB Niaga"}};
    /** Leading digits of a virtual account number, by bank. */
    private static final Map<String, String> VA_PREFIX = new HashMap<>();

    static {
        PAYMENT_GROUPS.put("sa", Arrays.asList(
                new Group("CARD", "Credit card", "0", "VISA", "Visa", "MASTER", "Mastercard", "MADA", "mada"),
                new Group("STCPAY", "STC Pay", "0", "STCPAY", "STC Pay"),
                new Group("PAYPAL", "PayPal", "0", "PAYPAL", "PayPal")));
        PAYMENT_GROUPS.put("id", Arrays.asList(
                new Group("CARD", "Credit card", "0", "VISA", "Visa", "MASTER", "Mastercard"),
                new Group("E_WALLET", "E-wallet", "0", "OVO", "OVO", "DANA", "DANA", "LINKAJA", "LinkAja"),
                new Group("VIRTUAL_ACCOUNT", "Virtual account", "0", "BCA", "BCA", "BNI", "BNI", "MANDIRI", "Mandiri"),
                new Group("PAYPAL", "PayPal", "0", "PAYPAL", "PayPal")));
        PAYOUT_GROUPS.put("sa", Arrays.asList(
                new Group("BANK_ACCOUNT", "Bank account", "5", "BANK_ACCOUNT", "Bank account"),
                new Group("STCPAY", "STC Pay", "2", "STCPAY", "STC Pay"),
                new Group("PAYPAL", "PayPal", "3", "PAYPAL", "PayPal")));
        PAYOUT_GROUPS.put("id", Arrays.asList(
                new Group("BANK_ACCOUNT", "Bank account", "5000", "BANK_ACCOUNT", "Bank account"),
                new Group("E_WALLET", "E-wallet", "2500", "OVO", "OVO", "DANA", "DANA", "LINKAJA", "LinkAja"),
                new Group("PAYPAL", "PayPal", "15000", "PAYPAL", "PayPal")));
        PER_USD.put("sa", new BigDecimal("3.75"));
        PER_USD.put("id", new BigDecimal("15500"));
        VA_PREFIX.put("BCA", "10766");
        VA_PREFIX.put("BNI", "8808");
        VA_PREFIX.put("MANDIRI", "88908");
    }

    private static final class Checkout {
        final String id;
        final Store.User user;
        final BigDecimal amount;
        final String country;
        final Method method;
        final String createdAt = Store.now();
        int status = PENDING;
        /** STC Pay: the phone the code went to and the code; e-wallet: the phone. */
        String phone;
        String code;
        /** Virtual account: the number to transfer to. */
        String accountNumber;

        Checkout(String id, Store.User user, BigDecimal amount, String country, Method method) {
            this.id = id;
            this.user = user;
            this.amount = amount;
            this.country = country;
            this.method = method;
        }
    }

    /** A saved payout account (user/bank-account). */
    private static final class Account {
        int id;
        Store.User user;
        String type;
        Group group;
        boolean isDefault;
        String holderName, accountNumber, bankCode, bankName, branchName, phone, iban;
    }

    /** A withdrawal request: to a saved account, or (account null) to the user's own bank account. */
    private static final class Withdrawal {
        final int id;
        final Store.User user;
        final BigDecimal amount;
        final Account account;
        /** Older screens: 1 procedural, 2 realtime; null for a saved account. */
        final Integer method;
        final String createdAt = Store.now();
        int status = WITHDRAWAL_PENDING;
        String processedAt;

        Withdrawal(int id, Store.User user, BigDecimal amount, Account account, Integer method) {
            this.id = id;
            this.user = user;
            this.amount = amount;
            this.account = account;
            this.method = method;
        }
    }

    private static final Map<String, Checkout> CHECKOUTS = new HashMap<>();
    private static final Set<String> USED_CARD_TOKENS = new HashSet<>();
    private static final List<Account> ACCOUNTS = new ArrayList<>();
    private static final List<Withdrawal> WITHDRAWALS = new ArrayList<>();
    /** Account statements to download, by file name. */
    private static final Map<String, byte[]> STATEMENTS = new LinkedHashMap<>();
    private static int nextAccountId = 1;
    private static int nextWithdrawalId = 1;

    private WalletRoutes() {
    }

    static void register() {
        route("GET", "user/balance", WalletRoutes::balance);
        route("GET", "payments/methods", WalletRoutes::paymentMethods);
        route("GET", "user/payment/accounts", WalletRoutes::paymentAccounts);
        route("POST", "payments/checkout", WalletRoutes::checkout);
        route("POST", "payments/hyperpay/callback", WalletRoutes::hyperpayCallback);
        route("POST", "payments/xendit/card", WalletRoutes::xenditCard);
        route("POST", "payments/xendit/e-wallet", WalletRoutes::eWallet);
        route("GET", "xendit/payment/{id}/checkout", WalletRoutes::eWalletPage);
        route("POST", "payments/xendit/virtual-account", WalletRoutes::virtualAccount);
        route("POST", "payments/paypal/capture", WalletRoutes::paypalCapture);
        route("POST", "payments/stcpay/request", WalletRoutes::stcRequest);
        route("POST", "payments/stcpay/confirm", WalletRoutes::stcConfirm);
        route("GET", "payments/status", WalletRoutes::status);
        route("POST", "user/payment/withdraw", WalletRoutes::withdraw);
        route("POST", "user/payment/withdraw/cancel", WalletRoutes::cancelWithdrawal);
        route("GET", "user/payment/withdraw/all", WalletRoutes::pendingWithdrawals);
        route("GET", "user/bank-account", WalletRoutes::accounts);
        route("POST", "user/bank-account/new", WalletRoutes::newAccount);
        route("POST", "user/bank-account/update", WalletRoutes::updateAccount);
        route("POST", "user/bank-account/delete", WalletRoutes::deleteAccount);
        route("GET", "payout/methods", WalletRoutes::payoutMethods);
        route("GET", "payments/indonesia-available-banks", WalletRoutes::banks);
        route("GET", "user/transactions", WalletRoutes::transactions);
        route("GET", "user/transactions/payout", WalletRoutes::payoutHistory);
        route("GET", "user/transactions/statement/{file}", WalletRoutes::statement);
    }

    // ------------------------------------------------------------------ helpers

    /** The caller's country: the "country" header when known, else the user's current country. */
    private static String countryOf(BackendServer.Request r, Store.User u) {
        ConfigRoutes.Country c = ConfigRoutes.country(r.header("country"));
        if (c == null) c = ConfigRoutes.country(u.currentCountry);
        if (c == null) c = ConfigRoutes.country(u.country);
        return c == null ? "sa" : c.id;
    }

    private static String currency(String country) {
        ConfigRoutes.Country c = ConfigRoutes.country(country);
        return c == null ? "" : c.currencyCode;
    }

    /** A sum without trailing zeros and never in exponent form (150.00 and 1.5E+2 give 150). */
    static BigDecimal num(BigDecimal v) {
        if (v.signum() == 0) return BigDecimal.ZERO;
        BigDecimal s = v.stripTrailingZeros();
        return s.scale() < 0 ? s.setScale(0) : s;
    }

    private static BigDecimal amount(BackendServer.Request r) throws BackendServer.ApiException {
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.require("amount"));
        } catch (NumberFormatException e) {
            throw error(400, "The amount must be a number.");
        }
        if (amount.signum() <= 0) throw error(400, "The amount must be greater than zero.");
        return num(amount);
    }

    private static int intParam(BackendServer.Request r, String name, String notFound) throws BackendServer.ApiException {
        try {
            return Integer.parseInt(r.require(name));
        } catch (NumberFormatException e) {
            throw error(400, notFound);
        }
    }

    private static String digits(int n) {
        StringBuilder sb = new StringBuilder(n);
        for (int i = 0; i < n; i++) sb.append((char) ('0' + RANDOM.nextInt(10)));
        return sb.toString();
    }

    private static Method method(List<Group> groups, String identifier) {
        if (groups == null) return null;
        for (Group g : groups)
            for (Method m : g.methods) if (m.identifier.equals(identifier)) return m;
        return null;
    }

    private static Group group(List<Group> groups, String identifier) {
        for (Group g : groups) if (g.identifier.equals(identifier)) return g;
        return null;
    }

    private static String icon(String identifier) {
        return "payments/icons/" + identifier.toLowerCase(Locale.ROOT) + ".png";
    }

    /** A group as PayoutMethodModel reads it, with its methods (or without, for an account's method). */
    private static JsonObject groupJson(Group g, boolean withMethods) {
        JsonArray methods = new JsonArray();
        for (Method m : g.methods)
            methods.add(obj("name", m.name, "icon", icon(m.identifier), "identifier", m.identifier, "fee", g.fee,
                    "group_name_identifier", g.identifier));
        return obj("name", g.name, "icon", icon(g.identifier), "identifier", g.identifier, "fee", g.fee,
                "group_name_identifier", g.identifier, "methods", withMethods ? methods : null);
    }

    private static JsonArray groupsJson(List<Group> groups) {
        JsonArray list = new JsonArray();
        for (Group g : groups) list.add(groupJson(g, true));
        return list;
    }

    // ------------------------------------------------------------------ balance and methods

    // GET user/balance: UserBalance {balance, locked}
    private static BackendServer.Reply balance(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        return ok(obj("balance", num(u.balance), "locked", num(u.lockedBalance), "free", num(STORE.freeBalance(u.id))),
                "Your balance");
    }

    // GET payments/methods: payment_groups of the caller's country
    private static BackendServer.Reply paymentMethods(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        return ok(obj("payment_groups", groupsJson(PAYMENT_GROUPS.get(countryOf(r, u)))), "Payment methods");
    }

    // GET user/payment/accounts: saved cards. A card is saved by the gateway when it tokenizes it
    // on a payment, which no gateway of this build does, so the list is empty.
    private static BackendServer.Reply paymentAccounts(BackendServer.Request r) throws BackendServer.ApiException {
        AccountRoutes.auth(r);
        return ok(obj("accounts", new JsonArray()), "Saved accounts");
    }

    // ------------------------------------------------------------------ charging

    /** The checkout as PaymentCheckoutInformation and PaymentWithdrawResponseModel read it. */
    private static JsonObject checkoutJson(Checkout c) {
        String converted = null;
        if (c.method.identifier.equals("PAYPAL") && PER_USD.containsKey(c.country))
            converted = c.amount.divide(PER_USD.get(c.country), 2, RoundingMode.HALF_UP).toPlainString();
        return obj("id", c.id, "checkoutId", c.id, "ndc", c.id, "amount", c.amount, "convertedAmount", converted,
                "timestamp", c.createdAt, "payment_method", c.method.identifier, "payment_status", c.status,
                "wallet", STORE.walletJson(c.user));
    }

    // POST payments/checkout {amount, payment_method}
    private static BackendServer.Reply checkout(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        BigDecimal amount = amount(r);
        String country = countryOf(r, u);
        Method m = method(PAYMENT_GROUPS.get(country), r.require("payment_method"));
        if (m == null) throw error(400, "The selected payment method is invalid.");
        String id;
        do {
            id = randomHex(32);
        } while (CHECKOUTS.containsKey(id));
        Checkout c = new Checkout(id, u, amount, country, m);
        CHECKOUTS.put(id, c);
        return ok(checkoutJson(c), "Your payment of " + amount.toPlainString() + " " + currency(country) + " by "
                + m.name + " is ready.");
    }

    private static String randomHex(int n) {
        StringBuilder sb = new StringBuilder(n);
        for (int i = 0; i < n; i++) sb.append("0123456789abcdef".charAt(RANDOM.nextInt(16)));
        return sb.toString();
    }

    /** The caller's checkout named by checkout_id, made with a method of one of the groups. */
    private static Checkout checkoutOf(BackendServer.Request r, Store.User u, String... groups)
            throws BackendServer.ApiException {
        Checkout c = CHECKOUTS.get(r.require("checkout_id"));
        if (c == null || c.user != u) throw error(400, "The payment could not be found.");
        if (groups.length > 0 && !Arrays.asList(groups).contains(c.method.group))
            throw error(400, "This payment is made by " + c.method.name + ", not here.");
        if (c.status == FAILED) throw error(400, "This payment has failed. Please start a new one.");
        return c;
    }

    /** The gateway reported the checkout paid: its amount goes to the balance, once. */
    private static BackendServer.Reply settle(Checkout c) {
        if (c.status == PENDING) {
            c.status = PAID;
            STORE.credit(c.user.id, c.amount, "Wallet charge", null, null, false);
        }
        return ok(checkoutJson(c), c.amount.toPlainString() + " " + currency(c.country)
                + " have been added to your wallet.");
    }

    // POST payments/hyperpay/callback {checkout_id}: form from the sync card result, JSON from the
    // 3-D Secure return; the app sends it once the card gateway completed the transaction
    private static BackendServer.Reply hyperpayCallback(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Checkout c = checkoutOf(r, u, "CARD");
        if (c.country.equals("id")) throw error(400, "Card payments in Indonesia are made through Xendit.");
        return settle(c);
    }

    // POST payments/xendit/card {checkout_id, token}: the single-use token Xendit gave for the card
    private static BackendServer.Reply xenditCard(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Checkout c = checkoutOf(r, u, "CARD");
        if (!c.country.equals("id")) throw error(400, "Card payments through Xendit are made in Indonesia only.");
        String token = r.require("token");
        if (c.status == PENDING && !USED_CARD_TOKENS.add(token)) throw error(400, "This card token has already been used.");
        return settle(c);
    }

    // POST payments/paypal/capture {checkout_id}: the order PayPal approved (its id is the checkout's)
    private static BackendServer.Reply paypalCapture(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        return settle(checkoutOf(r, u, "PAYPAL"));
    }

    // POST payments/stcpay/request {phone, checkout_id}: STC Pay texts a code to the phone
    private static BackendServer.Reply stcRequest(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Checkout c = checkoutOf(r, u, "STCPAY");
        if (c.status == PAID) throw error(400, "This payment has already been made.");
        String phone = r.require("phone").replace(" ", "");
        if (!SAUDI_MOBILE.matcher(phone).matches()) throw error(400, "The phone number must be a Saudi mobile number.");
        c.phone = phone;
        c.code = STORE.newCode();
        STORE.send(phone, "STC Pay", "Your STC Pay payment code is " + c.code, c.code);
        return ok(obj("payment_status", c.status, "wallet", STORE.walletJson(u)),
                "A verification code has been sent to " + phone + ".");
    }

    // POST payments/stcpay/confirm {code, checkout_id}: STC Pay, a payment gateway this build does
    // not have, declines the payment once the code is right
    private static BackendServer.Reply stcConfirm(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Checkout c = checkoutOf(r, u, "STCPAY");
        if (c.status == PAID) throw error(400, "This payment has already been made.");
        if (c.code == null) throw error(400, "Please ask for a verification code first.");
        if (!c.code.equals(r.require("code"))) throw error(400, "The verification code is invalid.");
        c.code = null;
        c.status = FAILED;
        throw error(400, "STC Pay did not complete the payment, so your balance is unchanged.");
    }

    // POST payments/xendit/e-wallet {checkout_id, phone}: OVO asks for approval in its app, the
    // other e-wallets on their checkout page; the payment stays pending (no e-wallet in this build)
    private static BackendServer.Reply eWallet(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Checkout c = checkoutOf(r, u, "E_WALLET");
        if (c.status == PAID) throw error(400, "This payment has already been made.");
        String phone = r.require("phone").replace(" ", "");
        if (!INDONESIAN_MOBILE.matcher(phone).matches()) throw error(400, "The phone number must be an Indonesian mobile number.");
        c.phone = phone;
        boolean ovo = c.method.identifier.equals("OVO");
        JsonObject actions = ovo ? null
                : obj("desktop_web_checkout_url", BackendServer.url() + "xendit/payment/" + c.id + "/checkout");
        return ok(obj("name", c.method.name, "icon", icon(c.method.identifier), "identifier", c.method.identifier,
                "group_name_identifier", c.method.group, "actions", actions),
                ovo ? "Please approve the payment in your OVO app on " + phone + "."
                        : "Please complete the payment on the " + c.method.name + " page.");
    }

    // GET xendit/payment/{id}/checkout: the e-wallet's checkout page (a web page, not the envelope)
    private static BackendServer.Reply eWalletPage(BackendServer.Request r) throws BackendServer.ApiException {
        Checkout c = CHECKOUTS.get(r.var("id"));
        if (c == null || !c.method.group.equals("E_WALLET")) throw error(404, "The payment could not be found.");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + c.method.name + "</title></head><body>"
                + "<h1>" + c.method.name + "</h1><p>Payment of " + c.amount.toPlainString() + " " + currency(c.country)
                + "</p><p>" + (c.status == PAID ? "Paid." : "Not paid: no e-wallet can be reached in this build.")
                + "</p></body></html>";
        return ok(new BackendServer.RawBody("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8)), null);
    }

    // POST payments/xendit/virtual-account {checkout_id}: the account number to transfer to; the
    // transfer never arrives here, so the payment stays pending
    private static BackendServer.Reply virtualAccount(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Checkout c = checkoutOf(r, u, "VIRTUAL_ACCOUNT");
        if (c.accountNumber == null) {
            String prefix = VA_PREFIX.getOrDefault(c.method.identifier, "9");
            c.accountNumber = prefix + digits(16 - prefix.length());
        }
        String guide = "Transfer exactly " + c.amount.toPlainString() + " " + currency(c.country) + " to the "
                + c.method.name + " virtual account " + c.accountNumber
                + ". The amount is added to your wallet once the transfer arrives.";
        return ok(obj("name", c.method.name, "icon", icon(c.method.identifier), "identifier", c.method.identifier,
                "group_name_identifier", c.method.group, "account_number", c.accountNumber, "guide", guide),
                "Your virtual account number is " + c.accountNumber + ".");
    }

    // GET payments/status?checkout_id: payment_status 0 pending, 1 paid, 2 failed
    private static BackendServer.Reply status(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Checkout c = CHECKOUTS.get(r.require("checkout_id"));
        if (c == null || c.user != u) throw error(400, "The payment could not be found.");
        String msg = c.status == PAID ? c.amount.toPlainString() + " " + currency(c.country) + " have been added to your wallet."
                : c.status == FAILED ? "The payment failed. Your balance is unchanged."
                : "The payment has not been received yet.";
        return ok(obj("payment_status", c.status, "wallet", STORE.walletJson(u)), msg);
    }

    // ------------------------------------------------------------------ withdrawals

    /** A withdrawal as WithDrawalRequest and TransactionModel read it. */
    private static JsonObject withdrawalJson(Withdrawal w) {
        return obj("id", w.id, "price", w.amount, "status", w.status, "created_at", w.createdAt,
                "processed_at", w.processedAt);
    }

    private static JsonArray withdrawalsOf(Store.User u, boolean pendingOnly) {
        JsonArray list = new JsonArray();
        for (int i = WITHDRAWALS.size() - 1; i >= 0; i--) {
            Withdrawal w = WITHDRAWALS.get(i);
            if (w.user == u && (!pendingOnly || w.status == WITHDRAWAL_PENDING)) list.add(withdrawalJson(w));
        }
        return list;
    }

    // POST user/payment/withdraw: {amount, bank_account} (JSON) to a saved account, or
    // amount + method (form, 1 procedural / 2 realtime) to the user's own bank account
    private static BackendServer.Reply withdraw(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        BigDecimal amount = amount(r);
        Account account = null;
        Integer method = null;
        String to;
        String accountId = r.param("bank_account");
        if (accountId != null && !accountId.trim().isEmpty()) {
            account = account(u, accountId);
            to = account.bankName == null ? account.accountNumber : account.bankName + " " + account.accountNumber;
        } else {
            method = intParam(r, "method", "The selected withdrawal method is invalid.");
            if (method != 1 && method != 2) throw error(400, "The selected withdrawal method is invalid.");
            if (u.bankAccount == null) throw error(400, "Please add your bank account before asking for a withdrawal.");
            to = "your bank account";
        }
        String currency = currency(countryOf(r, u));
        BigDecimal free = STORE.freeBalance(u.id);
        if (!STORE.debit(u.id, amount, "Withdrawal", null, null, false))
            throw error(400, "The amount is more than your free balance of " + num(free).toPlainString() + " " + currency + ".");
        Withdrawal w = new Withdrawal(nextWithdrawalId++, u, amount, account, method);
        WITHDRAWALS.add(w);
        return ok(obj("payment_status", w.status, "wallet", STORE.walletJson(u), "transaction", withdrawalJson(w)),
                "Your withdrawal of " + amount.toPlainString() + " " + currency + " to " + to + " has been requested.");
    }

    // POST user/payment/withdraw/cancel {transaction_id}: a pending withdrawal's money comes back;
    // the reply is the wallet (older screens) with the payout history (newer screens)
    private static BackendServer.Reply cancelWithdrawal(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        int id = intParam(r, "transaction_id", "The withdrawal could not be found.");
        Withdrawal w = null;
        for (Withdrawal x : WITHDRAWALS) if (x.id == id && x.user == u) w = x;
        if (w == null) throw error(400, "The withdrawal could not be found.");
        if (w.status != WITHDRAWAL_PENDING) throw error(400, "Only a pending withdrawal can be cancelled.");
        w.status = WITHDRAWAL_CANCELED;
        w.processedAt = Store.now();
        STORE.credit(u.id, w.amount, "Withdrawal cancelled", null, null, false);
        JsonObject data = STORE.walletJson(u);
        data.add("transactions", withdrawalsOf(u, false));
        return ok(data, "Your withdrawal has been cancelled and its amount is back in your wallet.");
    }

    // GET user/payment/withdraw/all: the caller's pending withdrawals, newest first
    private static BackendServer.Reply pendingWithdrawals(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        return ok(withdrawalsOf(u, true), "Withdrawals in progress");
    }

    // GET user/transactions/payout: every withdrawal of the caller, newest first
    private static BackendServer.Reply payoutHistory(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        return ok(obj("transactions", withdrawalsOf(u, false)), "Payout history");
    }

    // ------------------------------------------------------------------ payout accounts

    private static JsonObject accountJson(Account a) {
        return obj("id", a.id, "type", a.type, "is_default", a.isDefault, "holder_name", a.holderName,
                "account_number", a.accountNumber, "bank_code", a.bankCode, "bank_name", a.bankName,
                "bank_branch_name", a.branchName, "phone", a.phone, "iban", a.iban, "method", groupJson(a.group, false));
    }

    private static Account account(Store.User u, String id) throws BackendServer.ApiException {
        for (Account a : ACCOUNTS)
            if (a.user == u && String.valueOf(a.id).equals(id.trim())) return a;
        throw error(400, "The selected account could not be found.");
    }

    /** Fills an account of a.type from the request, checking what that type needs. */
    private static void fill(Account a, BackendServer.Request r) throws BackendServer.ApiException {
        String number = r.require("account_number");
        if (a.type.equals("BANK_ACCOUNT")) {
            a.bankName = r.require("bank_name");
            a.holderName = r.require("holder_name");
            a.accountNumber = number;
            a.bankCode = r.param("bank_code");
            a.branchName = r.param("bank_branch_name");
            a.phone = r.param("phone");
        } else if (a.type.equals("PAYPAL")) {
            if (!EMAIL.matcher(number).matches()) throw error(400, "The email must be a valid email address.");
            a.accountNumber = number;
            a.bankName = "PayPal";
        } else {
            if (!PHONE.matcher(number.replace(" ", "")).matches()) throw error(400, "The phone number is invalid.");
            a.accountNumber = number.replace(" ", "");
            a.phone = a.accountNumber;
            a.bankName = method(Arrays.asList(a.group), a.type).name;
            a.bankCode = r.param("bank_code");
        }
        for (Account other : ACCOUNTS)
            if (other != a && other.user == a.user && other.type.equals(a.type) && other.accountNumber.equals(a.accountNumber))
                throw error(400, "This account is already saved.");
    }

    // GET user/bank-account: the caller's payout accounts
    private static BackendServer.Reply accounts(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        JsonArray list = new JsonArray();
        for (Account a : ACCOUNTS) if (a.user == u) list.add(accountJson(a));
        return ok(obj("user_bank_accounts", list), "Saved accounts");
    }

    // POST user/bank-account/new {type, account_number, bank_code, holder_name, bank_name, phone, iban}
    private static BackendServer.Reply newAccount(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        List<Group> groups = PAYOUT_GROUPS.get(countryOf(r, u));
        Method m = method(groups, r.require("type"));
        if (m == null) throw error(400, "The selected account type is invalid.");
        Account a = new Account();
        a.user = u;
        a.type = m.identifier;
        a.group = group(groups, m.group);
        fill(a, r);
        a.iban = r.param("iban");
        a.id = nextAccountId++;
        a.isDefault = true;
        for (Account other : ACCOUNTS) if (other.user == u) a.isDefault = false;
        ACCOUNTS.add(a);
        return ok(accountJson(a), "Your account has been added.");
    }

    // POST user/bank-account/update: {id, type, account_number, …} (JSON) edits a payout account;
    // holderName, accountNumber, routingNumber, bankName, phone, bankCode (form, older screens) set
    // the user's own bank account
    private static BackendServer.Reply updateAccount(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        if (r.param("id") == null) return updateOwnBankAccount(r, u);
        Account a = account(u, r.param("id"));
        fill(a, r);
        return ok(accountJson(a), "Your account has been updated.");
    }

    private static BackendServer.Reply updateOwnBankAccount(BackendServer.Request r, Store.User u)
            throws BackendServer.ApiException {
        String holder = r.require("holderName");
        long number;
        int routing;
        try {
            number = Long.parseLong(r.require("accountNumber"));
        } catch (NumberFormatException e) {
            throw error(400, "The account number must be a number.");
        }
        try {
            routing = Integer.parseInt(r.require("routingNumber"));
        } catch (NumberFormatException e) {
            throw error(400, "The sort code must be a number.");
        }
        u.bankAccount = obj("holder_name", holder, "account_number", number, "routing_number", routing,
                "bank_name", r.require("bankName"), "phone", r.require("phone"), "bank_code", r.param("bankCode"));
        return ok(u.bankAccount.deepCopy(), "Your bank account has been saved.");
    }

    // POST user/bank-account/delete {id}
    private static BackendServer.Reply deleteAccount(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        Account a = account(u, r.require("id"));
        ACCOUNTS.remove(a);
        if (a.isDefault)
            for (Account other : ACCOUNTS)
                if (other.user == u) {
                    other.isDefault = true;
                    break;
                }
        return ok(accountJson(a), "Your account has been deleted.");
    }

    // GET payout/methods: payout_groups of the caller's country
    private static BackendServer.Reply payoutMethods(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        return ok(obj("payout_groups", groupsJson(PAYOUT_GROUPS.get(countryOf(r, u)))), "Payout methods");
    }

    // GET payments/indonesia-available-banks
    private static BackendServer.Reply banks(BackendServer.Request r) {
        JsonArray list = new JsonArray();
        for (String[] b : BANKS)
            list.add(obj("name", b[1], "code", b[0], "can_disburse", true, "can_name_validate", true));
        return ok(obj("banks", list), "Available banks");
    }

    // ------------------------------------------------------------------ payment history

    // GET user/transactions: money in and out (PayementHistoryInformation); export=1: a PDF of it
    private static BackendServer.Reply transactions(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = AccountRoutes.auth(r);
        if ("1".equals(r.param("export"))) return exportStatement(r, u);
        JsonArray in = new JsonArray();
        JsonArray out = new JsonArray();
        BigDecimal earned = BigDecimal.ZERO;
        BigDecimal spent = BigDecimal.ZERO;
        List<Store.Movement> movements = STORE.movementsOf(u.id);
        for (int i = movements.size() - 1; i >= 0; i--) {
            Store.Movement m = movements.get(i);
            Store.User other = m.otherUserId == null ? null : STORE.users.get(m.otherUserId);
            JsonObject t = obj("created_at", m.createdAt, "task", m.task, "type", m.type, "price", num(m.amount),
                    "from_user", other == null ? null : TaskRoutes.userJson(other.id), "cash", m.cash);
            if (m.incoming) {
                in.add(t);
                earned = earned.add(m.amount);
            } else {
                out.add(t);
                spent = spent.add(m.amount);
            }
        }
        return ok(obj("transactionIn", in, "transactionOut", out, "netEarned", num(earned), "netOutGoing", num(spent)),
                "Payment history");
    }

    private static BackendServer.Reply exportStatement(BackendServer.Request r, Store.User u) {
        String currency = currency(countryOf(r, u));
        List<String> lines = new ArrayList<>();
        lines.add("Account statement");
        lines.add("");
        lines.add("Account: " + u.email);
        lines.add("Date: " + Store.now());
        lines.add("Balance: " + num(u.balance).toPlainString() + " " + currency + " (locked "
                + num(u.lockedBalance).toPlainString() + " " + currency + ")");
        lines.add("");
        List<Store.Movement> movements = STORE.movementsOf(u.id);
        if (movements.isEmpty()) lines.add("No transactions.");
        for (int i = movements.size() - 1; i >= 0 && lines.size() < 54; i--) {
            Store.Movement m = movements.get(i);
            lines.add(m.createdAt + "   " + m.type + "   " + (m.incoming ? "+" : "-") + num(m.amount).toPlainString()
                    + " " + currency + (m.cash ? " (cash)" : ""));
        }
        String file = "statement-" + randomHex(16) + ".pdf";
        STATEMENTS.put(file, pdf(lines));
        return ok(obj("url", BackendServer.url() + "user/transactions/statement/" + file), "Your account statement is ready.");
    }

    // GET user/transactions/statement/{file}: the PDF (its name is the key; DownloadManager sends no token)
    private static BackendServer.Reply statement(BackendServer.Request r) throws BackendServer.ApiException {
        byte[] pdf = STATEMENTS.get(r.var("file"));
        if (pdf == null) throw error(404, "The statement could not be found.");
        return ok(new BackendServer.RawBody("application/pdf", pdf), null);
    }

    /** A one-page PDF with the lines in Helvetica (characters outside ASCII become '?'). */
    static byte[] pdf(List<String> lines) {
        StringBuilder content = new StringBuilder("BT /F1 11 Tf 14 TL 50 800 Td\n");
        for (String line : lines) {
            content.append('(');
            for (char ch : line.toCharArray()) {
                if (ch == '(' || ch == ')' || ch == '\\') content.append('\\').append(ch);
                else content.append(ch >= 32 && ch < 127 ? ch : '?');
            }
            content.append(") Tj T*\n");
        }
        content.append("ET\n");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "endstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
