package com.belriza.avislearningapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belriza.avislearningapp.activity.HomeActivity;
import com.belriza.avislearningapp.activity.LoginActivity;
import com.belriza.avislearningapp.activity.SplashActivity;
import com.belriza.avislearningapp.fragment.navigationdrawer.HomeFragment;
import com.belriza.avislearningapp.utils.ApiClient;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import e.h.a.d_2;
import in.avis.R;
import server.StandInServer;

/**
 * Base of the app's tests: the app runs in Robolectric, started from SplashActivity and moved on
 * through the screens it starts, against the stand-in server (fresh seed data for every test).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** A user of the server's seed data. */
    protected static final String EMAIL = "student@example.com";
    protected static final String PASSWORD = "secret1";

    /**
     * Static, so one server serves every test until stopServer clears it. reset gives each test
     * fresh data.
     */
    private static StandInServer server;
    /** The controller of the activity that {@code next} started last. */
    private static ActivityController<? extends Activity> started;

    @Before
    public void pointAppAtServer() {
        if (server == null) {
            server = StandInServer.start(0);
        }
        server.reset();
        // Set again before every test because tests point the app at other addresses to cut it
        // off.
        ApiClient.BASE_URL = server.baseUrl();
        // A new start of the app: its static state as a fresh process has it.
        HomeFragment.currentTabTag = "StudyMaterial";
        d_2.setTestAnswerPaid(false);
    }

    @After
    public void settle() {
        // Runs what the test's last step posted while that test's objects are still in place.
        idle();
    }

    protected static StandInServer server() {
        return server;
    }

    /** Stops the server, as a network drop would; the next test starts a fresh one. */
    protected static void stopServer() {
        server.stop();
        // Null makes the next @Before start a new server.
        server = null;
    }

    /** Runs what is due on the main looper (clicks re-enable, posted replies run). */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds; replies come from OkHttp's threads. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // Wall-clock deadline, because the replies come from real threads, not the paused looper
        // clock.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Idles before checking, because a reply only changes the screen once its posted
            // callback runs on the main looper.
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // Gives the network threads time before the next check.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag. The loop still runs to its deadline.
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Starts, as the system would, the activity that {@code from} started last. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Takes the intent off the queue, so each started activity is consumed once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume, which also reports the activity to the resume
        // watcher.
        ActivityController<T> controller = Robolectric.buildActivity(expected, intent).setup();
        // Kept for turnScreen, which needs next to have run first.
        started = controller;
        return controller.get();
    }

    /** Turns the screen, as a user would: the activity {@code next} started last is built anew. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T turnScreen() {
        started.recreate();
        return (T) started.get();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Lays the list out on a phone-sized screen, so its rows are bound. */
    protected static void layout(RecyclerView rv) {
        // Only rows inside the 1080x1920 area are bound.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }

    /** The activity that {@code activity} starts, once it has started one. */
    protected static Intent waitForStarted(Activity activity) {
        // Peeks, so the intent stays queued for the get below.
        waitFor("a started activity", () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The public Download folder, where the app saves the materials it downloads. */
    protected static File downloads() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }

    protected static void click(View view) {
        // Idles first so that posted tasks run, for example one that enables the view again.
        idle();
        view.performClick();
        idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** The app from its start: the splash screen opens the login screen after its delay. */
    protected static LoginActivity startApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The looper clock is paused. idleFor moves it 3 seconds forward so the splash screen's
        // delayed start runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return next(splash, LoginActivity.class);
    }

    /** Logs in through the login screen and opens the home screen it starts. */
    protected static HomeActivity logIn(LoginActivity login, String email, String password) {
        type(login, R.id.etEmail, email);
        type(login, R.id.etPassword, password);
        click(login, R.id.btnSignIn);
        // The reply arrives on another thread, so the test waits for the started screen instead of
        // idling once.
        waitFor("login reply", () -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login, HomeActivity.class);
    }

    /** The app started and the seeded user logged in. */
    protected static HomeActivity loggedIn() {
        return logIn(startApp(), EMAIL, PASSWORD);
    }
}
