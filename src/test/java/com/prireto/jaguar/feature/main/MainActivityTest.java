package com.prireto.jaguar.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import backend.BackendState;
import com.prireto.jaguar.api.toggle.params.ProactiveMessage;
import com.prireto.jaguar.application.JLRApplication;
import java.util.Collections;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import testsupport.AccountScreen;
import testsupport.BackendTest;
import testsupport.Finger;
import testsupport.SignedInApp;

/**
 * Home dashboard (job 8): the first vehicle's name and registration from its attributes, its
 * range (status bar and range card) and odometer from its status, and its security card from the
 * vehicle alerts, as the backend holds them.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends BackendTest {
    @Test
    public void homeShowsFirstVehiclesAttributesAndStatusFromBackend() {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        BackendState.Vehicle car = backend.state.vehicles.get(BackendState.PETROL_VIN);
        car.attributes.addProperty("nickname", "Weekend car");
        car.status.put("DISTANCE_TO_EMPTY_FUEL", "215");
        car.status.put("DOOR_IS_ALL_DOORS_LOCKED", "FALSE");
        MainActivity home = SignedInApp.home(MainActivity.class);
        TextView nickname = home.findViewById(R.id.main_textView_nickname);
        TextView registration = home.findViewById(R.id.main_textView_reg);
        TextView range = home.findViewById(R.id.statusBar_vehicleRange);
        TextView odometer = home.findViewById(R.id.main_textView_odometer);
        View security = home.findViewById(R.id.main_securityStatus);
        TextView securityText = security.findViewById(R.id.mainStatus_textView_description);
        TextView rangeCardText = home.findViewById(R.id.main_rangeStatus).findViewById(R.id.mainStatus_textView_description);
        assertTrue(nickname.getText() + " / " + registration.getText() + " / " + range.getText() + " / "
                + odometer.getText() + " / " + securityText.getText() + " / " + rangeCardText.getText(),
                SignedInApp.idleUntil(() -> "Weekend car".contentEquals(nickname.getText())
                && car.attributes.get("registrationNumber").getAsString().contentEquals(registration.getText())
                && "215 km".contentEquals(range.getText())
                && "12,345 KM".contentEquals(odometer.getText())
                && "Unlocked".contentEquals(securityText.getText())
                && rangeCardText.getText().toString().startsWith("215 km")));
        // the health status refreshed after sign-in is shown on home, not notified as a remote result
        NotificationManager notifications = home.getSystemService(NotificationManager.class);
        SignedInApp.idleUntil(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        assertEquals(Collections.emptyList(), shadowOf(notifications).getAllNotifications());
    }

    @Test
    public void pullToRefreshShowsStatusChangedInBackend() throws Exception {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        java.util.Map<String, String> status = backend.state.vehicles.get(BackendState.PETROL_VIN).status;
        status.put("DISTANCE_TO_EMPTY_FUEL", "300");
        MainActivity home = SignedInApp.home(MainActivity.class);
        TextView range = home.findViewById(R.id.statusBar_vehicleRange);
        assertTrue(range.getText().toString(), SignedInApp.idleUntil(() -> "300 km".contentEquals(range.getText())));
        status.put("DISTANCE_TO_EMPTY_FUEL", "95");
        SwipeRefreshLayout swipe = home.findViewById(R.id.main_swipe_container);
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        AccountScreen.acceptPrivacyPolicy();
        SignedInApp.online();
        // on the Home tab (home starts with none selected; the bar's first state no longer selects it)
        home.findViewById(R.id.bottomBar_bottomBarItem_home).performClick();
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        assertTrue(range.getText().toString(), SignedInApp.idleUntil(() -> "95 km".contentEquals(range.getText())));
        // the refresh over, the status bar shows when the car was last contacted, once: no guardian mode, no spinner
        View bar = home.findViewById(R.id.statusBar_lastContacted_view);
        TextView contacted = bar.findViewById(R.id.statusBar_textView_contactedTimeAgo);
        assertTrue("last contacted shown alone", SignedInApp.idleUntil(() -> contacted.isShown() && contacted.length() > 0
                && !bar.findViewById(R.id.statusBar_pelteVo_subtitle).isShown() && !bar.findViewById(R.id.statusBar_lastContacted_progress).isShown()
                && !bar.findViewById(R.id.statusBar_contactedAgo_subtitle).isShown()));
        // Minutes later, the car last contacted over two minutes ago: home shown again after the
        // Remote tab refreshes it (no refresh running) and shows the status changed meanwhile.
        status.put("DISTANCE_TO_EMPTY_FUEL", "60");
        org.joda.time.DateTimeUtils.setCurrentMillisOffset(java.util.concurrent.TimeUnit.MINUTES.toMillis(5));
        try {
            home.findViewById(R.id.bottomBar_bottomBarItem_remote).performClick();
            assertTrue("remote tab", SignedInApp.idleUntil(home.findViewById(R.id.main_remoteFunction)::isShown));
            home.findViewById(R.id.bottomBar_bottomBarItem_home).performClick();
            assertTrue(range.getText().toString(), SignedInApp.idleUntil(() -> "60 km".contentEquals(range.getText())));
        } finally {
            org.joda.time.DateTimeUtils.setCurrentMillisSystem();
        }
    }

    @Test
    public void statusPushedOverTheWebsocketReachesHome() {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        java.util.Map<String, String> status = backend.state.vehicles.get(BackendState.PETROL_VIN).status;
        status.put("DISTANCE_TO_EMPTY_FUEL", "300");
        MainActivity home = SignedInApp.home(MainActivity.class);
        AccountScreen.acceptPrivacyPolicy();
        SignedInApp.online();
        TextView range = home.findViewById(R.id.statusBar_vehicleRange);
        assertTrue(range.getText().toString(), SignedInApp.idleUntil(() -> "300 km".contentEquals(range.getText())));
        status.put("DISTANCE_TO_EMPTY_FUEL", "120");
        // The car reports once the app's STOMP session has subscribed to the vehicle's topic.
        assertTrue("no STOMP subscription", reported(BackendState.PETROL_VIN));
        assertTrue(range.getText().toString(), SignedInApp.idleUntil(() -> "120 km".contentEquals(range.getText())));
        // The gateway goes away: the app opens its socket again, and a later report reaches home.
        assertTrue(backend.websocket.closeAll() > 0);
        status.put("DISTANCE_TO_EMPTY_FUEL", "80");
        assertTrue("not subscribed again", reported(BackendState.PETROL_VIN));
        assertTrue(range.getText().toString(), SignedInApp.idleUntil(() -> "80 km".contentEquals(range.getText())));
    }

    /** The car reports its status over STOMP once the app has subscribed; the app opens a failed socket again 5 s later. */
    private static boolean reported(String vin) {
        return SignedInApp.idleUntil(() -> backend.pushStatus(vin) > 0) || SignedInApp.idleUntil(() -> backend.pushStatus(vin) > 0);
    }

    /** A lone health alert with no home message hides the health card; a later report without it shows the card again. */
    @Test
    public void healthCardShowsAgainOnceItsUnlistedAlertClears() {
        electricFirst();
        BackendState.Vehicle electric = backend.state.vehicles.get(BackendState.ELECTRIC_VIN);
        com.google.gson.JsonObject alert = new com.google.gson.JsonObject();
        alert.addProperty("key", "EV_CHARGE_COMPLETE");
        alert.addProperty("value", "TRUE");
        alert.addProperty("active", true);
        electric.alerts.add(alert);
        try {
            MainActivity home = SignedInApp.home(MainActivity.class);
            AccountScreen.acceptPrivacyPolicy();
            SignedInApp.online();
            View health = home.findViewById(R.id.main_healthStatus);
            assertTrue("card hidden", SignedInApp.idleUntil(() -> health.getVisibility() == View.GONE));
            electric.alerts.remove(alert);
            assertTrue("no STOMP subscription", reported(BackendState.ELECTRIC_VIN));
            assertTrue("card shown again", SignedInApp.idleUntil(health::isShown));
        } finally {
            electric.alerts.remove(alert);
            petrolFirst();
        }
    }

    /** Jobs 39-54 from a second visit: More, home, More again, and a row opens its screen. */
    @Test
    public void moreRowOpensItsScreenOnASecondVisit() {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        MainActivity home = SignedInApp.home(MainActivity.class);
        AccountScreen.acceptPrivacyPolicy();
        View more = home.findViewById(R.id.main_moreView);
        home.findViewById(R.id.bottomBar_bottomBarItem_more).performClick();
        assertTrue(SignedInApp.idleUntil(more::isShown));
        home.findViewById(R.id.bottomBar_bottomBarItem_home).performClick();
        assertTrue(SignedInApp.idleUntil(() -> !more.isShown()));
        home.findViewById(R.id.bottomBar_bottomBarItem_more).performClick();
        assertTrue(SignedInApp.idleUntil(more::isShown));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        home.findViewById(R.id.more_accountView).performClick();
        AccountScreen.started(com.prireto.jaguar.feature.more.account.AccountActivity.class);
    }

    @Test
    public void transportModeAtTheBackendShowsItsBanner() {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        java.util.Map<String, String> status = backend.state.vehicles.get(BackendState.PETROL_VIN).status;
        java.time.format.DateTimeFormatter format = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
        java.time.OffsetDateTime now = java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC);
        status.put("TRANSPORT_MODE_START", format.format(now.minusHours(1)));
        status.put("TRANSPORT_MODE_STOP", format.format(now.plusDays(2)));
        try {
            MainActivity home = SignedInApp.home(MainActivity.class);
            View banner = home.findViewById(R.id.main_transport_mode);
            TextView title = (TextView) ((com.prireto.jaguar.feature.main.TransportModeView) banner).getBinding().fourth;
            assertTrue(title.getText().toString(), SignedInApp.idleUntil(() -> banner.isShown() && title.getText().length() > 0));
        } finally {
            status.remove("TRANSPORT_MODE_START");
            status.remove("TRANSPORT_MODE_STOP");
        }
    }

    @Test
    public void stolenVehicleTrackingAtTheBackendShowsTheStolenAlert() {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        backend.state.reportStolen(BackendState.PETROL_VIN);
        try {
            MainActivity home = SignedInApp.home(MainActivity.class);
            View stolen = home.findViewById(R.id.main_stolenView);
            assertTrue(SignedInApp.idleUntil(() -> stolen.isShown()));
            // the backend's contact info holds the tracking centre's number: its call button is on
            View call = stolen.findViewById(R.id.stolen_button_trackingCenter);
            assertTrue("call button enabled", SignedInApp.idleUntil(call::isEnabled));
        } finally {
            // The backend lives for the whole class: the later tests' car is not stolen.
            backend.state.vehicles.get(BackendState.PETROL_VIN).remoteServices.clear();
        }
    }

    /** With no tracking-centre number, the stolen alert's link (in the call button's place) opens the portal page. */
    @Test
    public void stolenVehicleWithoutTrackingCentreLinksToThePortal() throws Exception {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        BackendState.Vehicle car = backend.state.vehicles.get(BackendState.PETROL_VIN);
        String number = car.trackingCentreNumber;
        car.trackingCentreNumber = null;
        backend.state.reportStolen(BackendState.PETROL_VIN);
        try {
            MainActivity home = SignedInApp.home(MainActivity.class);
            TextView link = home.findViewById(R.id.stolen_textView_trackingCenter_hyperlink);
            assertTrue("portal link", SignedInApp.idleUntil(() -> SignedInApp.tappable(link) && link.length() > 0));
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            Finger.tap(link);
            android.content.Intent portal = SignedInApp.nextStartedActivity();
            assertTrue(String.valueOf(portal), portal != null && android.content.Intent.ACTION_VIEW.equals(portal.getAction()));
            assertPage(portal.getDataString(), "Owner portal");
        } finally {
            car.remoteServices.clear();
            car.trackingCentreNumber = number;
        }
    }

    /**
     * Job 17 with the electric car (it has cabin air cleaning): home's position card shows the
     * car's address and weather, and opens the parked location, which shows the address and the
     * local air quality, pins the car (not the phone elsewhere, nor with location not allowed),
     * frames it on the map, navigates to it, and beeps and flashes it on a hold; its GPS bar shows
     * only with GPS off, its permission bar only with location refused.
     */
    @Test
    public void parkedCarsPositionCardShowsAddressAndOpensParkedLocation() throws Exception {
        electricFirst();
        backend.state.pin = "2580";
        try {
            parkedElectricCar();
        } finally {
            petrolFirst();
        }
    }

    /** The electric car listed first, so it is the active one, with its subscriptions active. */
    private static void electricFirst() {
        BackendState.Vehicle petrol = backend.state.vehicles.remove(BackendState.PETROL_VIN);
        backend.state.vehicles.put(BackendState.PETROL_VIN, petrol);
        backend.state.setSubscriptionsActive(BackendState.ELECTRIC_VIN, true);
    }

    /** The backend lives for the whole class: the later tests' first car is the petrol one. */
    private static void petrolFirst() {
        BackendState.Vehicle electric = backend.state.vehicles.remove(BackendState.ELECTRIC_VIN);
        backend.state.vehicles.put(BackendState.ELECTRIC_VIN, electric);
    }

    private void parkedElectricCar() throws Exception {
        MainActivity home = SignedInApp.home(MainActivity.class);
        AccountScreen.acceptPrivacyPolicy();
        SignedInApp.online();
        TextView position = home.findViewById(R.id.vehiclePosition_textView_position);
        assertTrue(position.getText() + " " + backend.requests, SignedInApp.idleUntil(() -> position.getText().toString().contains("Chang'an Avenue")
                && backend.requests.stream().anyMatch(r -> r.matches("GET .*vehicles/" + BackendState.ELECTRIC_VIN + "/position"))
                && backend.requests.stream().anyMatch(r -> r.contains("geocode/reverse/"))));
        TextView weather = home.findViewById(R.id.weatherText);
        assertTrue(weather.getText().toString(), SignedInApp.idleUntil(() -> weather.getText().toString().contains("12°C")));
        // the phone, with location allowed, has a fix elsewhere: the map frames the car and the phone
        android.location.Location fix = new android.location.Location("gps");
        fix.setLatitude(31.20);
        fix.setLongitude(121.45);
        com.amap.api.location.AMapLocationClient.setTestLocation(fix);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        com.amap.api.maps2d.model.LatLng car = new com.amap.api.maps2d.model.LatLng(31.2304, 121.4737);
        try {
            position.performClick();
            com.prireto.jaguar.feature.main.parkedlocation.ParkedLocationActivity parked = org.robolectric.Robolectric.buildActivity(
                    com.prireto.jaguar.feature.main.parkedlocation.ParkedLocationActivity.class,
                    AccountScreen.started(com.prireto.jaguar.feature.main.parkedlocation.ParkedLocationActivity.class)).setup().visible().get();
            TextView address = parked.findViewById(R.id.parkedLocation_textView_address);
            assertTrue(address.getText() + " / " + position.getText(), SignedInApp.idleUntil(() -> address.getText().toString().contains("Chang'an Avenue")));
            // location allowed and GPS on: no bar over the map; GPS turned off brings the GPS bar alone
            View gpsBar = parked.findViewById(R.id.location_bar_textView_gps);
            View allowedBar = parked.findViewById(R.id.location_bar_textView_permission);
            assertTrue("GPS bar, permission bar", gpsBar.getVisibility() == View.GONE && allowedBar.getVisibility() == View.GONE);
            android.location.LocationManager locationManager = parked.getSystemService(android.location.LocationManager.class);
            shadowOf(locationManager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false);
            assertTrue("GPS bar", SignedInApp.idleUntil(() -> SignedInApp.tappable(gpsBar)) && allowedBar.getVisibility() == View.GONE);
            shadowOf(locationManager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
            com.amap.api.maps2d.AMap map = ((com.amap.api.maps2d.MapView) parked.findViewById(R.id.amap_view)).getMap();
            com.amap.api.maps2d.model.LatLng between = new com.amap.api.maps2d.model.LatLng((31.2304 + 31.20) / 2, (121.4737 + 121.45) / 2);
            assertTrue(map.getMapScreenMarkers() + " " + map.getCameraPosition().target, SignedInApp.idleUntil(() -> map.getMapScreenMarkers().size() == 1
                    && car.equals(map.getMapScreenMarkers().get(0).getPosition()) && between.equals(map.getCameraPosition().target)));
            androidx.recyclerview.widget.RecyclerView airQuality = parked.findViewById(R.id.parkedLocation_airQualityMeasurements);
            assertTrue(SignedInApp.rows(airQuality).toString(), SignedInApp.idleUntil(() -> SignedInApp.rows(airQuality).size() > 1)
                    && backend.requests.stream().anyMatch(r -> r.contains("/aq/")));
            parked.findViewById(R.id.parkedLocation_imageButton_navigate).performClick();
            android.content.Intent navigation = SignedInApp.nextStartedActivity();
            assertTrue(String.valueOf(navigation), navigation != null && navigation.getDataString().contains("121.473700,31.230400"));
            // job 17's beep and flash: a hold sends HBLF (with no PIN typed, the app's fixed one,
            // which uses up none of the user's attempts), and the button shows the success
            com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashButton beep = parked.findViewById(R.id.parkedLocation_beepAndFlashButton);
            java.util.List<Object> states = new java.util.concurrent.CopyOnWriteArrayList<>();
            beep.presenter.viewStateSubject.subscribe(states::add);
            long down = android.os.SystemClock.uptimeMillis();
            // pressed on the round icon at the button's start, where the parked screen takes a hold
            beep.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, 59, 47, 0));
            assertTrue("success shown " + states, com.prireto.jaguar.feature.main.remotefunction.climate.ClimateViewTest.until(
                    () -> states.contains(com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashButtonPresenter.ViewState.SUCCEEDED)));
            assertTrue(backend.requests.toString(), backend.requests.contains("POST vehicles/" + BackendState.ELECTRIC_VIN + "/honkBlink"));
            assertEquals(BackendState.PIN_ATTEMPTS, backend.state.pinAttemptsLeft);
            // location refused when the screen asks for it: the car's pin and the camera on it, and
            // the refusal's error handled (BackendTest fails on an unhandled one)
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
            com.prireto.jaguar.feature.main.parkedlocation.ParkedLocationActivity denied = org.robolectric.Robolectric.buildActivity(
                    com.prireto.jaguar.feature.main.parkedlocation.ParkedLocationActivity.class, parked.getIntent()).setup().visible().get();
            assertTrue("location asked for", SignedInApp.idleUntil(() -> shadowOf(denied).getLastRequestedPermission() != null));
            denied.onRequestPermissionsResult(shadowOf(denied).getLastRequestedPermission().requestCode,
                    new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
            com.amap.api.maps2d.AMap deniedMap = ((com.amap.api.maps2d.MapView) denied.findViewById(R.id.amap_view)).getMap();
            assertTrue(deniedMap.getMapScreenMarkers() + " " + deniedMap.getCameraPosition().target, SignedInApp.idleUntil(() -> deniedMap.getMapScreenMarkers().size() == 1
                    && car.equals(deniedMap.getMapScreenMarkers().get(0).getPosition()) && car.equals(deniedMap.getCameraPosition().target)));
            // the permission bar says so, and a tap on it opens the app's settings
            TextView permissionBar = denied.findViewById(R.id.location_bar_textView_permission);
            assertTrue("permission bar: " + permissionBar.getText(), SignedInApp.tappable(permissionBar) && permissionBar.length() > 0
                    && denied.findViewById(R.id.location_bar_textView_gps).getVisibility() == View.GONE);
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            Finger.tap(permissionBar);
            android.content.Intent settings = SignedInApp.nextStartedActivity();
            assertTrue(String.valueOf(settings), settings != null && android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(settings.getAction())
                    && ("package:" + denied.getPackageName()).equals(settings.getDataString()));
        } finally {
            com.amap.api.location.AMapLocationClient.setTestLocation(null);
        }
    }

    /**
     * An in-app message that arrives off the main thread (the toggle fetch's io thread) shows its
     * banner, a text with an icon, whose tap shows the message as a dialog; with no message, or
     * one for the Remote tab, home shows no banner.
     */
    @Test
    public void proactiveMessageShowsAsADialog() {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        MainActivity home = SignedInApp.home(MainActivity.class);
        View notification = home.findViewById(R.id.main_proactiveCommsNotification);
        SignedInApp.idleUntil(() -> true);
        assertFalse("banner with no message", notification.isShown());
        app.toggle.ToggleView toggles = JLRApplication.fromContext(home).appComponent.toggleView();
        ProactiveMessage message = new ProactiveMessage(
                "1", "maintenance", true, "minor", "", "Planned maintenance", "Remote commands pause tonight.", null);
        io.reactivex.schedulers.Schedulers.io().scheduleDirect(() -> toggles.setProactiveMessage(message));
        assertTrue(SignedInApp.idleUntil(notification::isShown));
        toggles.setProactiveMessage(message.copy("2", "maintenance", true, "minor", "remote", "Remote", "Remote only.", null));
        assertTrue("banner for the Remote tab's message", SignedInApp.idleUntil(() -> !notification.isShown()));
        toggles.setProactiveMessage(message);
        assertTrue(SignedInApp.idleUntil(notification::isShown));
        TextView banner = (TextView) notification;
        assertTrue("banner: " + banner.getText(), banner.length() > 0 && banner.getCompoundDrawablesRelative()[0] != null);
        Finger.tap(notification);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertEquals("Remote commands pause tonight.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(ShadowLog.getLogs().stream().anyMatch(log -> String.valueOf(log.msg).contains("Can't create handler")));
    }
}
