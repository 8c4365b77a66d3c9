/*
 * Drives HomeActivity under Robolectric to check the navigation drawer, the bottom tabs, Back
 * handling and the screens that load from a server. Helpers reach the current nav-host screen,
 * open the drawer and tap a menu item, push the drawer's slide along by idling the main looper,
 * and read row texts from laid-out RecyclerViews. Each test starts from loggedIn() and most wait
 * with waitFor for replies from server(). ApiClient.BASE_URL is a static field that tests swap to
 * cause failures, and those expecting a good reply afterwards set it back first. Dialog checks
 * call ShadowAlertDialog.reset() before acting, so an earlier dialog is not taken for the new one.
 */
package com.belriza.avislearningapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belriza.avislearningapp.activity.HomeActivity;
import com.belriza.avislearningapp.fragment.BottomFragment.BuyACourseFragment;
import com.belriza.avislearningapp.fragment.BottomFragment.LiveClassesFragment;
import com.belriza.avislearningapp.fragment.BottomFragment.StudyMaterialFragment;
import com.belriza.avislearningapp.fragment.BottomFragment.WorkShopFragment;
import com.belriza.avislearningapp.fragment.navigationdrawer.AboutUsFragment;
import com.belriza.avislearningapp.fragment.navigationdrawer.AbroadAdmissionFragment;
import com.belriza.avislearningapp.fragment.navigationdrawer.ChangePasswordFragment;
import com.belriza.avislearningapp.fragment.navigationdrawer.ContactFragment;
import com.belriza.avislearningapp.fragment.navigationdrawer.DrawerCouncelingFragment;
import com.belriza.avislearningapp.fragment.navigationdrawer.HomeFragment;
import com.belriza.avislearningapp.fragment.navigationdrawer.MyCourcesFragment;
import com.belriza.avislearningapp.fragment.navigationdrawer.MyMaterialFragment;
import com.belriza.avislearningapp.fragment.navigationdrawer.MyWorkshopFragment;
import com.belriza.avislearningapp.fragment.navigationdrawer.NotificationFragment;
import com.belriza.avislearningapp.fragment.navigationdrawer.QuizFragment;
import com.belriza.avislearningapp.utils.ApiClient;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import in.avis.R;

/** Issue 8: the home drawer and its screens, the bottom tabs, and Back on the home screen. */
public class HomeDrawerTest extends AppTest {

    /** The screen the drawer's nav host shows. */
    private static Fragment screen(HomeActivity home) {
        // The cast expects nav_host_fragment to be a NavHostFragment; the screen it shows sits in
        // the host's child fragment manager, not the activity's.
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The first child fragment is taken as the current screen; with no child, get(0) throws
        // IndexOutOfBoundsException.
        return host.getChildFragmentManager().getFragments().get(0);
    }

    /** Runs the drawer's slide to its end, as the frames drawn meanwhile would. */
    private static void slide(HomeActivity home) {
        // 40 steps of 25 ms advance the looper by 1000 ms in all, which is taken as long enough
        // for an open or close to settle.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            // Idling runs only queued messages, and no frames are drawn in the test, so
            // computeScroll is called by hand to move the drawer one scroll step.
            home.drawerLayout.computeScroll();
        }
    }

    /** Opens the drawer and taps an item, as NavigationView's row does. */
    private static Fragment open(HomeActivity home, int item) {
        // The item is tapped from an open drawer, as a user would, so the callers can also check
        // that the tap closes it.
        home.drawerLayout.openDrawer(GravityCompat.START);
        slide(home);
        // Guards that slide() ran long enough; otherwise later checks that the drawer closed would
        // prove nothing.
        assertTrue(home.drawerLayout.isDrawerOpen(GravityCompat.START));
        // performIdentifierAction with no flags fires the menu's selection handling for this id,
        // as a row tap does.
        home.navigationView.getMenu().performIdentifierAction(item, 0);
        // The second slide lets the drawer close and lets work queued on the main looper run
        // before the screen is read.
        slide(home);
        return screen(home);
    }

    private static String title(HomeActivity home) {
        // String.valueOf turns a null title into the text "null", so assertEquals reports a
        // mismatch instead of throwing.
        return String.valueOf(home.getSupportActionBar().getTitle());
    }

    /** Lays the list out as on a phone screen and reads one text of each row. */
    private static List<String> rows(RecyclerView list, int textId) {
        // A RecyclerView has no child rows until it is measured and laid out, and then only the
        // rows that fit on screen.
        layout(list);
        List<String> texts = new ArrayList<>();
        // Children come in screen order, so the result lists visible rows only; a long list is cut
        // at the screen's end.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textId);
            // Rows without this view are skipped rather than failing the test.
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /** Waits for a dialog with this title shown after the last ShadowAlertDialog.reset(). */
    private static AlertDialog awaitDialog(String title) {
        // The title check matters because some other dialog may be the latest; the wait ends only
        // when the newest showing dialog has this exact title.
        waitFor(title, () -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog != null && dialog.isShowing() && title.equals(String.valueOf(shadowOf(dialog).getTitle()));
        });
        // Read again after the wait; it is the matching dialog unless a newer one appeared in
        // between.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void drawerItemsOpenTheirScreensUnderTheirLabels() {
        HomeActivity home = loggedIn();
        assertTrue(screen(home) instanceof HomeFragment);
        // Each row holds a menu id, the expected fragment class and the expected toolbar title.
        Object[][] items = {
                {R.id.nav_notification, NotificationFragment.class, "Notification"},
                {R.id.nav_abroad_admission, AbroadAdmissionFragment.class, "Abroad Admission"},
                {R.id.nav_my_cources, MyCourcesFragment.class, "My Courses"},
                {R.id.nav_my_material, MyMaterialFragment.class, "My Material"},
                {R.id.nav_my_workshop, MyWorkshopFragment.class, "My Workshop"},
                {R.id.nav_Counseling, DrawerCouncelingFragment.class, "Counseling"},
                {R.id.nav_change_password, ChangePasswordFragment.class, "Change Password"},
                {R.id.nav_about_us, AboutUsFragment.class, "About Us"},
                {R.id.nav_contact_us, ContactFragment.class, "Contact Us"},
                {R.id.nav_quiz, QuizFragment.class, "Quiz"},
                // Home's own screen puts its first tab's name over the label.
                {R.id.nav_home, HomeFragment.class, "Study Material"},
        };
        // Each item is opened from the screen the previous one left, so Home comes last to check
        // returning from another screen.
        for (Object[] item : items) {
            Fragment shown = open(home, (Integer) item[0]);
            assertEquals(item[1], shown.getClass());
            assertEquals(item[2], title(home));
            // isDrawerVisible is false only once no part of the drawer is on screen, a stricter
            // check than isDrawerOpen being false.
            assertFalse(home.drawerLayout.isDrawerVisible(GravityCompat.START));
        }

        // The up button (the hamburger) of a top-level screen opens the drawer.
        for (int item : new int[] {R.id.nav_contact_us, R.id.nav_quiz}) {
            open(home, item);
            // The up button is found by type, as navigationButton below shows.
            click(navigationButton(home));
            slide(home);
            assertTrue(home.drawerLayout.isDrawerOpen(GravityCompat.START));
            // Closing here lets the next open() start from a closed drawer, which it asserts
            // reaches the open state.
            home.drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Takes the toolbar's first ImageButton child as the navigation icon; another ImageButton
     * placed before it would be picked instead.
     */
    private static View navigationButton(HomeActivity home) {
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        // An AssertionError makes a missing up button fail the test with a clear message.
        throw new AssertionError("no navigation button");
    }

    @Test
    public void backReturnsHomeThenClosesTheDrawerThenExitsOnTheSecondPress() {
        // On another screen Back brings the home screen back (the activity restarts itself).
        HomeActivity first = loggedIn();
        open(first, R.id.nav_about_us);
        // Back from a non-home screen finishes this activity instead of popping a fragment; next()
        // then returns the activity started in its place.
        first.onBackPressed();
        assertTrue(first.isFinishing());
        HomeActivity home = next(first, HomeActivity.class);
        assertTrue(screen(home) instanceof HomeFragment);
        assertEquals("Study Material", title(home));

        // With the drawer open, Back only closes it and the activity stays alive.
        home.drawerLayout.openDrawer(GravityCompat.START);
        slide(home);
        assertTrue(home.drawerLayout.isDrawerOpen(GravityCompat.START));
        home.onBackPressed();
        slide(home);
        assertFalse(home.drawerLayout.isDrawerVisible(GravityCompat.START));
        assertFalse(home.isFinishing());

        // On the home screen: the first press only warns, and the warning lasts 2 s.
        home.onBackPressed();
        assertEquals("Tap again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // 2100 ms is past the 2 s window, so the next press counts as a first press again and only
        // warns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // Clearing the toast record makes the next check prove that a new toast was shown.
        ShadowToast.reset();
        home.onBackPressed();
        assertEquals("Tap again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // 1500 ms is within the window, so this press finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        home.onBackPressed();
        assertTrue(home.isFinishing());
        // Leaving from home starts no other activity, unlike Back from another screen.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void bottomTabsShowTheirListsFromTheServer() {
        HomeActivity home = loggedIn();
        // nav_host holds the tab screens as child views, so its last child is the one drawn on
        // top.
        ViewGroup host = home.findViewById(R.id.nav_host);
        // Tab screens are looked up by tag in the activity's own fragment manager; the same
        // strings appear in HomeFragment.currentTabTag.
        StudyMaterialFragment study = (StudyMaterialFragment) home.getSupportFragmentManager().findFragmentByTag("StudyMaterial");
        // Waits for the four categories from server() before reading rows.
        waitFor("categories", () -> study.categories.size() == 4);
        assertEquals(Arrays.asList("Mathematics", "Physics", "Chemistry", "English"), rows(study.rvMyMaterial, R.id.tvName));

        // Each row: tab button id, toolbar title, fragment tag and the expected row names.
        Object[][] tabs = {
                {R.id.buy_course, "Buy a Course", "BuyACourse",
                        Arrays.asList("Mathematics", "Physics", "Chemistry", "English")},
                {R.id.live_classes, "Live Classes", "LiveClasses",
                        Arrays.asList("Live: Quadratic Equations", "Live: Newton's Laws", "Live: Essay Writing")},
                {R.id.workshops, "Workshops", "WorkShop",
                        Arrays.asList("Exam Strategy Session", "Physics Lab Weekend", "Creative Writing Workshop")},
        };
        for (Object[] tab : tabs) {
            click(home.findViewById((Integer) tab[0]));
            assertEquals(tab[1], title(home));
            // currentTabTag is static, so its value outlives the activity; the Back checks below
            // read it after a restart.
            assertEquals(tab[2], HomeFragment.currentTabTag);
            Fragment shown = home.getSupportFragmentManager().findFragmentByTag((String) tab[2]);
            // The list id depends on the screen type; anything not Buy a Course or Live Classes is
            // taken to be the workshop screen.
            RecyclerView list = shown.getView().findViewById(
                    shown instanceof BuyACourseFragment ? R.id.rvPreparationCource
                            : shown instanceof LiveClassesFragment ? R.id.rvClass : R.id.rvWorkShop);
            // Waiting for items ensures the rows read come from the server's reply, not from an
            // empty list.
            waitFor(tab[1] + " list", () -> list.getAdapter().getItemCount() > 0);
            assertEquals(tab[3], rows(list, R.id.tvName));
            // The tab's screen lies on top of the ones shown before and hides them.
            assertSame(shown.getView(), host.getChildAt(host.getChildCount() - 1));
            assertNotNull(shown.getView().getBackground());
        }
        // The list above was picked by elimination; this confirms the WorkShop tag holds a
        // WorkShopFragment.
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("WorkShop") instanceof WorkShopFragment);

        // Back to the first tab: it is the home screen again, so Back warns before leaving.
        click(home.findViewById(R.id.study_meterial));
        assertEquals("Study Material", title(home));
        View top = host.getChildAt(host.getChildCount() - 1);
        // findFragmentById gives the fragment most recently added to the container, which must be
        // the study screen brought back on top.
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        assertTrue(shown instanceof StudyMaterialFragment);
        assertSame(shown.getView(), top);
        // Study Material counts as the home state here, so Back only warns.
        home.onBackPressed();
        assertEquals("Tap again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        // Back on another tab returns to the study material home.
        click(home.findViewById(R.id.live_classes));
        // On a tab other than the first, Back finishes and restarts the activity and resets
        // currentTabTag to the study tab.
        home.onBackPressed();
        assertTrue(home.isFinishing());
        assertEquals("StudyMaterial", HomeFragment.currentTabTag);
        HomeActivity restarted = next(home, HomeActivity.class);
        assertEquals("Study Material", title(restarted));

        // Leaving a tab through the drawer's Home item also lands on the home screen.
        click(restarted.findViewById(R.id.buy_course));
        // Choosing Home from the drawer after switching tabs must restore the home state, so Back
        // warns instead of restarting.
        open(restarted, R.id.nav_home);
        // Reset so the check below sees only the toast from this press.
        ShadowToast.reset();
        restarted.onBackPressed();
        assertEquals("Tap again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(restarted.isFinishing());
    }

    @Test
    public void turningTheScreenKeepsOneStudyListAndDropsRepliesForTheScreenLeft() {
        HomeActivity home = loggedIn();
        // idle() lets the first loads settle before turnScreen(), which returns the recreated
        // activity.
        idle();
        home = turnScreen();
        // The list is copied before filtering; after recreation there must be exactly one study
        // list, not a restored one plus a new one.
        List<Fragment> studyLists = new ArrayList<>(home.getSupportFragmentManager().getFragments());
        studyLists.removeIf(f -> !(f instanceof StudyMaterialFragment));
        assertEquals(1, studyLists.size());
        StudyMaterialFragment study = (StudyMaterialFragment) studyLists.get(0);
        // That single study list also owns the container's first child view, so no leftover view
        // lies beneath it.
        assertSame(study.getView(), ((ViewGroup) home.findViewById(R.id.nav_host)).getChildAt(0));
        waitFor("categories", () -> study.categories.size() == 4);

        // Each screen starts its load with no connection and is turned before the reply comes.
        ApiClient.BASE_URL = "http://localhost:1/";
        // Two tab buttons and two drawer items; performIdentifierAction returns false for ids not
        // in the drawer menu, and the tab button is clicked instead.
        for (int item : new int[] {R.id.buy_course, R.id.live_classes, R.id.nav_notification, R.id.nav_abroad_admission}) {
            if (!home.navigationView.getMenu().performIdentifierAction(item, 0)) {
                home.findViewById(item).performClick();
            }
            // Commits pending transactions in both managers so the new screen exists and has
            // started its request before the turn.
            home.getSupportFragmentManager().executePendingTransactions();
            ((NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                    .getChildFragmentManager().executePendingTransactions();
            // Reset before the turn so awaitDialog can match only a dialog raised after it.
            ShadowAlertDialog.reset();
            HomeActivity turned = turnScreen();
            AlertDialog offline = awaitDialog("No Internet Connection");
            // The dialog is dismissed with its negative button before the next screen is tried.
            offline.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // Later iterations act on the recreated activity, since the old one is finished.
            home = turned;
        }
    }

    @Test
    public void bottomTabRetriesTheSameRequestAfterNoConnection() {
        HomeActivity home = loggedIn();
        idle();
        // The failing address is set before the tab click, so the tab's first request ends in the
        // offline dialog.
        ApiClient.BASE_URL = "http://localhost:1/";
        click(home.findViewById(R.id.live_classes));
        LiveClassesFragment live = (LiveClassesFragment) home.getSupportFragmentManager().findFragmentByTag("LiveClasses");
        AlertDialog offline = awaitDialog("No Internet Connection");
        // The good address is set before the positive button is pressed, so the repeated request
        // reaches server().
        ApiClient.BASE_URL = server().baseUrl();
        click(offline.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor("live classes", () -> live.classes.size() > 0);
        assertEquals(Arrays.asList("Live: Quadratic Equations", "Live: Newton's Laws", "Live: Essay Writing"),
                rows(live.rvClass, R.id.tvName));

        // A reply the app cannot read: the server-issue dialog.
        ShadowAlertDialog.reset();
        // Appending missing/ keeps the server reachable, so the failure shows as Server Issue
        // rather than No Internet Connection.
        ApiClient.BASE_URL = server().baseUrl() + "missing/";
        click(home.findViewById(R.id.workshops));
        awaitDialog("Server Issue");
    }

    @Test
    public void notificationsPageOnScroll() {
        HomeActivity home = loggedIn();
        NotificationFragment notes = (NotificationFragment) open(home, R.id.nav_notification);
        // The first page holds 10 notifications.
        waitFor("first page", () -> notes.notifications.size() == 10);
        List<String> titles = rows(notes.rvNotification, R.id.tvTitle);
        assertEquals("Notice 1: New courses", titles.get(0));
        // Child 0 is the first row because rows() above laid the list out unscrolled.
        TextView description = notes.rvNotification.getChildAt(0).findViewById(R.id.tvDiscription);
        assertEquals("New mathematics courses are open for enrolment.", description.getText().toString());

        // Scrolling to the end asks for the next page; the one past the end is empty and ends the list.
        notes.rvNotification.scrollBy(0, 5000);
        // The second page adds 2, for 12 in all.
        waitFor("second page", () -> notes.notifications.size() == 12);
        // Laying out again after the new rows arrive lets the next scroll reach the new end.
        rows(notes.rvNotification, R.id.tvTitle);
        notes.rvNotification.scrollBy(0, 5000);
        // showLoader turning false marks the end; the empty page adds nothing, so the count stays
        // at 12.
        waitFor("end of the list", () -> !notes.adapter.showLoader);
        assertEquals(12, notes.notifications.size());
        assertEquals(View.VISIBLE, notes.rvNotification.getVisibility());
        assertEquals(View.GONE, notes.lynNoDataFound.getVisibility());
        // The test expects all 12 rows to be laid out, so index 11 is the last; substring(0, 9)
        // keeps just "Notice 12" and ignores the rest of the title.
        assertEquals("Notice 12", rows(notes.rvNotification, R.id.tvTitle).get(11).substring(0, 9));
    }

    @Test
    public void noNotificationsShowTheNoDataView() {
        // The server is set to keep 0 notifications, so the first page comes back empty.
        server().keepFirst("notifications", 0);
        NotificationFragment notes = (NotificationFragment) open(loggedIn(), R.id.nav_notification);
        waitFor("the no-data view", () -> notes.lynNoDataFound.getVisibility() == View.VISIBLE);
        // The list is hidden while the no-data view shows, the reverse of the paging test.
        assertEquals(View.GONE, notes.rvNotification.getVisibility());
    }

    @Test
    public void abroadAdmissionShowsTitleAndHtml() {
        HomeActivity home = loggedIn();
        AbroadAdmissionFragment abroad = (AbroadAdmissionFragment) open(home, R.id.nav_abroad_admission);
        // Waits until the title is filled from the reply.
        waitFor("abroad admission", () -> abroad.tvTitle.getText().length() > 0);
        assertEquals("Study Abroad Admissions", abroad.tvTitle.getText().toString());
        // The WebView shadow records the last loadData call; the page was passed as base64, so it
        // is decoded before comparing.
        ShadowWebView.LoadData page = shadowOf(abroad.wbAbroadAdmission).getLastLoadData();
        assertEquals("text/html", page.mimeType);
        assertEquals("base64", page.encoding);
        assertEquals("<h3>Admission guidance</h3><p>We help with <b>university selection</b>, applications and visas.</p>"
                        + "<ul><li>Profile evaluation</li><li>Test preparation</li><li>Visa interview practice</li></ul>",
                new String(Base64.decode(page.data, Base64.DEFAULT)));
    }

    @Test
    public void counselingChecksTheFormAndSendsTheEnquiry() {
        HomeActivity home = loggedIn();
        DrawerCouncelingFragment form = (DrawerCouncelingFragment) open(home, R.id.nav_Counseling);
        // Validation runs in field order: each empty field gives its own toast and stops, so
        // filling one field moves the message to the next.
        View submit = home.findViewById(R.id.btnSubmit);
        click(submit);
        assertEquals("Please enter Name", ShadowToast.getTextOfLatestToast());
        form.etName.setText("Asha");
        click(submit);
        assertEquals("Please enter Mobile number", ShadowToast.getTextOfLatestToast());
        form.etMobile.setText("9876543210");
        click(submit);
        assertEquals("Please enter Message", ShadowToast.getTextOfLatestToast());
        form.etquiryMessage.setText("Which course suits me?");

        // No connection: Retry sends the same enquiry.
        ApiClient.BASE_URL = "http://localhost:1/";
        click(submit);
        AlertDialog offline = awaitDialog("No Internet Connection");
        ApiClient.BASE_URL = server().baseUrl();
        click(offline.getButton(DialogInterface.BUTTON_POSITIVE));
        // The reply arrives asynchronously, so the test waits for its toast.
        waitFor("enquiry reply", () -> "Thank you, we will contact you soon".equals(ShadowToast.getTextOfLatestToast()));
        // Success clears all three fields and puts focus back on the name field for a new enquiry.
        assertEquals("", form.etName.getText().toString());
        assertEquals("", form.etMobile.getText().toString());
        assertEquals("", form.etquiryMessage.getText().toString());
        assertTrue(form.etName.hasFocus());
    }

    @Test
    public void counselingWhatsAppIconSendsTheTypedMessage() {
        HomeActivity home = loggedIn();
        DrawerCouncelingFragment form = (DrawerCouncelingFragment) open(home, R.id.nav_Counseling);
        form.etquiryMessage.setText("Please call me back");
        Application app = home.getApplication();
        // With checkActivities(true), starting an activity that nothing resolves fails, so the
        // app's not-installed branch runs.
        shadowOf(app).checkActivities(true);
        click(home.findViewById(R.id.ivWhatsappIcon));
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        // Registers an activity in the com.whatsapp package that accepts ACTION_SEND of
        // text/plain, so the second tap's intent resolves.
        ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(whatsApp);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            send.addDataType("text/plain");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            // The MIME type is a fixed literal, so a parse failure is rethrown as an
            // AssertionError instead of being declared.
            throw new AssertionError(e);
        }
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(whatsApp, send);
        click(home.findViewById(R.id.ivWhatsappIcon));
        // The started intent must be a send targeted at the com.whatsapp package and carry the
        // message typed above.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("com.whatsapp", intent.getPackage());
        assertEquals("Please call me back", intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aboutUsAndContactUs() {
        HomeActivity home = loggedIn();
        AboutUsFragment about = (AboutUsFragment) open(home, R.id.nav_about_us);
        // Checked right after opening, with no waitFor, so this text must already be set when the
        // screen is created.
        assertTrue(about.tvAbout.getText().toString().startsWith("About Us:"));
        assertTrue(about.tvAbout.getText().toString().contains("Education for Everyone"));

        ContactFragment contact = (ContactFragment) open(home, R.id.nav_contact_us);
        // The contact details come from the reply, so the test waits for them before checking each
        // field.
        waitFor("contact details", () -> contact.tvTitle.getText().length() > 0);
        assertEquals("Learning Centre Help Desk", contact.tvTitle.getText().toString());
        assertEquals("12 Example Road, Springfield 400001", contact.tvAddress.getText().toString());
        assertEquals("+91 98765 43210", contact.tvContactNo.getText().toString());
        assertEquals("919876543210", contact.tvWhatsappNo.getText().toString());
        assertEquals("help@example.com", contact.tvEmail.getText().toString());
    }

    @Test
    public void drawerScreensReportConnectionAndServerTrouble() {
        HomeActivity home = loggedIn();
        idle();
        // Failing address before the contact screen opens, so its first load shows the offline
        // dialog.
        ApiClient.BASE_URL = "http://localhost:1/";
        ContactFragment contact = (ContactFragment) open(home, R.id.nav_contact_us);
        AlertDialog offline = awaitDialog("No Internet Connection");
        ApiClient.BASE_URL = server().baseUrl();
        click(offline.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor("contact details", () -> contact.tvEmail.getText().length() > 0);
        assertEquals("help@example.com", contact.tvEmail.getText().toString());

        ShadowAlertDialog.reset();
        // The missing/ base stays in place for both the abroad and the notification screens.
        ApiClient.BASE_URL = server().baseUrl() + "missing/";
        open(home, R.id.nav_abroad_admission);
        awaitDialog("Server Issue");

        ShadowAlertDialog.reset();
        NotificationFragment notes = (NotificationFragment) open(home, R.id.nav_notification);
        awaitDialog("Server Issue");
        // The failed reply adds no notifications.
        assertEquals(0, notes.notifications.size());
    }
}
