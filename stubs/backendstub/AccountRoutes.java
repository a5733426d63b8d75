/*
 * Stand-in for the app's backend, which can't be had here: the account endpoints of the stand-in
 * server. register (form) creates an unverified user and e-mails a code; register/verify (JSON)
 * takes that code and answers with a token (LoginResponseModel: meta_data.token + user);
 * register/send-verification e-mails a new code; login (form) checks the password and answers with
 * a token, or code 412 (and a fresh code) while the account is unverified; logout drops the token;
 * reset-password, reset-password/verify and reset-password/confirm (JSON) reset the password with
 * an e-mailed code; user/set_fcm_token stores the push token; user/delivery-tasks lists the ids of
 * the caller's delivery tasks in progress. user/update (form or multipart) changes the caller's
 * names, profile texts, address and account type and answers with the user (ProfileResponseModel:
 * "user"); user/update-password checks the old password and sets the new one;
 * user/request-delete-account (JSON {reason}) e-mails a code and user/confirm-delete-account
 * (JSON {code}) then deletes the account and its tokens; pages/{id} answers one static page
 * (HelpDetailsResponseModel: "page") in the "lang" header's language.
 * Tokens travel as "Authorization: Bearer <token>";
 * a missing one gets code 401, an unknown one 423 (the app's "session expired").
 */
package backendstub;

import static backendstub.BackendServer.STORE;
import static backendstub.BackendServer.error;
import static backendstub.BackendServer.obj;
import static backendstub.BackendServer.ok;
import static backendstub.BackendServer.route;

import com.google.gson.JsonArray;

import java.util.regex.Pattern;

final class AccountRoutes {

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final int MIN_PASSWORD = 6;

    private AccountRoutes() {
    }

    static void register() {
        route("POST", "register", AccountRoutes::register);
        route("POST", "register/verify", AccountRoutes::verify);
        route("POST", "register/send-verification", AccountRoutes::sendVerification);
        route("POST", "login", AccountRoutes::login);
        route("POST", "logout", AccountRoutes::logout);
        route("POST", "reset-password", AccountRoutes::resetPassword);
        route("POST", "reset-password/verify", AccountRoutes::resetVerify);
        route("POST", "reset-password/confirm", AccountRoutes::resetConfirm);
        route("POST", "user/set_fcm_token", AccountRoutes::setFcmToken);
        route("GET", "user/delivery-tasks", AccountRoutes::deliveryTasks);
        route("POST", "user/update", AccountRoutes::updateUser);
        route("POST", "user/update-password", AccountRoutes::updatePassword);
        route("POST", "user/request-delete-account", AccountRoutes::requestDeleteAccount);
        route("POST", "user/confirm-delete-account", AccountRoutes::confirmDeleteAccount);
        route("GET", "pages/{id}", AccountRoutes::page);
    }

    /** id, English title, English text, Arabic title, Arabic text */
    private static final String[][] PAGES = {
            {"1", "Terms and conditions",
                    "<p>By creating an account you agree to post and take on tasks honestly, to pay for the work you accept "
                            + "and to treat other users with respect. Fees are shown before you confirm a payment.</p>",
                    "الشروط والأحكام",
                    "<p>بإنشاء حساب فإنك توافق على نشر المهام وتنفيذها بأمانة، ودفع مقابل العمل الذي تقبله، واحترام المستخدمين الآخرين. "
                            + "تظهر الرسوم قبل تأكيد أي دفعة.</p>"},
            {"2", "Privacy policy",
                    "<p>We keep your e-mail address, your profile and your tasks to run the service. "
                            + "We do not sell your data. You can delete your account at any time from the settings.</p>",
                    "سياسة الخصوصية",
                    "<p>نحتفظ ببريدك الإلكتروني وملفك الشخصي ومهامك لتشغيل الخدمة. لا نبيع بياناتك. "
                            + "يمكنك حذف حسابك في أي وقت من الإعدادات.</p>"},
    };

    /** The user the request's Bearer token belongs to. */
    static Store.User auth(BackendServer.Request r) throws BackendServer.ApiException {
        String token = r.bearer();
        if (token == null) throw error(401, "Unauthenticated.");
        Store.User u = STORE.userByToken(token);
        if (u == null) throw error(423, "Your session has expired. Please log in again.");
        return u;
    }

    private static String email(BackendServer.Request r) throws BackendServer.ApiException {
        String email = r.require("email");
        if (!EMAIL.matcher(email).matches()) throw error(400, "The email must be a valid email address.");
        return email;
    }

    private static String password(BackendServer.Request r) throws BackendServer.ApiException {
        String password = r.require("password");
        if (password.length() < MIN_PASSWORD)
            throw error(400, "The password must be at least " + MIN_PASSWORD + " characters.");
        return password;
    }

    private static void noSocial(String method) throws BackendServer.ApiException {
        if (method != null && !method.trim().isEmpty() && !method.equalsIgnoreCase("null"))
            throw error(400, "Signing in with " + method + " is not available.");
    }

    private static Store.User knownUser(String email) throws BackendServer.ApiException {
        Store.User u = STORE.userByEmail(email);
        if (u == null) throw error(400, "We can't find a user with that email address.");
        return u;
    }

    private static void mailVerifyCode(Store.User u) {
        u.verifyCode = STORE.newCode();
        STORE.send(u.email, "Verify your account", "Your verification code is " + u.verifyCode, u.verifyCode);
    }

    private static Object loginData(Store.User u) {
        u.lastLogin = Store.now();
        return obj("meta_data", obj("token", STORE.newToken(u)), "user", STORE.userJson(u));
    }

    // POST register: email, password, country, referral_code, registerMethod, accessToken, user_type
    private static BackendServer.Reply register(BackendServer.Request r) throws BackendServer.ApiException {
        noSocial(r.param("registerMethod"));
        String email = email(r);
        String password = password(r);
        String country = ConfigRoutes.requireCountry(r.require("country"));
        int userType = 0;
        String type = r.param("user_type");
        if (type != null && !type.trim().isEmpty()) {
            try {
                userType = Integer.parseInt(type.trim());
            } catch (NumberFormatException e) {
                userType = -1;
            }
            if (userType < 1 || userType > 3) throw error(400, "The selected user type is invalid.");
        }
        Store.User inviter = null;
        String referral = r.param("referral_code");
        if (referral != null && !referral.trim().isEmpty()) {
            inviter = STORE.userByReferral(referral.trim());
            if (inviter == null) throw error(400, "The referral code is invalid.");
        }
        Store.User u = STORE.userByEmail(email);
        if (u != null && u.verified) throw error(400, "The email has already been taken.");
        if (u == null) u = STORE.newUser(email);
        STORE.setPassword(u, password);
        u.country = country;
        u.currentCountry = country;
        u.userType = userType;
        u.invitedBy = inviter == null ? null : inviter.id;
        mailVerifyCode(u);
        return ok(obj("user", STORE.userJson(u)),
                "Your account has been created. A verification code has been sent to " + u.email + ".");
    }

    // POST register/verify {email, code}
    private static BackendServer.Reply verify(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = knownUser(r.require("email"));
        String code = r.require("code");
        if (u.verified) throw error(400, "This account is already verified.");
        if (u.verifyCode == null || !u.verifyCode.equals(code)) throw error(400, "The verification code is invalid.");
        u.verified = true;
        u.verifyCode = null;
        return ok(loginData(u), "Your account has been verified.");
    }

    // POST register/send-verification {email}
    private static BackendServer.Reply sendVerification(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = knownUser(r.require("email"));
        if (u.verified) throw error(400, "This account is already verified.");
        mailVerifyCode(u);
        return ok(null, "A new verification code has been sent to " + u.email + ".");
    }

    // POST login: email, password, loginMethod, accessToken, country, referral_code
    private static BackendServer.Reply login(BackendServer.Request r) throws BackendServer.ApiException {
        noSocial(r.param("loginMethod"));
        String email = r.require("email");
        String password = r.require("password");
        Store.User u = STORE.userByEmail(email);
        if (u == null || !STORE.checkPassword(u, password))
            throw error(400, "These credentials do not match our records.");
        if (!u.verified) {
            mailVerifyCode(u);
            throw error(412, "Your account is not verified yet. A verification code has been sent to " + u.email + ".");
        }
        String country = r.param("country");
        if (country != null && ConfigRoutes.country(country) != null) u.currentCountry = ConfigRoutes.country(country).id;
        return ok(loginData(u), "You are logged in.");
    }

    // POST logout (field key), Authorization
    private static BackendServer.Reply logout(BackendServer.Request r) throws BackendServer.ApiException {
        auth(r);
        STORE.tokens.remove(r.bearer());
        return ok(null, "You are logged out.");
    }

    // POST reset-password {email}
    private static BackendServer.Reply resetPassword(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = knownUser(email(r));
        u.resetCode = STORE.newCode();
        STORE.send(u.email, "Reset your password", "Your password reset code is " + u.resetCode, u.resetCode);
        return ok(null, "A password reset code has been sent to " + u.email + ".");
    }

    private static Store.User resetUser(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = knownUser(r.require("email"));
        String code = r.require("code");
        if (u.resetCode == null || !u.resetCode.equals(code)) throw error(400, "The reset code is invalid.");
        return u;
    }

    // POST reset-password/verify {email, code}
    private static BackendServer.Reply resetVerify(BackendServer.Request r) throws BackendServer.ApiException {
        resetUser(r);
        return ok(null, "The code is correct. You can now choose a new password.");
    }

    // POST reset-password/confirm {email, code, password}
    private static BackendServer.Reply resetConfirm(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = resetUser(r);
        STORE.setPassword(u, password(r));
        u.resetCode = null;
        STORE.dropTokensOf(u);
        return ok(null, "Your password has been reset.");
    }

    // POST user/set_fcm_token (field fcm_token_android), Authorization
    private static BackendServer.Reply setFcmToken(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = auth(r);
        u.fcmToken = r.param("fcm_token_android");
        return ok(null, u.fcmToken == null ? "No push token was sent." : "The push token has been saved.");
    }

    // GET user/delivery-tasks: ids of the caller's delivery tasks in progress; a guest has none
    private static BackendServer.Reply deliveryTasks(BackendServer.Request r) throws BackendServer.ApiException {
        JsonArray ids = new JsonArray();
        if (r.bearer() == null) return ok(ids, "Delivery tasks");
        Store.User u = auth(r);
        for (Store.Task t : STORE.tasks.values())
            if (t.delivery && t.deliveryStarted && t.taskerId != null && t.taskerId == u.id) ids.add(t.id);
        return ok(ids, "Delivery tasks");
    }

    /** A user/update field that was sent, trimmed; null when it was left out. */
    private static String sent(BackendServer.Request r, String name) {
        String v = r.param(name);
        return v == null ? null : v.trim();
    }

    // POST user/update: first_name, last_name (form, CreateProfileFragment) or multipart
    // first_name, last_name, about, tag_line, birth_date, address[place|latitude|longitude], user_type
    private static BackendServer.Reply updateUser(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = auth(r);
        String first = sent(r, "first_name");
        String last = sent(r, "last_name");
        if (first != null && first.isEmpty()) throw error(400, "The first name field is required.");
        if (last != null && last.isEmpty()) throw error(400, "The last name field is required.");
        String type = sent(r, "user_type");
        Integer userType = null;
        if (type != null) {
            try {
                userType = Integer.parseInt(type);
            } catch (NumberFormatException e) {
                userType = -1;
            }
            if (userType < 1 || userType > 3) throw error(400, "The selected user type is invalid.");
        }
        if (first != null) u.firstName = first;
        if (last != null) u.lastName = last;
        if (userType != null) u.userType = userType;
        String about = sent(r, "about");
        if (about != null) u.about = about;
        String tagLine = sent(r, "tag_line");
        if (tagLine != null) u.tagLine = tagLine;
        String birthDate = sent(r, "birth_date");
        if (birthDate != null) u.birthDate = birthDate;
        String place = sent(r, "address[place]");
        if (place != null) u.addressPlace = place;
        String latitude = sent(r, "address[latitude]");
        if (latitude != null) u.addressLatitude = latitude;
        String longitude = sent(r, "address[longitude]");
        if (longitude != null) u.addressLongitude = longitude;
        return ok(obj("user", STORE.userJson(u)), "Your profile has been updated.");
    }

    // POST user/update-password: old_password, new_password
    private static BackendServer.Reply updatePassword(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = auth(r);
        String old = r.require("old_password");
        String password = r.require("new_password");
        if (!STORE.checkPassword(u, old)) throw error(400, "The current password is incorrect.");
        if (password.length() < MIN_PASSWORD)
            throw error(400, "The new password must be at least " + MIN_PASSWORD + " characters.");
        STORE.setPassword(u, password);
        return ok(null, "Your password has been changed.");
    }

    // POST user/request-delete-account {reason}
    private static BackendServer.Reply requestDeleteAccount(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = auth(r);
        String reason = r.require("reason");
        u.deleteCode = STORE.newCode();
        STORE.send(u.email, "Delete your account",
                "You asked to delete your account (" + reason + "). Your confirmation code is " + u.deleteCode, u.deleteCode);
        return ok(null, "A confirmation code has been sent to " + u.email + ".");
    }

    // POST user/confirm-delete-account {code}
    private static BackendServer.Reply confirmDeleteAccount(BackendServer.Request r) throws BackendServer.ApiException {
        Store.User u = auth(r);
        String code = r.require("code");
        if (u.deleteCode == null || !u.deleteCode.equals(code)) throw error(400, "The confirmation code is invalid.");
        STORE.dropTokensOf(u);
        STORE.users.remove(u.id);
        return ok(null, "Your account has been deleted.");
    }

    // GET pages/{id}, in the "lang" header's language
    private static BackendServer.Reply page(BackendServer.Request r) throws BackendServer.ApiException {
        boolean arabic = r.lang().equals("ar");
        for (String[] p : PAGES) {
            if (p[0].equals(r.var("id")))
                return ok(obj("page", obj("id", Integer.parseInt(p[0]), "title", arabic ? p[3] : p[1],
                        "content", arabic ? p[4] : p[2])), "Page");
        }
        throw new BackendServer.ApiException(404, 404, "No such page.");
    }

    // ------------------------------------------------------------------ added for FeedRoutes (GET pages)

    /** The static pages that pages/{id} answers: id, English title, English text, Arabic title, Arabic text. */
    static String[][] pages() {
        return PAGES.clone();
    }
}
