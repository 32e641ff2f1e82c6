package com.prireto.jaguar.feature.main.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendState;
import com.amap.api.maps2d.MapView;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.main.journeys.details.ChinaJourneyDetailsActivity;
import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsItem;
import journeys.adapter.JourneysAdapter;
import com.prireto.jaguar.feature.main.journeys.export.JourneysExportActivity;
import com.prireto.jaguar.feature.main.journeys.filter.JourneysFilterActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import testsupport.AccountScreen;
import testsupport.BackendTest;
import testsupport.Finger;
import testsupport.SignedInApp;

/** Journeys (jobs 29-32) from home's JOURNEY tab. */
@RunWith(RobolectricTestRunner.class)
public class JourneysViewTest extends BackendTest {

    /** The journeys tab opens on today's journeys: the seeded ones are moved to today or yesterday. */
    private MainActivity journeysTab(int daysBeforeFirst) {
        return journeysTab(daysBeforeFirst, true);
    }

    private MainActivity journeysTab(int daysBeforeFirst, boolean online) {
        BackendState.Vehicle car = backend.state.vehicles.get(BackendState.PETROL_VIN);
        redate(car.journeys.get(1L), LocalDate.now().minusDays(daysBeforeFirst), "00:05");
        redate(car.journeys.get(2L), LocalDate.now(), "00:30");
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        // Online from the start, as a phone mostly is.
        if (online) SignedInApp.online();
        MainActivity home = SignedInApp.home(MainActivity.class);
        AccountScreen.acceptPrivacyPolicy();
        home.findViewById(R.id.bottomBar_bottomBarItem_journey).performClick();
        return home;
    }

    /** Job 29: the backend's journeys are listed; one swiped away and deleted is gone at the backend and from the list. */
    @Test
    public void listsJourneysAndDeletesOne() {
        int before = backend.requests.size();
        MainActivity home = journeysTab(0);
        RecyclerView list = home.findViewById(R.id.journeys_recyclerView);
        assertTrue("journeys listed", SignedInApp.idleUntil(() -> list.isShown() && journeyRows(list) == 2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Home loads the hidden tab's journeys not at all, its first show once.
        assertEquals("trips requests", 1, backend.requests.subList(before, backend.requests.size()).stream()
                .filter(r -> r.matches("GET vehicles/[^/]+/trips")).count());
        BackendState.Vehicle car = backend.state.vehicles.get(BackendState.PETROL_VIN);

        View row = laidOutRow(list);
        // The day header above today's journeys reads "today", not the date.
        TextView header = list.findViewById(R.id.journey_textView_header);
        assertEquals("today's header", home.getString(R.string.time_ago_today), header.getText().toString());
        // A swipe to the start past the row's width deletes it.
        long down = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 460, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_MOVE, 200, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_MOVE, 20, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(down, down + 300, MotionEvent.ACTION_UP, 20, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue("deleted at the backend", SignedInApp.idleUntil(() -> car.journeys.size() == 1));
        assertTrue("row gone", SignedInApp.idleUntil(() -> journeyRows(list) == 1));
    }

    /** Job 29 offline: the tab opened offline shows the no-connection state, and lists the journeys once online. */
    @Test
    public void offlineListLoadsOnceOnline() {
        MainActivity home = journeysTab(0, false);
        RecyclerView list = home.findViewById(R.id.journeys_recyclerView);
        TextView title = home.findViewById(R.id.main_journeys).findViewById(R.id.alert_textView_title);
        assertTrue("no connection shown", SignedInApp.idleUntil(
                () -> home.getString(R.string.journey_failure_no_connection_title).contentEquals(title.getText())));
        SignedInApp.online();
        assertTrue("journeys listed once online", SignedInApp.idleUntil(() -> list.isShown() && journeyRows(list) == 2));
        assertTrue("pull to refresh on", home.findViewById(R.id.journeys_swipe_container).isEnabled());
    }

    /** Job 30: a tapped journey opens its details, with its route from the backend on the map. */
    @Test
    public void journeyOpensWithItsRouteOnTheMap() {
        ChinaJourneyDetailsActivity details = firstJourneyDetails();
        MapView map = (MapView) details.getSupportFragmentManager().findFragmentById(R.id.map_fragment).getView();
        assertTrue("route drawn", SignedInApp.idleUntil(() -> !map.getMap().getPolylines().isEmpty()));
        assertEquals("the backend's route: start, midpoint, end", 3, map.getMap().getPolylines().get(0).getPoints().size());
        // the camera frames the route: it is centred on the route's box
        com.amap.api.maps2d.model.LatLngBounds.a_2 box = new com.amap.api.maps2d.model.LatLngBounds.a_2();
        map.getMap().getPolylines().get(0).getPoints().forEach(box::b);
        com.amap.api.maps2d.model.LatLng centre = box.a().getCenter(), target = map.getMap().getCameraPosition().target;
        assertTrue("framed on the route: " + target, centre.latitude == target.latitude && centre.longitude == target.longitude);
    }

    /** Job 30: the details sheet dragged down collapses to a strip that stays on screen. */
    @Test
    public void detailsSheetDraggedDownKeepsAStripShown() {
        View sheet = firstJourneyDetails().findViewById(R.id.journeyDetails_bottomSheet_view);
        int[] at = new int[2];
        sheet.getLocationInWindow(at);
        View root = sheet.getRootView();
        float x = at[0] + sheet.getWidth() / 2f, y = at[1] + sheet.getHeight() / 3f;
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * i, MotionEvent.ACTION_MOVE, x, y + 12 * i, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, x, y + 120, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        int parentHeight = ((View) sheet.getParent()).getHeight();
        assertTrue("collapsed, not expanded: top " + sheet.getTop(), sheet.getTop() > 0);
        assertTrue("a strip still shown: top " + sheet.getTop() + " of " + parentHeight, sheet.getTop() < parentHeight);
    }

    /** Job 31: a date range chosen on the filter screen keeps only the journeys of its days. */
    @Test
    public void dateFilterKeepsOnlyItsJourneys() {
        MainActivity home = journeysTab(1);
        RecyclerView list = home.findViewById(R.id.journeys_recyclerView);
        assertTrue("today's journey listed", SignedInApp.idleUntil(() -> list.isShown() && journeyRows(list) == 1));
        Finger.tap(home.findViewById(R.id.journeysFilterView_addFilter));
        Intent next = SignedInApp.nextStartedActivity();
        assertEquals(JourneysFilterActivity.class.getName(), next.getComponent().getClassName());
        JourneysFilterActivity filter = Robolectric.buildActivity(JourneysFilterActivity.class, next).setup().get();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        pickDate(filter.findViewById(R.id.journeysFilter_datePicker_from), yesterday);
        pickDate(filter.findViewById(R.id.journeysFilter_datePicker_to), yesterday);
        TextView apply = filter.findViewById(R.id.journeysFilter_button_apply);
        assertTrue("Apply unlabelled", apply.length() > 0);
        Finger.tap(apply);
        assertTrue("filter screen closed", SignedInApp.idleUntil(filter::isFinishing));
        assertTrue("only yesterday's journey", SignedInApp.idleUntil(() -> journeyRows(list) == 1
                && ((JourneyDetailsItem) ((JourneysAdapter) list.getAdapter()).items.get(firstJourney(list))).journeyId == 1L));
        TextView range = home.findViewById(R.id.journeysFilterView_textView_filterDates);
        assertTrue("both dates shown", range.getText().toString().contains(" - "));
        // Removing the filter lists today's journey again.
        Finger.tap(home.findViewById(R.id.journeysFiterView_button_removeFilter));
        assertTrue("filter removed", SignedInApp.idleUntil(() -> journeyRows(list) == 1
                && ((JourneyDetailsItem) ((JourneysAdapter) list.getAdapter()).items.get(firstJourney(list))).journeyId == 2L));
    }

    /** Job 32: exporting the journeys stores the request at the backend and shows the success page. */
    @Test
    public void exportReachesTheBackend() {
        MainActivity home = journeysTab(0);
        RecyclerView list = home.findViewById(R.id.journeys_recyclerView);
        assertTrue("journeys listed", SignedInApp.idleUntil(() -> list.isShown() && journeyRows(list) == 2));
        Finger.tap(home.findViewById(R.id.journeysFilterView_button_shareAll));
        Intent next = SignedInApp.nextStartedActivity();
        assertEquals(JourneysExportActivity.class.getName(), next.getComponent().getClassName());
        JourneysExportActivity export = Robolectric.buildActivity(JourneysExportActivity.class, next).setup().get();
        TextView confirm = export.findViewById(R.id.journey_export_button_confirm);
        assertTrue("confirmation shown", SignedInApp.idleUntil(confirm::isShown));
        assertTrue("one state at a time", !export.findViewById(R.id.journey_export_success).isShown());
        assertTrue("Confirm unlabelled", confirm.length() > 0);
        Finger.tap(confirm);
        BackendState.Vehicle car = backend.state.vehicles.get(BackendState.PETROL_VIN);
        assertTrue("export stored", SignedInApp.idleUntil(() -> car.exportedJourneys.size() == 2));
        assertTrue("success shown", SignedInApp.idleUntil(export.findViewById(R.id.journey_export_success)::isShown));
        TextView ok = export.findViewById(R.id.success_button_ok);
        assertTrue("OK unlabelled", ok.length() > 0);
        Finger.tap(ok);
        assertTrue("OK closes the export", export.isFinishing());
    }

    /** Taps the first journey of today's list and opens the details screen it starts. */
    private ChinaJourneyDetailsActivity firstJourneyDetails() {
        MainActivity home = journeysTab(0);
        RecyclerView list = home.findViewById(R.id.journeys_recyclerView);
        assertTrue("journeys listed", SignedInApp.idleUntil(() -> list.isShown() && journeyRows(list) == 2));
        View row = laidOutRow(list);
        // Tapped near its right edge, where a swipe slides the delete action in.
        long down = SystemClock.uptimeMillis();
        float x = row.getWidth() - 8;
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, row.getHeight() / 2f, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, row.getHeight() / 2f, 0));
        Intent next = SignedInApp.nextStartedActivity();
        assertEquals("journeys after a tap", 2, backend.state.vehicles.get(BackendState.PETROL_VIN).journeys.size());
        assertEquals(ChinaJourneyDetailsActivity.class.getName(), next.getComponent().getClassName());
        ChinaJourneyDetailsActivity details = Robolectric.buildActivity(ChinaJourneyDetailsActivity.class, next).setup().get();
        TextView start = details.findViewById(R.id.journeyDetails_textView_locationStart);
        assertTrue("details shown", SignedInApp.idleUntil(() -> start.getText().length() > 0));
        return details;
    }

    private static void pickDate(View picker, LocalDate day) {
        Finger.tap(picker);
        SignedInApp.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignedInApp.idleUntil(() -> !dialog.isShowing());
    }

    /** The first journey row, the list laid out as on a phone. */
    private static View laidOutRow(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.journey_item_delete_icon) != null) return list.getChildAt(i);
        }
        return null;
    }

    private static void redate(JsonObject journey, LocalDate day, String time) {
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
        ZonedDateTime start = ZonedDateTime.of(day, LocalTime.parse(time), ZoneId.systemDefault());
        journey.getAsJsonObject("tripDetails").addProperty("startTime", start.format(format));
        journey.getAsJsonObject("tripDetails").addProperty("endTime", start.plusMinutes(20).format(format));
    }

    private static int firstJourney(RecyclerView list) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == R.layout.journey_item) return i;
        }
        return -1;
    }

    private static int journeyRows(RecyclerView list) {
        int n = 0;
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == R.layout.journey_item) n++;
        }
        return n;
    }
}
