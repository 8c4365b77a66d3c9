/*
 * Drives the app's start and account screens under Robolectric through the steps a user takes:
 * splash routing, sign in, sign up, password reset, log out and password change. Each test starts
 * from the splash screen or a logged-in home screen, types into fields and taps buttons, then
 * checks the toast, the next started activity and the saved preferences. Error paths come from
 * pointing ApiClient.BASE_URL at a path prefix the test server answers with an error, which shows
 * the Server Issue dialog, or at an unreachable address, which shows No Internet Connection. retry
 * restores the real base URL before tapping the dialog's retry button, so the resent request
 * succeeds.
 */
package com.belriza.avislearningapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.belriza.avislearningapp.activity.ForgotPasswordActivity;
import com.belriza.avislearningapp.activity.HomeActivity;
import com.belriza.avislearningapp.activity.LoginActivity;
import com.belriza.avislearningapp.activity.RegisterActivity;
import com.belriza.avislearningapp.activity.SplashActivity;
import com.belriza.avislearningapp.activity.TermsAndConditionActivity;
import com.belriza.avislearningapp.utils.ApiClient;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import in.avis.R;

/** Start, log in, register, forgot password, terms, log out and change password. */
public class StartAndAccountTest extends AppTest {

    /**
     * Opens the same preferences file the app saves the user in, so tests can seed it before start
     * and read it after log in, log out or a password change.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("avis_learning", Context.MODE_PRIVATE);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Polls until the latest toast has exactly this text, for toasts that come after a server
     * reply rather than at once.
     */
    private static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(toast()));
    }

    /** Clicks and asserts the toast it gives and that no request was made (no loader shown). */
    private static void clickGivesToast(Activity activity, int id, String text) {
        // A check that fails before any request leaves the latest dialog as the same object. A
        // request would first show the loading dialog, making the latest dialog a new one and
        // failing the assertSame below.
        Dialog before = ShadowDialog.getLatestDialog();
        click(activity, id);
        assertEquals(text, toast());
        assertSame("a request was sent", before, ShadowDialog.getLatestDialog());
        // Nothing may start either, because a rejected form stays on its screen.
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    private static AlertDialog waitForDialog(String title) {
        // Counts only an alert dialog that is showing and has exactly this title, so an older
        // dialog with another title, or one already dismissed, does not end the wait.
        waitFor(title + " dialog", () -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing() && title.equals(String.valueOf(shadowOf(d).getTitle()));
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void retry(AlertDialog noInternet) {
        // The base URL goes back to the test server before the positive button is tapped, so the
        // request the tap sends again reaches a working server.
        ApiClient.BASE_URL = server().baseUrl();
        noInternet.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the resent call and its reply be handled on the main looper before the caller
        // checks the outcome.
        idle();
    }

    private static void drawerItem(HomeActivity home, int id) {
        // Runs the drawer menu item as if it were tapped, then lets its effects, such as a screen
        // change or a log out, run.
        home.navigationView.getMenu().performIdentifierAction(id, 0);
        idle();
    }

    /**
     * Fills the three fields of the change password form. An empty string clears a field, which
     * the empty-field checks rely on.
     */
    private static void changePassword(HomeActivity home, String current, String newPw, String confirm) {
        type(home, R.id.etCurrentPassword, current);
        type(home, R.id.etNewPassword, newPw);
        type(home, R.id.etConfirmPassword, confirm);
    }

    @Test
    public void startWithoutLoginOpensLoginAfterThreeSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 2900 ms the splash has started nothing yet. The next 100 ms bring the total to 3000
        // ms, when it must finish and open the login screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        LoginActivity login = next(splash, LoginActivity.class);
        assertEquals("Sign In", text(login, R.id.btnSignIn));
    }

    @Test
    public void startWithSavedLoginOpensHomeAtOnce() {
        // commit writes synchronously, so the flag is set before the splash reads it while being
        // built. With the flag set, the splash goes to home without the three-second wait.
        prefs().edit().putBoolean("is_user_login", true).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        next(splash, HomeActivity.class);
    }

    @Test
    public void logInStoresUserAndShowsNameInDrawer() {
        LoginActivity login = startApp();
        HomeActivity home = logIn(login, EMAIL, PASSWORD);
        assertEquals("Login Successfully", toast());
        assertTrue(login.isFinishing());
        SharedPreferences p = prefs();
        assertTrue(p.getBoolean("is_user_login", false));
        assertEquals("1", p.getString("user_id", null));
        assertEquals("Student One", p.getString("fullname", null));
        assertEquals(EMAIL, p.getString("email", null));
        // The reply's user fields are saved to preferences, but the password is not.
        assertNull("password kept on the device", p.getString("password", null));
        assertEquals("9876543210", p.getString("mobileno", null));
        assertEquals("1", p.getString("is_email_verified", null));
        assertEquals("127.0.0.1", p.getString("ip_address", null));
        assertEquals("2024-01-15 10:00:00", p.getString("created_date", null));
        assertEquals("2024-01-15 10:00:00", p.getString("updated_date", null));
        // last_login is checked only for being set, not for a fixed value.
        assertFalse(p.getString("last_login", "").isEmpty());
        assertEquals("1", p.getString("status", null));
        TextView name = home.navigationView.getHeaderView(0).findViewById(R.id.textName);
        TextView letter = home.navigationView.getHeaderView(0).findViewById(R.id.lettertext);
        assertEquals("Student One", name.getText().toString());
        // The round letter shows the first character of the full name, so "Student One" gives "S".
        assertEquals("S", letter.getText().toString());
    }

    @Test
    public void loginChecksAndWrongPassword() {
        LoginActivity login = startApp();
        // The checks run in field order and stop at the first failure: empty email, then email
        // format ("student@" is rejected), then empty password. Only the wrong password reaches
        // the server.
        clickGivesToast(login, R.id.btnSignIn, "Please enter Email Address");
        type(login, R.id.etEmail, "student@");
        clickGivesToast(login, R.id.btnSignIn, "Please enter valid Email Address");
        type(login, R.id.etEmail, EMAIL);
        clickGivesToast(login, R.id.btnSignIn, "Please enter Password");
        type(login, R.id.etPassword, "wrong-pw");
        click(login, R.id.btnSignIn);
        waitForToast("Invalid email or password");
        // The loader shown for the request must be dismissed once the failure reply arrives.
        assertFalse("loader still shown", ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertFalse(prefs().getBoolean("is_user_login", false));
    }

    @Test
    public void loginErrorPaths() {
        LoginActivity login = startApp();
        type(login, R.id.etEmail, EMAIL);
        type(login, R.id.etPassword, PASSWORD);
        // The "missing/" prefix sends the login call to a path the test server answers with an
        // error, which gives the Server Issue dialog.
        ApiClient.BASE_URL = server().baseUrl() + "missing/";
        click(login, R.id.btnSignIn);
        waitForDialog("Server Issue").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Tapping the dialog's positive button shows the error text as a toast, here naming the
        // path that was requested.
        assertEquals("No such call: /missing/login", toast());
        assertNull(shadowOf(login).peekNextStartedActivity());

        // An unreachable address makes the call fail with no reply, shown as No Internet
        // Connection. The same typed details are sent again on retry.
        ApiClient.BASE_URL = "http://localhost:1/";
        click(login, R.id.btnSignIn);
        retry(waitForDialog("No Internet Connection"));
        waitFor("login after retry", () -> shadowOf(login).peekNextStartedActivity() != null);
        next(login, HomeActivity.class);
    }

    @Test
    public void registerThenNewAccountLogsIn() {
        LoginActivity login = startApp();
        click(login, R.id.tvSignUp);
        RegisterActivity register = next(login, RegisterActivity.class);
        // Fills every field with valid values and ticks terms. The new account must then log in
        // with the same email and password.
        type(register, R.id.etUsername, "zoe tester");
        type(register, R.id.etEmailAddress, "zoe@example.com");
        type(register, R.id.etMobile, "9123456780");
        type(register, R.id.etPassword, "zoepass");
        type(register, R.id.etConfirmPassword, "zoepass");
        ((CheckBox) register.findViewById(R.id.chTerm)).setChecked(true);
        click(register, R.id.btnSignUp);
        waitFor("register reply", () -> shadowOf(register).peekNextStartedActivity() != null);
        assertEquals("Registration successful, please login", toast());
        LoginActivity newLogin = next(register, LoginActivity.class);
        HomeActivity home = logIn(newLogin, "zoe@example.com", "zoepass");
        // The drawer shows the username as typed, with its first letter upper-cased in the circle:
        // "zoe tester" gives "Z".
        assertEquals("zoe tester", ((TextView) home.navigationView.getHeaderView(0)
                .findViewById(R.id.textName)).getText().toString());
        assertEquals("Z", ((TextView) home.navigationView.getHeaderView(0)
                .findViewById(R.id.lettertext)).getText().toString());
    }

    @Test
    public void registerChecksInOrderTermsAndRetry() {
        LoginActivity login = startApp();
        click(login, R.id.tvSignUp);
        RegisterActivity register = next(login, RegisterActivity.class);
        // Each tap fixes one field and exposes the next check, which proves the order: username,
        // email, email format, mobile, mobile format, password, confirm, match, length, terms.
        clickGivesToast(register, R.id.btnSignUp, "Please enter Username");
        type(register, R.id.etUsername, "zoe");
        clickGivesToast(register, R.id.btnSignUp, "Please enter Email Address");
        type(register, R.id.etEmailAddress, "zoe@");
        clickGivesToast(register, R.id.btnSignUp, "Please enter valid Email Address");
        type(register, R.id.etEmailAddress, EMAIL);
        clickGivesToast(register, R.id.btnSignUp, "Please enter Mobile number");
        // Five digits fail the mobile check, while "+91 912-345-6780", with a country code, spaces
        // and dashes, passes it.
        type(register, R.id.etMobile, "12345");
        clickGivesToast(register, R.id.btnSignUp, "Please enter valid Mobile number");
        type(register, R.id.etMobile, "+91 912-345-6780");
        clickGivesToast(register, R.id.btnSignUp, "Please enter Password");
        type(register, R.id.etPassword, "abc12");
        clickGivesToast(register, R.id.btnSignUp, "Please enter Confirm Password");
        type(register, R.id.etConfirmPassword, "abc13");
        // Mismatch is checked before length. "abc12" against "abc13" reports the mismatch, and
        // only once both are "abc12" does the five-character length fail. Six characters pass.
        clickGivesToast(register, R.id.btnSignUp, "Password and Confirm Password not match");
        type(register, R.id.etConfirmPassword, "abc12");
        clickGivesToast(register, R.id.btnSignUp, "You must have 6 character password");
        type(register, R.id.etPassword, "abc123");
        type(register, R.id.etConfirmPassword, "abc123");
        clickGivesToast(register, R.id.btnSignUp, "Please agree with our terms & conditions");

        // The terms link opens its own screen, while the register screen and its filled form stay
        // behind.
        click(register, R.id.tvTermsAndCondition);
        TermsAndConditionActivity terms = next(register, TermsAndConditionActivity.class);
        assertTrue(text(terms, R.id.tvTermsCondition).startsWith("Term and Condition"));

        ((CheckBox) register.findViewById(R.id.chTerm)).setChecked(true);
        click(register, R.id.btnSignUp);
        // EMAIL is the account the server already holds, so the first real request is refused and
        // the screen stays.
        waitForToast("This email is already registered");
        assertNull(shadowOf(register).peekNextStartedActivity());

        // A new email, so the request would succeed once it reaches a working server.
        type(register, R.id.etEmailAddress, "new@example.com");
        ApiClient.BASE_URL = server().baseUrl() + "missing/";
        click(register, R.id.btnSignUp);
        waitForDialog("Server Issue").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNull(shadowOf(register).peekNextStartedActivity());

        ApiClient.BASE_URL = "http://localhost:1/";
        click(register, R.id.btnSignUp);
        retry(waitForDialog("No Internet Connection"));
        waitFor("register after retry", () -> shadowOf(register).peekNextStartedActivity() != null);
        assertEquals("Registration successful, please login", toast());
        // The account created through the retried request logs in with the password typed on the
        // form.
        logIn(next(register, LoginActivity.class), "new@example.com", "abc123");
    }

    @Test
    public void forgotPasswordForKnownEmailOpensLogin() {
        LoginActivity login = startApp();
        click(login, R.id.tvForgotPassword);
        ForgotPasswordActivity forgot = next(login, ForgotPasswordActivity.class);
        type(forgot, R.id.etEmailAddress, EMAIL);
        click(forgot, R.id.btnSubmit);
        // The reset reply finishes this screen and starts login, with a toast naming the email.
        waitFor("reset reply", () -> shadowOf(forgot).peekNextStartedActivity() != null);
        assertEquals("Password reset instructions have been sent to " + EMAIL, toast());
        assertTrue(forgot.isFinishing());
        next(forgot, LoginActivity.class);
    }

    @Test
    public void forgotPasswordChecksAndErrorPaths() {
        LoginActivity login = startApp();
        click(login, R.id.tvForgotPassword);
        ForgotPasswordActivity forgot = next(login, ForgotPasswordActivity.class);
        clickGivesToast(forgot, R.id.btnSubmit, "Please enter Email Address");
        type(forgot, R.id.etEmailAddress, "nobody");
        clickGivesToast(forgot, R.id.btnSubmit, "Please enter valid Email Address");
        type(forgot, R.id.etEmailAddress, "nobody@example.com");
        click(forgot, R.id.btnSubmit);
        // An address the server does not know passes the local checks but is refused by the
        // server, and the loader is dismissed.
        waitForToast("No account is registered with this email");
        assertFalse("loader still shown", ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(forgot).peekNextStartedActivity());

        ApiClient.BASE_URL = server().baseUrl() + "missing/";
        click(forgot, R.id.btnSubmit);
        AlertDialog serverIssue = waitForDialog("Server Issue");
        serverIssue.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the dialog's dismissal be handled before the form is changed.
        idle();

        // Switches back to the known email so the retried request succeeds.
        type(forgot, R.id.etEmailAddress, EMAIL);
        ApiClient.BASE_URL = "http://localhost:1/";
        click(forgot, R.id.btnSubmit);
        retry(waitForDialog("No Internet Connection"));
        waitFor("reset after retry", () -> shadowOf(forgot).peekNextStartedActivity() != null);
        assertEquals("Password reset instructions have been sent to " + EMAIL, toast());
        next(forgot, LoginActivity.class);
    }

    @Test
    public void logoutClearsUserAndNextStartShowsLogin() {
        HomeActivity home = loggedIn();
        drawerItem(home, R.id.nav_logout);
        // Log out removes every preference, not only the login flag.
        assertTrue(prefs().getAll().isEmpty());
        assertTrue(home.isFinishing());
        next(home, LoginActivity.class);
        // With the preferences empty, the next start goes through the splash to login again.
        startApp();
    }

    @Test
    public void changePasswordNextLoginNeedsIt() {
        HomeActivity home = loggedIn();
        drawerItem(home, R.id.nav_change_password);
        changePassword(home, PASSWORD, "newpass1", "newpass1");
        click(home, R.id.btnChangePassword);
        waitForToast("Password changed successfully");
        // The new password is not stored locally either.
        assertNull(prefs().getString("password", null));

        drawerItem(home, R.id.nav_logout);
        LoginActivity login = next(home, LoginActivity.class);
        type(login, R.id.etEmail, EMAIL);
        // The old password must now fail and the new one succeed, on the same login screen.
        type(login, R.id.etPassword, PASSWORD);
        click(login, R.id.btnSignIn);
        waitForToast("Invalid email or password");
        logIn(login, EMAIL, "newpass1");
    }

    @Test
    public void changePasswordChecksAndErrorPaths() {
        HomeActivity home = loggedIn();
        drawerItem(home, R.id.nav_change_password);
        // Waits until no dialog is showing, so a dialog shown late by the home screen cannot
        // change the latest dialog during the before-and-after comparison in clickGivesToast.
        waitFor("home settled", () -> ShadowDialog.getLatestDialog() == null
                || !ShadowDialog.getLatestDialog().isShowing());
        clickGivesToast(home, R.id.btnChangePassword, "Please enter Curerent Password");
        changePassword(home, PASSWORD, "", "");
        clickGivesToast(home, R.id.btnChangePassword, "Please enter New Password");
        changePassword(home, PASSWORD, "newpass1", "");
        clickGivesToast(home, R.id.btnChangePassword, "Please enter Confirm Password");
        changePassword(home, PASSWORD, "newpass1", "newpass2");
        clickGivesToast(home, R.id.btnChangePassword, "New Password and Confirm Password not match");
        // Five characters fail the six-character minimum for the new password.
        changePassword(home, PASSWORD, "short", "short");
        clickGivesToast(home, R.id.btnChangePassword, "You must have 6 character new password");

        // The local checks pass, but the server rejects the current password, and no password
        // reaches preferences.
        changePassword(home, "not-mine", "newpass1", "newpass1");
        click(home, R.id.btnChangePassword);
        waitForToast("Current password is wrong");
        assertNull(prefs().getString("password", null));

        changePassword(home, PASSWORD, "newpass1", "newpass1");
        ApiClient.BASE_URL = server().baseUrl() + "missing/";
        click(home, R.id.btnChangePassword);
        waitForDialog("Server Issue").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        ApiClient.BASE_URL = "http://localhost:1/";
        click(home, R.id.btnChangePassword);
        // Retry resends the change with the form still holding PASSWORD and "newpass1", so it
        // succeeds.
        retry(waitForDialog("No Internet Connection"));
        waitForToast("Password changed successfully");
        assertNull(prefs().getString("password", null));
    }
}
