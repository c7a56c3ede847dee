// Part of the stand-in backend (stubs/server): see StubServer.
package stub.server;

import com.google.gson.JsonObject;

/**
 * Account endpoints, as StringServiceApi declares them: register / sign in (e-mail and Facebook),
 * token refresh, sign out, password forget / reset / change, verification mail, delete account,
 * FCM token. A user registered by e-mail starts inactive with a verify code; resend-email mails
 * the link GET verify-email?code=..., which activates the account.
 */
final class AccountEndpoints {

    /** The form of the token the app's Facebook stand-in sends. */
    static final String FB_PREFIX = "fb-local:";

    private final Store store;

    AccountEndpoints(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.open("POST", "users-register-email", this::registerEmail)
              .open("POST", "users-login", this::login)
              .open("POST", "users-register-facebook", this::registerFacebook)
              .open("POST", "users-login-facebook", this::loginFacebook)
              .open("GET", "users-refresh-token", this::refreshToken)
              .authed("GET", "users-logout", this::logout)
              .open("POST", "users-forget-password", this::forgetPassword)
              .open("POST", "reset-password", this::resetPassword)
              .authed("POST", "users-change-password", this::changePassword)
              .open("POST", "resend-email", this::resendEmail)
              .open("GET", "verify-email", this::verifyEmail)
              .authed("DELETE", "users-delete-account", this::deleteAccount)
              .authed("PUT", "fcm-token", this::fcmToken);
    }

    /** JSON {username, email, password, confirm_password, date_of_birth, name}. */
    private Reply registerEmail(Request r) {
        String username = r.need("username", "Username is required").trim();
        String email = r.need("email", "Email is required").trim();
        String password = r.need("password", "Password is required");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Reply.Failure(400, "Email is invalid");
        if (!password.equals(r.str("confirm_password"))) throw new Reply.Failure(400, "Passwords do not match");
        if (store.userByEmail(email) != null) throw new Reply.Failure(400, "Email has already been taken");
        if (store.userByUsername(username) != null) throw new Reply.Failure(400, "Username has already been taken");
        Store.User u = store.addUser(username, email, password);
        u.name = orEmpty(r.str("name"));
        u.dateOfBirth = orEmpty(r.str("date_of_birth"));
        u.isNewUser = true;
        u.isLoginFirst = true;
        mailVerifyLink(r, u);
        JsonObject json = u.toJson(store.issue(u));
        json.addProperty("is_first_time", true);
        return Reply.ok("Account created; a verification email was sent to " + email, json);
    }

    /** JSON {username (the e-mail, or the user name), password, fcm_token}. */
    private Reply login(Request r) {
        String login = r.need("username", "Email is required").trim();
        String password = r.need("password", "Password is required");
        Store.User u = store.userByEmail(login);
        if (u == null) u = store.userByUsername(login);
        if (u == null || !u.password.equals(password)) throw new Reply.Failure(400, "Email or password is incorrect");
        if (r.str("fcm_token") != null) u.fcmToken = r.str("fcm_token");
        return Reply.ok("Signed in", u.toJson(store.issue(u)));
    }

    /** Form fb_token ("fb-local:<email>"), fcm_token. Creates the account if none has that e-mail. */
    private Reply registerFacebook(Request r) {
        String email = facebookEmail(r);
        Store.User u = store.userByEmail(email);
        boolean created = u == null;
        if (created) {
            u = store.addUser(freeUsername(email), email, store.newCode());
            u.isActive = true; // Facebook has checked the e-mail
            u.isNewUser = true;
            u.isLoginFirst = true;
        }
        linkFacebook(r, u, email);
        JsonObject json = u.toJson(store.issue(u));
        json.addProperty("is_first_time", created);
        return Reply.ok(created ? "Account created with Facebook" : "Signed in with Facebook", json);
    }

    /** Form fb_token, fcm_token; the account must exist. */
    private Reply loginFacebook(Request r) {
        String email = facebookEmail(r);
        Store.User u = store.userByEmail(email);
        if (u == null) throw new Reply.Failure(404, "No account for this Facebook user; sign up first");
        linkFacebook(r, u, email);
        return Reply.ok("Signed in with Facebook", u.toJson(store.issue(u)));
    }

    /** Header Authorizationrefresh: the full User with a new token pair; the old pair stops working. */
    private Reply refreshToken(Request r) {
        String refresh = r.bearer("Authorizationrefresh");
        Store.Session old = refresh == null ? null : store.sessionByRefresh(refresh);
        if (old == null || old.refreshExpired() || store.userById(old.userId) == null) {
            return Reply.unauthorized("The refresh token is expired or invalid; sign in again");
        }
        store.revoke(old);
        Store.User u = store.userById(old.userId);
        return Reply.ok("Token refreshed", u.toJson(store.issue(u)));
    }

    private Reply logout(Request r) {
        store.revoke(r.session);
        return Reply.ok("Signed out", null);
    }

    /** Form email: sets a reset code and mails the reset link the app opens (reset-password?token=). */
    private Reply forgetPassword(Request r) {
        String email = r.need("email", "Email is required").trim();
        Store.User u = store.userByEmail(email);
        if (u == null) throw new Reply.Failure(404, "No account uses this email");
        u.resetCode = store.newCode();
        // the app opens links of its backend's public host (its manifest's filter), not this server's address
        store.send(u.email, "Reset your password", "https://api.backend-service.example/api/reset-password?token=" + u.resetCode);
        return Reply.ok("A password reset email was sent to " + u.email, u.toJson(null));
    }

    /** JSON {code, new_password, confirm_password}; the code works once. */
    private Reply resetPassword(Request r) {
        String code = r.need("code", "Reset code is required");
        Store.User u = store.userByResetCode(code);
        if (u == null) throw new Reply.Failure(400, "The reset code is invalid or already used");
        u.password = newPassword(r);
        u.resetCode = null;
        store.touch(u);
        return Reply.ok("Password has been reset", null);
    }

    /** JSON {old_password, new_password, confirm_password}. */
    private Reply changePassword(Request r) {
        String old = r.need("old_password", "Current password is required");
        if (!r.user.password.equals(old)) throw new Reply.Failure(400, "Current password is incorrect");
        r.user.password = newPassword(r);
        store.touch(r.user);
        return Reply.ok("Password changed", r.user.toJson(r.session));
    }

    /** Form code (the User's verify "code"): mails the verification link again. */
    private Reply resendEmail(Request r) {
        Store.User u = store.userByVerifyCode(r.need("code", "Verification code is required"));
        if (u == null) throw new Reply.Failure(404, "The verification code is invalid");
        if (u.isActive) throw new Reply.Failure(400, "This account is already verified");
        mailVerifyLink(r, u);
        return Reply.ok("Verification email sent to " + u.email, null);
    }

    /** The link in the verification mail: activates the account. */
    private Reply verifyEmail(Request r) {
        Store.User u = store.userByVerifyCode(r.need("code", "Verification code is required"));
        if (u == null) throw new Reply.Failure(404, "The verification code is invalid");
        u.isActive = true;
        store.touch(u);
        return Reply.ok("Account verified", null);
    }

    /** Form confirm_delete: the word the user typed to confirm ("DELETE"). */
    private Reply deleteAccount(Request r) {
        if (!"DELETE".equals(r.str("confirm_delete"))) throw new Reply.Failure(400, "Type DELETE to confirm");
        JsonObject json = r.user.toJson(null);
        store.removeUser(r.user);
        return Reply.ok("Account deleted", json);
    }

    /** Form fcm_token. */
    private Reply fcmToken(Request r) {
        r.user.fcmToken = r.need("fcm_token", "fcm_token is required");
        return Reply.ok("FCM token saved", null);
    }

    // ---- helpers

    private void mailVerifyLink(Request r, Store.User u) {
        store.send(u.email, "Verify your account", r.baseUrl + "verify-email?code=" + u.verifyCode);
    }

    private static String newPassword(Request r) {
        String password = r.need("new_password", "New password is required");
        if (!password.equals(r.str("confirm_password"))) throw new Reply.Failure(400, "Passwords do not match");
        return password;
    }

    private static String facebookEmail(Request r) {
        String token = r.need("fb_token", "Facebook token is required");
        String email = token.startsWith(FB_PREFIX) ? token.substring(FB_PREFIX.length()).trim() : "";
        if (!email.contains("@")) throw new Reply.Failure(400, "The Facebook token is invalid");
        return email;
    }

    private static void linkFacebook(Request r, Store.User u, String email) {
        if (u.facebookID == null || u.facebookID.isEmpty()) u.facebookID = FB_PREFIX + email;
        if (r.str("fcm_token") != null) u.fcmToken = r.str("fcm_token");
    }

    /** The e-mail's local part, made unique with a number if needed. */
    private String freeUsername(String email) {
        String base = email.substring(0, email.indexOf('@')).replaceAll("[^A-Za-z0-9]", "");
        if (base.isEmpty()) base = "user";
        String name = base;
        for (int i = 2; store.userByUsername(name) != null; i++) name = base + i;
        return name;
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
