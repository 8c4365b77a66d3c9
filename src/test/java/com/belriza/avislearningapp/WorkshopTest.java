/*
 * Robolectric tests that drive the app's workshop screens against the test server behind
 * ApiClient. They cover the Workshops bottom tab with its detail and checkout screens, the
 * Purchased and Uploaded pages of My Workshop with their paging, the upload form with its checks,
 * and the live classes tab. Each test logs in through the shared AppTest helpers, works the real
 * views and then checks the screen or the server's stored data. The private helpers find the
 * current navigation fragment and its tab pages, pump layouts and scrolls until paging settles,
 * and stand in for the activity lifecycle when a screen covers Home. Failure paths work by
 * pointing ApiClient.BASE_URL elsewhere and restoring it, so the order of those steps matters.
 */
package com.belriza.avislearningapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belriza.avislearningapp.activity.CheckoutActivity;
import com.belriza.avislearningapp.activity.HomeActivity;
import com.belriza.avislearningapp.activity.MyPurchasedWorkshopDetailActivity;
import com.belriza.avislearningapp.activity.UploadWorkShopActivity;
import com.belriza.avislearningapp.activity.WorkShopActivity;
import com.belriza.avislearningapp.activity.YoutubePlayerActivity;
import com.belriza.avislearningapp.fragment.PurchaseFragment;
import com.belriza.avislearningapp.fragment.UploadedFragment;
import com.belriza.avislearningapp.fragment.navigationdrawer.MyWorkshopFragment;
import com.belriza.avislearningapp.model.PurchasedWorkShopModel;
import com.belriza.avislearningapp.model.UploadedWorkshopModel;
import com.belriza.avislearningapp.utils.ApiClient;
import com.belriza.avislearningapp.utils.ApiInterface;
import com.belriza.avislearningapp.utils.GlobalMethods;
import com.google.android.youtube.player.YouTubePlayerView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import e.h.a.d_2;
import in.avis.R;
import retrofit2.Call;

/** Workshops tab, My Workshop (Purchased / Uploaded), upload a workshop, live classes tab. */
public class WorkshopTest extends AppTest {

    // ---- jobs ----

    @Test
    public void workshopsTabShowsDetailAndBuysOnlyOthersWorkshops() {
        HomeActivity home = loggedIn();
        RecyclerView rv = bottomTab(home, R.id.workshops, R.id.rvWorkShop);
        // Three workshops come back; the first belongs to the logged-in user, as the Uploaded tab
        // test shows for user 1.
        assertEquals(List.of("Exam Strategy Session", "Physics Lab Weekend", "Creative Writing Workshop"), texts(rv, R.id.tvName));
        List<View> rows = rows(rv);
        // Buying is offered only on other users' workshops, so the user's own row hides its buy
        // button but keeps its space.
        assertEquals(View.INVISIBLE, rows.get(0).findViewById(R.id.btnbuy).getVisibility()); // the user's own
        assertEquals(View.VISIBLE, rows.get(1).findViewById(R.id.btnbuy).getVisibility());
        // Price and date are expected formatted for display: a rupee sign before the amount, and a
        // "dd MMM yyyy" style date.
        assertEquals("\u20B9750", text(rows.get(1), R.id.tvPrice));
        assertEquals("15 Jun 2024", text(rows.get(1), R.id.tvWorksopDate));

        click(rows.get(1).findViewById(R.id.llitem));
        WorkShopActivity detail = next(home, WorkShopActivity.class);
        // The detail screen loads its fields in a separate request, so the test waits for the
        // address before reading anything.
        waitFor("workshop detail", () -> text(detail, R.id.tvAddress).length() > 0);
        assertEquals("Physics Lab Weekend", text(detail, R.id.txtTitle));
        assertEquals("Science Centre, Room 4", text(detail, R.id.tvAddress));
        assertEquals("\u20B9750", text(detail, R.id.tvPrice));
        assertEquals("15 Jun 2024", text(detail, R.id.tvDate));
        assertTrue(text(detail, R.id.tvDiscription).startsWith("Join the Physics Lab Weekend"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btnBuyNow).getVisibility());
        click(detail, R.id.btnBuyNow);
        // Buy Now on the detail screen opens the same checkout screen as the list's buy button.
        assertEquals("Physics Lab Weekend", text(next(detail, CheckoutActivity.class), R.id.tvName));

        // Buy on the list: checkout without GST; unpaid by default, nothing stored.
        click(rows.get(1).findViewById(R.id.btnbuy));
        // From the list, checkout gets no GST section, which the GONE check below confirms.
        CheckoutActivity checkout = next(home, CheckoutActivity.class);
        assertEquals("Physics Lab Weekend", text(checkout, R.id.tvName));
        assertEquals("\u20B9750", text(checkout, R.id.tvPrice));
        assertEquals(View.GONE, checkout.findViewById(R.id.llgst).getVisibility());
        click(checkout, R.id.btnPayNow);
        // The first Pay Now gets an unpaid answer: a toast, and the count stays at the user's
        // single existing purchase.
        waitFor("unpaid answer", () -> "Payment not completed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, purchasedWorkshops("1").size());

        // After this call the same Pay Now click is expected to store an order, bringing the count
        // from 1 to 2, and to show the success dialog.
        d_2.setTestAnswerPaid(true);
        click(checkout, R.id.btnPayNow);
        waitFor("order stored", () -> purchasedWorkshops("1").size() == 2);
        waitFor("success dialog", () -> dialog(null, "Payment successful, your order is placed") != null);

        RecyclerView purchased = myWorkshopList(home, 0);
        // Both rows carry the same title: the existing purchase and the order just placed. The
        // amount shows as a decimal, "750.0", unlike the list price.
        assertEquals(List.of("Physics Lab Weekend", "Physics Lab Weekend"), texts(purchased, R.id.tvWorkShopName));
        assertEquals("750.0", texts(purchased, R.id.tvAmount).get(0));
    }

    @Test
    public void purchasedTabPagesAndOpensTheReceipt() {
        // Eleven purchases of workshop 3 plus the user's one existing purchase make 12, which is
        // more than one page of 10 (see the page-1 wait in the retry test).
        for (int i = 0; i < 11; i++) {
            buyDirectly("1", "3");
        }
        HomeActivity home = loggedIn();
        RecyclerView rv = myWorkshopList(home, 0);
        PurchaseFragment fragment = (PurchaseFragment) page(home, 0);
        // Scrolling to the end loads page 2. The loader must also be gone, or an item still in
        // flight could change the count after the check.
        scrollToEnd(rv, () -> fragment.purchasedList.size() == 12 && !fragment.adapter.showLoader);
        assertEquals(12, fragment.purchasedList.size());
        // The list runs newest first, so index 11 is the oldest purchase, the one the user had
        // before the test.
        assertEquals("Physics Lab Weekend", fragment.purchasedList.get(11).getWorkshop().getTitle());

        // rows() only returns laid-out children, so the list is brought back to the top before
        // reading row 0.
        rv.scrollToPosition(0);
        List<View> rows = rows(rv);
        // Row 0 is the newest of the eleven direct buys of workshop 3. Its first-letter badge is
        // the title's initial.
        assertEquals("Creative Writing Workshop", text(rows.get(0), R.id.tvWorkShopName));
        assertEquals("C", text(rows.get(0), R.id.tvFirstLetter));
        assertEquals("One-day creative writing workshop.", text(rows.get(0), R.id.tvWorkShopShortDescription));
        click(rows.get(0).findViewById(R.id.llItemPurchasedWorkshop));
        MyPurchasedWorkshopDetailActivity receipt = next(home, MyPurchasedWorkshopDetailActivity.class);
        assertEquals("Creative Writing Workshop", text(receipt, R.id.tvWorkShopTitle));
        assertEquals("Community Hall", text(receipt, R.id.tvWorkShopVenue));
        assertEquals("22 Jun 2024", text(receipt, R.id.tvWorkShopDate));
        // The receipt shows the values buyDirectly sent: transaction id "TXN-" plus the workshop
        // id, and total "300.0".
        assertEquals("TXN-3", text(receipt, R.id.tvTxnId));
        assertEquals("300.0", text(receipt, R.id.tvTotalAmount));
        assertEquals("student@example.com", text(receipt, R.id.tvEmail));
        assertEquals("paid", text(receipt, R.id.tvPaymentStatus));
    }

    @Test
    public void uploadedTabShowsEachWorkshopOnceAndPages() {
        HomeActivity home = loggedIn();
        RecyclerView rv = myWorkshopList(home, 1);
        UploadedFragment fragment = (UploadedFragment) page(home, 1);
        // Paging finishes when the adapter drops its progress row; only then are the two seeded
        // uploads complete.
        scrollToEnd(rv, () -> !fragment.adapter.showProgress);
        assertEquals(List.of("Speed Maths Bootcamp", "Exam Strategy Session"), texts(rv, R.id.tvWorkShopTitle));
        // Newest first: the pending upload is listed above the active one.
        assertEquals(List.of("Pending", "Active"), texts(rv, R.id.tvStatus));
        assertEquals("Room 12, Study Centre", texts(rv, R.id.tvVenue).get(0));
        // The expected description has no space between the two sentences; that is the text as
        // shown.
        assertEquals("Join the Speed Maths Bootcamp for a hands-on day.Bring a notebook.", texts(rv, R.id.tvDescription).get(0));

        // Eleven more uploads make 13 in all, which needs a second page at 10 per page.
        for (int i = 1; i <= 11; i++) {
            addDirectly("1", "Extra " + i);
        }
        // A tab shown again reloads from page 1, here twice in quick succession.
        MyWorkshopFragment host = (MyWorkshopFragment) current(home);
        // Switching tabs twice starts overlapping page-1 reloads. The distinct and size checks
        // below prove these don't leave duplicate or doubled rows.
        for (int i = 0; i < 2; i++) {
            host.tabLayout.getTabAt(0).select();
            host.tabLayout.getTabAt(1).select();
        }
        scrollToEnd(rv, () -> fragment.uploadedList.size() >= 13);
        // After the list reaches 13, scrolling goes on for one more second so that any late
        // responses are in before the checks.
        long end = System.currentTimeMillis() + 1000;
        scrollToEnd(rv, () -> System.currentTimeMillis() > end); // whatever else is in flight arrives
        List<String> titles = new ArrayList<>();
        fragment.uploadedList.forEach(w -> titles.add(w.getTitle()));
        // Index 0 is the newest upload, "Extra 11"; index 12 is the oldest seeded one.
        assertEquals("Extra 11", titles.get(0));
        assertEquals("Exam Strategy Session", titles.get(12));
        assertEquals(13, titles.stream().distinct().count());
        assertEquals(13, titles.size());
    }

    /** On a phone set to Korean, whose AM/PM markers differ from English ones. */
    @Test
    @Config(qualifiers = "ko")
    public void uploadAWorkshopStoresItAsPending() {
        HomeActivity home = loggedIn();
        myWorkshopList(home, 1);
        UploadedFragment fragment = (UploadedFragment) page(home, 1);
        UploadWorkShopActivity upload = openUpload(home);

        // The date picker starts at today and refuses a past date.
        click(upload, R.id.tvDate);
        // Clicking the date field opens a DatePickerDialog, which is read back as the latest
        // dialog shown.
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.DAY_OF_MONTH), datePicker.getDatePicker().getDayOfMonth());
        Calendar minDate = Calendar.getInstance();
        minDate.setTimeInMillis(datePicker.getDatePicker().getMinDate());
        // The minimum date falls on today and not later, so earlier days can't be chosen.
        assertEquals(today.get(Calendar.DAY_OF_YEAR), minDate.get(Calendar.DAY_OF_YEAR));
        assertTrue(minDate.getTimeInMillis() <= System.currentTimeMillis());
        click(datePicker.getButton(DialogInterface.BUTTON_POSITIVE));
        // The field is expected in "dd-MM-yyyy" with Latin digits whatever the device locale,
        // hence Locale.US here.
        String todayText = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
        assertEquals(todayText, text(upload, R.id.tvDate));

        fillForm(upload);
        // 23:59 today is the latest time on the chosen date, so it counts as current or future
        // time.
        pickTime(upload, 23, 59);
        click(upload, R.id.btnSubmit);
        waitFor("upload closes", upload::isFinishing);
        // The activity closes on success, and the toast explains the workshop waits for approval.
        assertEquals("Workshop added, it is listed after approval", ShadowToast.getTextOfLatestToast());

        // Closing the upload screen has to bring Home back through restart and resume, as the
        // system would, so My Workshop reloads its list.
        uncover(home); // back on My Workshop
        RecyclerView rv = (RecyclerView) fragment.getView().findViewById(R.id.rvUploadedWorkShop);
        // The two seeded uploads plus the new one make three. The progress row must be gone before
        // reading.
        scrollToEnd(rv, () -> fragment.uploadedList.size() == 3 && !fragment.adapter.showProgress);
        assertEquals("Robotics Day", texts(rv, R.id.tvWorkShopTitle).get(0));
        assertEquals("Pending", texts(rv, R.id.tvStatus).get(0));
        // The stored price comes back as "650", with no decimals.
        assertEquals("650", texts(rv, R.id.tvAmount).get(0));
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // Under the Korean locale the stored date still uses "yyyy-MM-dd" and the English "PM"
        // marker.
        assertEquals(day + " 11:59 PM", uploadedWorkshops("1").get(0).getWorkshopDate());
    }

    @Test
    public void liveClassesTabCuesTheClassVideo() {
        HomeActivity home = loggedIn();
        RecyclerView rv = bottomTab(home, R.id.live_classes, R.id.rvClass);
        // rows() counts laid-out children, so this checks the three classes on screen.
        assertEquals(3, rows(rv).size());
        View first = rows(rv).get(0);
        assertEquals("Live: Quadratic Equations", text(first, R.id.tvName));
        assertEquals("01 Feb 2024", text(first, R.id.tvPublishDate));
        assertEquals("Solving quadratic equations step by step.", text(first, R.id.tvLiveClassDescription));

        click(rows(rv).get(1).findViewById(R.id.llitem));
        YoutubePlayerActivity player = next(home, YoutubePlayerActivity.class);
        idle();
        // Opening the second class cues its video in the YouTube view; the expected id is the one
        // the server holds for that class.
        assertEquals("aqz-KE-bpKQ", ((YouTubePlayerView) player.findViewById(R.id.youtube_view)).getCuedVideoId());
    }

    // ---- rules and error paths ----

    @Test
    public void uploadFormChecksFieldsInOrderAndPastTime() {
        HomeActivity home = loggedIn();
        myWorkshop(home);
        UploadWorkShopActivity upload = openUpload(home);
        // The messages are copied exactly as the app shows them, spacing and capitals included.
        String[] messages = {"PLease enter Workshop Title", "Please enter Workshop Address or Venue", "Please enter  Price",
                "Please enter Short Description", "Please enter Description"};
        int[] fields = {R.id.etWorkshopTitle, R.id.etWorkShopAddress, R.id.etPrice, R.id.etShortDescription, R.id.etDescription};
        // Each submit fails on the first empty field. Filling that field with "x" moves the next
        // submit on to the following one, which proves the checking order.
        for (int i = 0; i < fields.length; i++) {
            click(upload, R.id.btnSubmit);
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            type(upload, fields[i], "x");
        }
        fillForm(upload);
        // Midnight today is already past, so picking it sets an error on the time field at once,
        // before any submit.
        pickTime(upload, 0, 0);
        TextView time = upload.findViewById(R.id.tvTime);
        assertEquals("Please select current or future time", String.valueOf(time.getError()));
        // The toast record is cleared so the next assertion can only see the toast from this
        // submit.
        ShadowToast.reset();
        click(upload, R.id.btnSubmit);
        assertEquals("Please select current or future time", ShadowToast.getTextOfLatestToast());
        assertFalse(upload.isFinishing());
        pickTime(upload, 23, 59); // a valid time clears the error
        click(upload, R.id.btnSubmit);
        waitFor("upload closes", upload::isFinishing);
        // The first submit was refused, so only one upload is stored: the two seeded ones plus
        // this one make 3.
        assertEquals(3, uploadedWorkshops("1").size()); // only the second submit was sent
    }

    @Test
    public void uploadRetriesAfterNoInternetAndShowsServerIssue() {
        HomeActivity home = loggedIn();
        myWorkshop(home);
        UploadWorkShopActivity upload = openUpload(home);
        fillForm(upload);
        // The first submit fails for lack of a connection. Retry resends it once the real server
        // address is back, and the upload then closes.
        retryAfterNoInternet(() -> click(upload, R.id.btnSubmit));
        waitFor("upload closes", upload::isFinishing);
        assertEquals(3, uploadedWorkshops("1").size());
        uncover(home);

        UploadWorkShopActivity again = openUpload(home);
        fillForm(again);
        // A non-2xx reply brings up the server-issue dialog and leaves the form open.
        serverIssue(() -> click(again, R.id.btnSubmit));
        assertFalse(again.isFinishing());
    }

    @Test
    public void workshopListAndDetailRetryAfterNoInternet() {
        HomeActivity home = loggedIn();
        // The failed first load of the Workshops list is retried from the dialog, after which all
        // three items arrive.
        retryAfterNoInternet(() -> click(home.findViewById(R.id.workshops)));
        RecyclerView rv = home.findViewById(R.id.rvWorkShop);
        waitFor("workshops", () -> rv.getAdapter().getItemCount() == 3);

        click(rows(rv).get(0).findViewById(R.id.llitem));
        List<WorkShopActivity> detail = new ArrayList<>();
        // Opening the detail screen sends its request, so that is what fails and is retried.
        retryAfterNoInternet(() -> detail.add(next(home, WorkShopActivity.class)));
        waitFor("detail", () -> "Hall A, City Library".equals(text(detail.get(0), R.id.tvAddress)));
        // Workshop 0 belongs to the logged-in user, so the detail screen also hides Buy Now.
        assertEquals(View.INVISIBLE, detail.get(0).findViewById(R.id.btnBuyNow).getVisibility()); // the user's own

        serverIssue(() -> click(home.findViewById(R.id.live_classes)));
    }

    @Test
    public void myWorkshopTabsShowNoDataForAUserWithoutWorkshops() {
        // This account has no purchases and no uploads, so each page should show its no-data view.
        HomeActivity home = logIn(startApp(), "reader@example.com", "secret3");
        myWorkshop(home);
        waitFor("empty lists", () -> noData(home, 0) && noData(home, 1));
    }

    @Test
    public void myWorkshopRetriesTheFailedPageAndShowsServerIssue() {
        for (int i = 0; i < 11; i++) {
            buyDirectly("1", "3");
        }
        HomeActivity home = loggedIn();
        RecyclerView rv = myWorkshopList(home, 0);
        PurchaseFragment fragment = (PurchaseFragment) page(home, 0);
        // Page 1 holds 10 of the 12 purchases; the scroll that follows requests page 2.
        waitFor("page 1", () -> fragment.purchasedList.size() == 10);
        // Only the request for page 2 fails here. Retry has to fetch that page and not page 1
        // again, or the count could not settle at 12.
        retryAfterNoInternet(() -> {
            layout(rv);
            rv.scrollBy(0, 100_000);
        });
        scrollToEnd(rv, () -> !fragment.adapter.showLoader);
        assertEquals(12, fragment.purchasedList.size());

        // Selecting the Uploaded tab reloads it, and that load meets the non-2xx reply.
        serverIssue(() -> ((MyWorkshopFragment) current(home)).tabLayout.getTabAt(1).select());
    }

    // ---- helpers ----

    private static RecyclerView bottomTab(HomeActivity home, int tab, int list) {
        // Waits until the tab's list has at least one item, so a list the server returns empty
        // would never finish this wait.
        click(home.findViewById(tab));
        RecyclerView rv = home.findViewById(list);
        waitFor("list of tab", () -> rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    private static void myWorkshop(HomeActivity home) {
        // My Workshop opens through the navigation drawer's menu action, as a tap on that item
        // does.
        home.navigationView.getMenu().performIdentifierAction(R.id.nav_my_workshop, 0);
        idle();
        assertTrue(current(home) instanceof MyWorkshopFragment);
    }

    /** Opens My Workshop, selects the tab and returns its list once page 1 has arrived. */
    private static RecyclerView myWorkshopList(HomeActivity home, int tab) {
        myWorkshop(home);
        ((MyWorkshopFragment) current(home)).tabLayout.getTabAt(tab).select();
        idle();
        Fragment page = page(home, tab);
        // Tab 0 is Purchased with its own list id; any other index is treated as Uploaded.
        RecyclerView rv = page.getView().findViewById(tab == 0 ? R.id.rvPurchasedWorkShop : R.id.rvUploadedWorkShop);
        waitFor("page 1 of tab " + tab, () -> rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    private static Fragment current(HomeActivity home) {
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The screen on show is the nav host's primary navigation fragment.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static Fragment page(HomeActivity home, int tab) {
        // Pages are child fragments of My Workshop, found by class because the tab index doesn't
        // name a fragment.
        for (Fragment f : current(home).getChildFragmentManager().getFragments()) {
            if (tab == 0 ? f instanceof PurchaseFragment : f instanceof UploadedFragment) {
                return f;
            }
        }
        // A page that was never created gives an assertion failure, not null.
        throw new AssertionError("no page " + tab);
    }

    private static boolean noData(HomeActivity home, int tab) {
        View view = page(home, tab).getView();
        // The page's view must already exist, or getView() gives null here.
        return view.findViewById(R.id.lynNoDataFound).getVisibility() == View.VISIBLE;
    }

    /** My Workshop's add menu, My Workshop being shown. */
    private static UploadWorkShopActivity openUpload(HomeActivity home) {
        // clickMenuItem returns false if the add item couldn't be clicked, which fails the test.
        assertTrue(shadowOf(home).clickMenuItem(R.id.add));
        // Robolectric doesn't pause and stop an activity when another one starts over it, so
        // Home's own lifecycle methods are called through reflection.
        ReflectionHelpers.callInstanceMethod(Activity.class, home, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, home, "performStop", from(boolean.class, false), from(String.class, "covered"));
        return next(home, UploadWorkShopActivity.class);
    }

    /** As the system does when the screen on top of the activity closes. */
    private static void uncover(Activity activity) {
        // Restart and then resume, the order the system uses when the covering screen closes;
        // without this Home would never see its resume.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performRestart", from(boolean.class, true));
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performResume", from(boolean.class, false), from(String.class, "uncovered"));
        idle();
    }

    private static void fillForm(UploadWorkShopActivity upload) {
        type(upload, R.id.etWorkshopTitle, "Robotics Day");
        type(upload, R.id.etWorkShopAddress, "Hall B");
        type(upload, R.id.etPrice, "650");
        type(upload, R.id.etShortDescription, "Build a robot.");
        // The long description is HTML, as the app's editor field accepts it.
        type(upload, R.id.etDescription, "<p>Build and race a robot.</p>");
    }

    private static void pickTime(UploadWorkShopActivity upload, int hour, int minute) {
        click(upload, R.id.tvTime);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's time is set in code, and clicking the positive button sends it to the
        // activity's listener.
        picker.updateTime(hour, minute);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Lays the list out and scrolls it to its end until the condition holds. */
    private static void scrollToEnd(RecyclerView rv, BooleanSupplier done) {
        // Each pass lays out the list and scrolls far beyond its end so the adapter asks for the
        // next page, then checks the condition.
        waitFor("paging", () -> {
            layout(rv);
            rv.scrollBy(0, 100_000);
            return done.getAsBoolean();
        });
        // A final layout makes the rows match the last data loaded before the caller reads them.
        layout(rv);
    }

    private static List<View> rows(RecyclerView rv) {
        layout(rv);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            rows.add(rv.getChildAt(i));
        }
        return rows;
    }

    private static List<String> texts(RecyclerView rv, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(rv)) {
            // Rows without the view, such as a loader row at the list end, are skipped.
            if (row.findViewById(id) != null) {
                texts.add(text(row, id));
            }
        }
        return texts;
    }

    /** The action fails for want of a connection; back online, Retry is clicked on the dialog. */
    private static void retryAfterNoInternet(Runnable action) {
        // Nothing listens at this address, so the action's request fails to connect and the app
        // shows its no-internet dialog.
        ApiClient.BASE_URL = "http://localhost:1/";
        action.run();
        waitFor("no-internet dialog", () -> dialog("No Internet Connection", null) != null);
        // The real server address has to be back before Retry is clicked, or the retried request
        // would fail in the same way.
        ApiClient.BASE_URL = server().baseUrl();
        click(dialog("No Internet Connection", null).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The action gets a non-2xx reply: the server-issue dialog shows. */
    private static void serverIssue(Runnable action) {
        // The added path segment makes every endpoint missing on the test server, so each reply is
        // non-2xx. The address stays changed after this helper returns.
        ApiClient.BASE_URL = server().baseUrl() + "missing/";
        action.run();
        waitFor("server-issue dialog", () -> dialog("Server Issue", null) != null);
    }

    private static AlertDialog dialog(String title, String message) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Dialogs are scanned newest first, so the most recent showing match wins. A null title or
        // message matches any.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog && shown.get(i).isShowing()) {
                AlertDialog d = (AlertDialog) shown.get(i);
                // String.valueOf turns a missing title or message into "null", so the comparison
                // can't throw.
                if ((title == null || title.equals(String.valueOf(shadowOf(d).getTitle())))
                        && (message == null || message.equals(String.valueOf(shadowOf(d).getMessage())))) {
                    return d;
                }
            }
        }
        return null;
    }

    // Data arranged or checked straight on the server, through the app's own calls.

    private static <T> T call(Call<T> call) {
        try {
            // The request runs synchronously on the test thread. A null body, as a non-2xx reply
            // gives, fails the test.
            T body = call.execute().body();
            assertNotNull(body);
            return body;
        } catch (IOException e) {
            // An I/O failure becomes an assertion failure, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    private static ApiInterface api() {
        return ApiClient.getClient().create(ApiInterface.class);
    }

    private static List<PurchasedWorkShopModel> purchasedWorkshops(String userId) {
        // Only page 1 is read, so the counts checked against this stay below one full page.
        return call(api().getPurchasedWorkshopDeatil(GlobalMethods.getAuthToken(), userId, 1)).getResponse();
    }

    private static List<UploadedWorkshopModel> uploadedWorkshops(String userId) {
        return call(api().getUploadedWorkshopDeatil(GlobalMethods.getAuthToken(), userId, 1)).getResponse();
    }

    private static void buyDirectly(String userId, String workshopId) {
        // Stores a paid purchase straight on the server; the transaction id "TXN-" plus the
        // workshop id and the 300.0 total show up later in the receipt.
        call(api().sendPayTMRequest(GlobalMethods.getAuthToken(), userId, "workshop", workshopId, "300", "0", "0.0", "300.0",
                "TXN-" + workshopId, "paytm", "paid", "completed", "O-" + workshopId, "TXN-" + workshopId, "300.0", "NB", "hash",
                "INR", "2024-05-01", "TXN_SUCCESS", "01", "ok", "TEST", "BANK", "B1"));
    }

    private static void addDirectly(String userId, String title) {
        // The workshop date is far in the future and the price is 100; the tests only check titles
        // and order.
        call(api().addWorkShop(GlobalMethods.getAuthToken(), userId, title, "short", "long", "Hall", "2030-01-01 10:00 AM", "100"));
    }
}
