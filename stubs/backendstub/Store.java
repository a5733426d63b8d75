/*
 * Stand-in for the app's backend, which can't be had here: the in-memory state of the stand-in
 * server (users, their tokens and codes, the mails and SMS it "sent", tasks) and the JSON shape of
 * a user as the app's models read it. Everything is lost when the process ends; BackendServer
 * guards it with one lock.
 */
package backendstub;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Store {

    /** A mail or SMS the server "sent": written to the log instead. */
    public static final class Mail {
        public final String to;
        public final String subject;
        public final String text;
        /** The code it carries, or null. */
        public final String code;

        Mail(String to, String subject, String text, String code) {
            this.to = to;
            this.subject = subject;
            this.text = text;
            this.code = code;
        }

        @Override
        public String toString() {
            return "to " + to + " [" + subject + "] " + text;
        }
    }

    static final class User {
        int id;
        String email;
        String passwordSalt;
        String passwordHash;
        String firstName;
        String lastName;
        String phone;
        int userType;
        String country;
        String currentCountry;
        boolean verified;
        String referralCode;
        Integer invitedBy;
        String fcmToken;
        String createdAt;
        String lastLogin;
        /** Pending e-mail verification code, null once verified. */
        String verifyCode;
        /** Pending password reset code. */
        String resetCode;
        /** Wallet: the whole balance (free and locked together) and the locked part of it. */
        BigDecimal balance = BigDecimal.ZERO;
        BigDecimal lockedBalance = BigDecimal.ZERO;
        /** The bank account of the older withdrawal screens (user JSON "bank_account"), or null. */
        JsonObject bankAccount;
        /** Pending account deletion code (user/request-delete-account). */
        String deleteCode;
        /** Profile texts set through user/update. */
        String about;
        String tagLine;
        String birthDate;
        String addressPlace;
        String addressLatitude;
        String addressLongitude;
        /** Profile and cover pictures (Picture JSON) set through user/avatar and user/cover, or null. */
        JsonObject picture;
        JsonObject coverPicture;
    }

    /** Only what user/delivery-tasks needs so far; the task endpoints add to it. */
    static final class Task {
        int id;
        int ownerId;
        Integer taskerId;
        boolean delivery;
        boolean deliveryStarted;
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<Integer, Task> tasks = new LinkedHashMap<>();
    final List<Mail> mails = new ArrayList<>();
    private int nextUserId = 1;

    /** State that route files keep outside Store is emptied by these, run by clear() (BackendServer.reset). */
    static final List<Runnable> CLEAR_HOOKS = new ArrayList<>();

    void clear() {
        for (Runnable hook : CLEAR_HOOKS) hook.run();
        users.clear();
        tokens.clear();
        tasks.clear();
        mails.clear();
        movements.clear();
        nextUserId = 1;
    }

    User newUser(String email) {
        User u = new User();
        u.id = nextUserId++;
        u.email = email;
        u.createdAt = now();
        do {
            u.referralCode = randomString("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 8);
        } while (userByReferral(u.referralCode) != null);
        users.put(u.id, u);
        return u;
    }

    User userByEmail(String email) {
        if (email == null) return null;
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    User userByReferral(String code) {
        for (User u : users.values()) if (code.equalsIgnoreCase(u.referralCode)) return u;
        return null;
    }

    /** The user a Bearer token belongs to, or null. */
    User userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    String newToken(User u) {
        String token = randomString("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789", 40);
        tokens.put(token, u.id);
        return token;
    }

    void dropTokensOf(User u) {
        tokens.values().removeIf(id -> id == u.id);
    }

    void setPassword(User u, String password) {
        u.passwordSalt = randomString("0123456789abcdef", 16);
        u.passwordHash = hash(u.passwordSalt + password);
    }

    boolean checkPassword(User u, String password) {
        return u.passwordHash != null && password != null && u.passwordHash.equals(hash(u.passwordSalt + password));
    }

    /** A code of five random digits (the app's PIN field submits at five). */
    String newCode() {
        return String.format(Locale.ROOT, "%05d", RANDOM.nextInt(100000));
    }

    /** "Sends" a mail or SMS: logs it and keeps it for tests. */
    void send(String to, String subject, String text, String code) {
        Mail m = new Mail(to, subject, text, code);
        mails.add(m);
        BackendServer.log("mail " + m);
    }

    /** The user as UserInformation reads it (snake_case keys; country objects as CountryInfo). */
    JsonObject userJson(User u) {
        String name = ((u.firstName == null ? "" : u.firstName) + " " + (u.lastName == null ? "" : u.lastName)).trim();
        return BackendServer.obj(
                "id", u.id,
                "email", u.email,
                "first_name", u.firstName,
                "last_name", u.lastName,
                "name", name.isEmpty() ? null : name,
                "phone", u.phone,
                "about", u.about,
                "tag_line", u.tagLine,
                "birth_date", u.birthDate,
                "address", u.addressPlace == null && u.addressLatitude == null ? null
                        : BackendServer.obj("place", u.addressPlace, "latitude", u.addressLatitude, "longitude", u.addressLongitude),
                "user_type", u.userType,
                "country", ConfigRoutes.countryJson(u.country, "en"),
                "current_country", ConfigRoutes.country(u.currentCountry) == null ? null : ConfigRoutes.country(u.currentCountry).name,
                "referral_code", u.referralCode,
                "is_verified", false,
                "created_at", u.createdAt,
                "last_login", u.lastLogin,
                "bank_account", u.bankAccount,
                "picture", u.picture,
                "cover_picture", u.coverPicture,
                "can_update_name", true,
                // the fees of the user's country (app_config/country: fees) apply to everyone of a country the stand-in serves
                "is_fee_active", ConfigRoutes.country(u.country) != null,
                "wallet", walletJson(u));
    }

    // ------------------------------------------------------------------ wallet (shared by the wallet and task endpoints)

    /** A sum moved into or out of a user's wallet, listed in the payment history (user/transactions). */
    public static final class Movement {
        public final int userId;
        public final boolean incoming;
        /** What the app shows for it, e.g. "Wallet charge". */
        public final String type;
        public final BigDecimal amount;
        /** The task it pays for, as the app reads a task (TasksInformation), or null. */
        public final JsonObject task;
        /** The other user, or null when the money comes from or goes to the app itself. */
        public final Integer otherUserId;
        public final boolean cash;
        public final String createdAt;

        Movement(int userId, boolean incoming, String type, BigDecimal amount, JsonObject task, Integer otherUserId, boolean cash) {
            this.userId = userId;
            this.incoming = incoming;
            this.type = type;
            this.amount = amount;
            this.task = task;
            this.otherUserId = otherUserId;
            this.cash = cash;
            this.createdAt = now();
        }
    }

    final List<Movement> movements = new ArrayList<>();

    /** The user's whole balance, the locked part included (0 for an unknown user). */
    public BigDecimal balance(int userId) {
        User u = users.get(userId);
        return u == null ? BigDecimal.ZERO : u.balance;
    }

    /** The part of the balance that is locked. */
    public BigDecimal lockedBalance(int userId) {
        User u = users.get(userId);
        return u == null ? BigDecimal.ZERO : u.lockedBalance;
    }

    /** What the user may spend or withdraw: balance less the locked part. */
    public BigDecimal freeBalance(int userId) {
        return balance(userId).subtract(lockedBalance(userId));
    }

    /** Locks amount (> 0) of the user's free balance for a task; false, and nothing changes, when that is short. */
    public boolean lock(int userId, BigDecimal amount) {
        User u = users.get(userId);
        if (u == null || amount.signum() <= 0) throw new IllegalArgumentException("lock " + amount + " of user " + userId);
        if (freeBalance(userId).compareTo(amount) < 0) return false;
        u.lockedBalance = u.lockedBalance.add(amount);
        return true;
    }

    /** Frees amount (> 0, at most the locked part) of the user's locked balance again. */
    public void unlock(int userId, BigDecimal amount) {
        User u = users.get(userId);
        if (u == null || amount.signum() <= 0 || u.lockedBalance.compareTo(amount) < 0)
            throw new IllegalArgumentException("unlock " + amount + " of user " + userId);
        u.lockedBalance = u.lockedBalance.subtract(amount);
    }

    /** Adds amount (> 0) to the user's balance and records it in the payment history. */
    public void credit(int userId, BigDecimal amount, String type, JsonObject task, Integer fromUserId, boolean cash) {
        User u = users.get(userId);
        if (u == null || amount.signum() <= 0) throw new IllegalArgumentException("credit " + amount + " to user " + userId);
        u.balance = u.balance.add(amount);
        movements.add(new Movement(userId, true, type, amount, task, fromUserId, cash));
    }

    /** Takes amount (> 0) from the user's free balance and records it; false, and nothing changes, when that is short. */
    public boolean debit(int userId, BigDecimal amount, String type, JsonObject task, Integer toUserId, boolean cash) {
        User u = users.get(userId);
        if (u == null || amount.signum() <= 0) throw new IllegalArgumentException("debit " + amount + " from user " + userId);
        if (freeBalance(userId).compareTo(amount) < 0) return false;
        u.balance = u.balance.subtract(amount);
        movements.add(new Movement(userId, false, type, amount, task, toUserId, cash));
        return true;
    }

    /** The user's movements, oldest first. */
    public List<Movement> movementsOf(int userId) {
        List<Movement> out = new ArrayList<>();
        for (Movement m : movements) if (m.userId == userId) out.add(m);
        return out;
    }

    /** The wallet as the app's Wallet model reads it. */
    JsonObject walletJson(User u) {
        return BackendServer.obj("total", u.balance, "points", 0, "balance", plain(u.balance),
                "locked_balance", plain(u.lockedBalance));
    }

    /** A sum as plain text without trailing zeros, e.g. 150 for 150.00. */
    static String plain(BigDecimal v) {
        return v.signum() == 0 ? "0" : v.stripTrailingZeros().toPlainString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static String randomString(String alphabet, int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) sb.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        return sb.toString();
    }

    private static String hash(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
