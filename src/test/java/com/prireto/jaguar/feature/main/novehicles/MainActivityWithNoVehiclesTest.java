package com.prireto.jaguar.feature.main.novehicles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendState;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.adts.AddVehicleActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import testsupport.AccountScreen;
import testsupport.BackendTest;
import testsupport.Finger;
import testsupport.SignedInApp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Home with no active vehicle (job 9): an account whose vehicle list is empty
 * lands on the no-vehicle home, whose "add vehicle" opens the add-vehicle flow.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityWithNoVehiclesTest extends BackendTest {
    @Test
    public void accountWithoutVehiclesLandsOnNoVehicleHomeWhoseAddVehicleOpensTheFlow() {
        backend.state.vehicles.clear();
        MainActivityWithNoVehicles home = SignedInApp.home(MainActivityWithNoVehicles.class);
        SignedInApp.idleUntil(() -> home.findViewById(R.id.main_noVehicles_button_addVehicle).isShown());
        home.findViewById(R.id.main_noVehicles_button_addVehicle).performClick();
        Intent next = SignedInApp.nextStartedActivity();
        assertNotNull(next);
        assertEquals(AddVehicleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("NO_VEHICLES", next.getStringExtra("START_ACTIVITY"));
        // The add-vehicle flow (job 11) is the vehicle cloud's page, for the user and the market's
        // language, asked for once the privacy policy the app asks for after sign-in is accepted.
        // (The web view loads it after safe browsing has started, which Robolectric's WebView
        // never reports, so the URL is read where the presenter hands it to the web view.)
        AddVehicleActivity flow = Robolectric.buildActivity(AddVehicleActivity.class, next).setup().get();
        AccountScreen.acceptPrivacyPolicy();
        assertTrue(SignedInApp.idleUntil(() -> flow.presenter.getCurrentUrl() != null));
        assertFalse("no connection error", flow.findViewById(R.id.adtsWebview_noInternetError_tryAgain).isShown());
        assertTrue(flow.presenter.getCurrentUrl(), flow.presenter.getCurrentUrl()
                .startsWith("http://127.0.0.1:8089/bind-user/add-vehicle?program=landrover&market=CN&language=en_GB&"));
    }

    /** Online, the inactive vehicles are listed; a pending one's row opens its info popup (job 9). */
    @Test
    public void onlineWithInactiveVehiclesListsThemWithoutTheNoInternetErrorAndAPendingRowTellsWhereToReadMore() {
        backend.state.vehicles.putAll(new BackendState().vehicles); // the seeded two, whatever ran before
        for (BackendState.Vehicle vehicle : backend.state.vehicles.values()) {
            vehicle.attributes.addProperty("deviceState", "ACTIVE_LEGISLATED_MODE");
        }
        MainActivityWithNoVehicles home = SignedInApp.home(MainActivityWithNoVehicles.class);
        AccountScreen.acceptPrivacyPolicy();
        SignedInApp.online();
        RecyclerView inactive = home.findViewById(R.id.main_noVehicles_vehiclesInactive_recyclerView);
        assertTrue(SignedInApp.idleUntil(() -> inactive.isShown() && inactive.getAdapter().getItemCount() == 2));
        SignedInApp.idleUntil(() -> false);
        // pending activation, neither row says a subscription has expired
        String expired = home.getString(R.string.subscription_expired_notify_description);
        assertFalse(SignedInApp.rows(inactive).toString(), SignedInApp.rows(inactive).stream().anyMatch(row -> row.contains(expired)));
        assertFalse(home.findViewById(R.id.main_noVehicles_noInternetError_title).isShown());
        assertTrue(home.findViewById(R.id.main_noVehicles_button_addVehicle).isEnabled());
        // a tap on a pending row tells that its activation is pending, with the address whose tap opens it
        Finger.tap(inactive.getChildAt(0));
        assertTrue("popup shown", SignedInApp.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        String url = JLRApplication.fromContext(home).appComponent.environmentRepository().adtsUrlSubject.Z();
        assertEquals(home.getString(R.string.adts_home_screen_view_vehicles_pending_info_popup_body, url), message.getText().toString());
        int at = message.getText().toString().lastIndexOf(url) + 1;
        int line = message.getLayout().getLineForOffset(at);
        int[] where = new int[2];
        message.getLocationInWindow(where);
        Finger.at(message.getRootView(), where[0] + message.getTotalPaddingLeft() + message.getLayout().getPrimaryHorizontal(at),
                where[1] + message.getTotalPaddingTop() + (message.getLayout().getLineTop(line) + message.getLayout().getLineBottom(line)) / 2f);
        Intent opened = SignedInApp.nextStartedActivity();
        assertNotNull("address not opened", opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(url, opened.getDataString());
    }

    /** The pending row's info popup, rebuilt by the system (a rotation), still names its address. */
    @Test
    public void pendingVehiclePopupKeepsItsAddressWhenRebuilt() {
        backend.state.vehicles.putAll(new BackendState().vehicles); // the seeded two, whatever ran before
        for (BackendState.Vehicle vehicle : backend.state.vehicles.values()) {
            vehicle.attributes.addProperty("deviceState", "ACTIVE_LEGISLATED_MODE");
        }
        ActivityController<MainActivityWithNoVehicles> screen = Robolectric.buildActivity(MainActivityWithNoVehicles.class, SignedInApp.launch()).setup();
        AccountScreen.acceptPrivacyPolicy();
        SignedInApp.online();
        RecyclerView inactive = screen.get().findViewById(R.id.main_noVehicles_vehiclesInactive_recyclerView);
        assertTrue(SignedInApp.idleUntil(() -> inactive.isShown() && inactive.getAdapter().getItemCount() == 2));
        Finger.tap(inactive.getChildAt(0));
        assertTrue("popup shown", SignedInApp.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        String url = JLRApplication.fromContext(screen.get()).appComponent.environmentRepository().adtsUrlSubject.Z();
        screen.recreate();
        assertTrue("popup shown again", SignedInApp.idleUntil(() -> ShadowDialog.getLatestDialog().isShowing()));
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(screen.get().getString(R.string.adts_home_screen_view_vehicles_pending_info_popup_body, url), message.getText().toString());
    }

    @Test
    public void accountWhoseVehiclesAreAllInactiveLandsOnNoVehicleHomeWithoutAskingForAnEmptyVin() {
        backend.state.vehicles.putAll(new BackendState().vehicles); // the seeded two, whatever ran before
        for (BackendState.Vehicle vehicle : backend.state.vehicles.values()) {
            vehicle.attributes.addProperty("deviceState", "ACTIVE_LEGISLATED_MODE");
        }
        MainActivityWithNoVehicles home = SignedInApp.home(MainActivityWithNoVehicles.class);
        AccountScreen.acceptPrivacyPolicy();
        SignedInApp.online();
        SignedInApp.idleUntil(() -> false);
        int settled = backend.requests.size();
        SignedInApp.idleUntil(() -> false);
        assertFalse(backend.requests.toString(), backend.requests.stream().anyMatch(r -> r.contains("vehicles//")));
        assertTrue(backend.requests.size() - settled + " more requests", backend.requests.size() - settled < 20);
        assertTrue(home.findViewById(R.id.main_noVehicles_button_addVehicle) != null);
    }

    /** The More tab's rows (job 9) each open their own screen; the handbook's page loads. */
    @Test
    public void eachMoreRowOpensItsScreen() throws Exception {
        backend.state.vehicles.clear();
        MainActivityWithNoVehicles home = SignedInApp.home(MainActivityWithNoVehicles.class);
        Finger.tap(home.findViewById(R.id.main_noVehicles_bottomBarItem_more));
        SignedInApp.idleUntil(() -> home.findViewById(R.id.main_noVehicles_moreView).isShown());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        List<String> opened = new ArrayList<>();
        for (int row : new int[]{R.id.noVehicle_more_accountView, R.id.noVehicle_more_appSettingView, R.id.noVehicle_more_handbook,
                R.id.noVehicle_more_openFeedbackView, R.id.noVehicle_more_openLicencesView, R.id.noVehicle_more_privacyView,
                R.id.noVehicle_more_termsAndConditionsView}) {
            Intent[] next = new Intent[1];
            int[] polls = {0};
            // The rows share a one-second throttle, so a tap soon after the last row's is dropped: tap again.
            SignedInApp.idleUntil(() -> {
                if (polls[0]++ % 25 == 0) Finger.tap(home.findViewById(row));
                return (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;
            });
            opened.add(next[0] == null ? "nothing" : next[0].getComponent() == null ? "VIEW " + next[0].getData().getPath()
                    : next[0].getComponent().getShortClassName().replaceAll(".*\\.", "") + (next[0].hasExtra("accept_url")
                    ? " " + Uri.parse(next[0].getStringExtra("accept_url")).getPath() : ""));
            if (next[0] != null && next[0].getComponent() == null) {
                assertPage(next[0].getDataString(), "Owner portal");
            }
        }
        assertEquals(Arrays.asList("AccountActivity", "AppSettingActivity", "VIEW /", "FeedbackActivity", "LicencesActivity",
                "RulesActivity /portal/privacy", "RulesActivity /portal/terms"), opened);
    }
}
