package com.prireto.jaguar.feature.main.more.solletor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import backend.BackendState;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.main.more.solletor.editable.SolleTorNicknameView;
import com.prireto.jaguar.feature.main.more.solletor.editable.editscreen.EditNicknameActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import com.prireto.jaguar.feature.pin.PinView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import testsupport.AccountScreen;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/** Job 33: the More tab's vehicle card opens the vehicle settings hub, which shows the nickname and opens its editor. */
@RunWith(RobolectricTestRunner.class)
public class SolleTorActivityTest extends BackendTest {
    @Test
    public void moreTabOpensHubThatShowsNicknameAndOpensItsEditor() throws Exception {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        BackendState.Vehicle car = backend.state.vehicles.get(BackendState.PETROL_VIN);
        // in service mode since an hour ago, for two more hours
        java.time.format.DateTimeFormatter format = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
                .withZone(java.time.ZoneOffset.UTC);
        car.status.put("SERVICE_MODE_START", format.format(java.time.Instant.now().minusSeconds(3600)));
        car.status.put("SERVICE_MODE_STOP", format.format(java.time.Instant.now().plusSeconds(7200)));
        MainActivity home = SignedInApp.home(MainActivity.class);
        home.findViewById(R.id.bottomBar_bottomBarItem_more).performClick();
        SignedInApp.idleUntil(() -> home.findViewById(R.id.more_vehicle_card) != null && home.findViewById(R.id.more_vehicle_card).isShown());
        home.findViewById(R.id.more_vehicle_card).performClick();
        Intent hub = SignedInApp.nextStartedActivity();
        assertNotNull(hub);
        assertEquals(SolleTorActivity.class.getName(), hub.getComponent().getClassName());
        SolleTorActivity activity = Robolectric.buildActivity(SolleTorActivity.class, hub).setup().get();
        SolleTorNicknameView nickname = (SolleTorNicknameView) activity.binding.nicknameBinding.nicknameView;
        TextView title = (TextView) nickname.binding.contentB;
        assertTrue("nickname: " + title.getText(), SignedInApp.idleUntil(() -> "Daily car".contentEquals(title.getText())));
        assertTrue("nickname editable while no update runs", nickname.isEnabled());
        // the service mode row shows until when the car is in service mode
        TextView until = activity.findViewById(R.id.solleTor_toggle_serviceMode).findViewById(R.id.serviceMode_textView_until);
        assertTrue("until: " + until.getText(), SignedInApp.idleUntil(() -> until.isShown() && until.length() > 0));
        car.status.keySet().removeAll(java.util.Arrays.asList("SERVICE_MODE_START", "SERVICE_MODE_STOP"));
        nickname.performClick();
        Intent next = SignedInApp.nextStartedActivity();
        assertNotNull(next);
        assertEquals(EditNicknameActivity.class.getName(), next.getComponent().getClassName());
    }

    private static final int[] DIGITS = {R.id.pin_button_0, R.id.pin_button_1, R.id.pin_button_2, R.id.pin_button_3,
            R.id.pin_button_4, R.id.pin_button_5, R.id.pin_button_6, R.id.pin_button_7, R.id.pin_button_8, R.id.pin_button_9};

    /**
     * Job 35: service mode is switched on from the hub: the information dialog, the end time, then
     * the PIN (a wrong one refused first); the backend holds the car in service mode until then.
     */
    @Test
    public void switchesServiceModeOnWithThePin() throws Exception {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        SolleTorActivity activity = openHub(SignedInApp.home(MainActivity.class));
        View service = activity.findViewById(R.id.solleTor_toggle_serviceMode);
        assertTrue("service mode row", SignedInApp.idleUntil(service::isShown));
        long commands = backend.requests.stream().filter(r -> r.matches("POST vehicles/.*/prov")).count();
        assertTrue("transport mode row", activity.findViewById(R.id.solleTor_toggle_transportMode).isShown());
        service.findViewById(R.id.serviceMode_switch).performClick();
        Dialog[] dialog = new Dialog[1];
        assertTrue("information dialog", SignedInApp.idleUntil(() -> (dialog[0] = ShadowDialog.getLatestDialog()) != null && dialog[0].isShowing()));
        TextView message = dialog[0].findViewById(android.R.id.message);
        assertTrue("information: " + message.getText(), message.getText().toString().startsWith(activity.getString(R.string.service_mode_info_general)));
        dialog[0].findViewById(android.R.id.button1).performClick();
        assertTrue("end time picker", SignedInApp.idleUntil(() -> ShadowDialog.getLatestDialog() != dialog[0] && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();

        View pin = activity.findViewById(R.id.remote_pinView);
        assertTrue("PIN pad", SignedInApp.idleUntil(pin::isShown));
        type(pin, "9999");
        TextView error = pin.findViewById(R.id.pin_textView_errorMessage);
        // keys are taken again once the fail animation has played
        assertTrue("wrong PIN refused", SignedInApp.idleUntil(() -> error.getText().toString().startsWith("Incorrect PIN") && !((PinView) pin).inProgress));
        BackendState.Vehicle car = backend.state.vehicles.get(BackendState.PETROL_VIN);
        assertFalse(car.status.containsKey("SERVICE_MODE_STOP"));
        type(pin, "1234");
        assertTrue("service mode at the backend", SignedInApp.idleUntil(() -> car.status.containsKey("SERVICE_MODE_STOP")));
        assertTrue("until a future time", java.time.Instant.parse(car.status.get("SERVICE_MODE_STOP").replaceFirst("\\+0000$", "Z")).isAfter(java.time.Instant.now()));
        // the row shows the stop time and its switch again, with no picker of its own
        Dialog picker = ShadowDialog.getLatestDialog();
        TextView until = service.findViewById(R.id.serviceMode_textView_until);
        View toggle = service.findViewById(R.id.serviceMode_switch);
        assertTrue("on: " + until.getText(), SignedInApp.idleUntil(() -> toggle.isShown() && readable(service, R.id.serviceMode_textView_subtitle)
                && readable(service, R.id.serviceMode_textView_until) && readable(service, R.id.serviceMode_textView_title)));
        assertTrue("no picker after the command", ShadowDialog.getLatestDialog() == picker && !picker.isShowing());
        // switched off again: one command each, the row idle with its switch off
        toggle.performClick();
        assertTrue("off at the backend", SignedInApp.idleUntil(() -> !java.time.Instant.parse(car.status.get("SERVICE_MODE_STOP")
                .replaceFirst("\\+0000$", "Z")).isAfter(java.time.Instant.now())));
        assertTrue("off", SignedInApp.idleUntil(() -> toggle.isShown() && !((android.widget.CompoundButton) toggle).isChecked() && !until.isShown()
                && readable(service, R.id.serviceMode_textView_subtitle) && readable(service, R.id.serviceMode_textView_title)));
        assertTrue("no picker", ShadowDialog.getLatestDialog() == picker && !picker.isShowing());
        assertEquals(commands + 2, backend.requests.stream().filter(r -> r.matches("POST vehicles/.*/prov")).count());
    }

    /** Job 36: the wake-up timer is set from the hub (the time picker's time, sent with the SWU command); the backend holds the time, the row shows it. */
    @Test
    public void setsTheWakeUpTimer() throws Exception {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        SolleTorActivity activity = openHub(SignedInApp.home(MainActivity.class));
        View row = activity.findViewById(R.id.solleTor_toggle_wakeUpTimer);
        View toggle = row.findViewById(R.id.serviceMode_switch);
        assertTrue("wake-up row", SignedInApp.idleUntil(toggle::isShown));
        Dialog before = ShadowDialog.getLatestDialog();
        toggle.performClick();
        assertTrue("time picker", SignedInApp.idleUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();

        BackendState.Vehicle car = backend.state.vehicles.get(BackendState.PETROL_VIN);
        assertTrue("wake-up time at the backend", SignedInApp.idleUntil(() -> !car.settings.get("wakeupTime").isEmpty()));
        assertTrue("in the future", java.time.Instant.parse(car.settings.get("wakeupTime")).isAfter(java.time.Instant.now()));
        TextView until = row.findViewById(R.id.serviceMode_textView_until);
        assertTrue("time shown: " + until.getText(), SignedInApp.idleUntil(() -> until.isShown() && until.length() > 0));
        TextView subtitle = row.findViewById(R.id.serviceMode_textView_subtitle);
        assertTrue("subtitle and time as wide as the row's text", subtitle.isShown() && subtitle.getWidth() > 0 && until.getWidth() == subtitle.getWidth());
        assertTrue("title", readable(row, R.id.serviceMode_textView_title));
    }

    /** Job 35: transport mode switched on from the hub with the PIN; the backend holds it and home shows its banner. */
    @Test
    public void switchesTransportModeOnWithThePin() throws Exception {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        MainActivity home = SignedInApp.home(MainActivity.class);
        SolleTorActivity activity = openHub(home);
        View transport = activity.findViewById(R.id.solleTor_toggle_transportMode);
        assertTrue("transport mode row", SignedInApp.idleUntil(transport::isShown));
        Dialog before = ShadowDialog.getLatestDialog();
        transport.findViewById(R.id.serviceMode_switch).performClick();
        assertTrue("information dialog", SignedInApp.idleUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()));
        Dialog information = ShadowDialog.getLatestDialog();
        information.findViewById(android.R.id.button1).performClick();
        assertTrue("end time picker", SignedInApp.idleUntil(() -> ShadowDialog.getLatestDialog() != information && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        View pin = activity.findViewById(R.id.remote_pinView);
        assertTrue("PIN pad", SignedInApp.idleUntil(pin::isShown));
        type(pin, "1234");
        java.util.Map<String, String> status = backend.state.vehicles.get(BackendState.PETROL_VIN).status;
        try {
            assertTrue("transport mode at the backend", SignedInApp.idleUntil(() -> status.containsKey("TRANSPORT_MODE_STOP")));
            assertTrue("row's text and stop time", SignedInApp.idleUntil(() -> readable(transport, R.id.serviceMode_textView_subtitle)
                    && readable(transport, R.id.serviceMode_textView_until) && readable(transport, R.id.serviceMode_textView_title)));
            activity.finish();
            home.findViewById(R.id.bottomBar_bottomBarItem_home).performClick();
            View banner = home.findViewById(R.id.main_transport_mode);
            assertTrue("home's banner", SignedInApp.idleUntil(banner::isShown));
        } finally {
            status.keySet().removeAll(java.util.Arrays.asList("TRANSPORT_MODE_START", "TRANSPORT_MODE_STOP"));
        }
    }

    /** Job 35: journey logging switched off from the hub with the PIN; the backend holds the journey privacy on. */
    @Test
    public void switchesJourneyLoggingOffWithThePin() throws Exception {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        java.util.Map<String, String> status = backend.state.vehicles.get(BackendState.PETROL_VIN).status;
        status.put("PRIVACY_SWITCH", "false");
        try {
            SolleTorActivity activity = openHub(SignedInApp.home(MainActivity.class));
            android.widget.CompoundButton toggle = ((SolleTorItemView) activity.binding.journeyLoggingBinding.journeyLoggingToggle.binding.content).getToggle();
            assertTrue("journey logging on", SignedInApp.idleUntil(() -> toggle.isShown() && toggle.isChecked()));
            toggle.performClick();
            View pin = activity.findViewById(R.id.remote_pinView);
            assertTrue("PIN pad", SignedInApp.idleUntil(pin::isShown));
            type(pin, "1234");
            assertTrue("journey privacy at the backend", SignedInApp.idleUntil(() -> "true".equals(status.get("PRIVACY_SWITCH"))));
            assertTrue("the row's update ends, its switch off", SignedInApp.idleUntil(() -> toggle.isShown() && !toggle.isChecked()));
        } finally {
            status.remove("PRIVACY_SWITCH");
        }
    }

    /** Accepts the privacy policy (the PIN is checked with the user's data), goes online and opens the hub from the More tab. */
    private static SolleTorActivity openHub(MainActivity home) {
        AccountScreen.acceptPrivacyPolicy();
        SignedInApp.online();
        return AccountScreen.vehicleSettings(home);
    }

    /** The row's text is shown with its width, drawn over the row's background. */
    private static boolean readable(View row, int id) {
        TextView text = row.findViewById(id);
        android.view.ViewGroup parent = (android.view.ViewGroup) text.getParent();
        return text.isShown() && text.length() > 0 && text.getWidth() > 0
                && parent.indexOfChild(parent.findViewById(R.id.serviceMode_layout_main_background)) < parent.indexOfChild(text);
    }

    private static void type(View pin, String digits) {
        for (char digit : digits.toCharArray()) {
            pin.findViewById(DIGITS[digit - '0']).performClick();
            SignedInApp.idleUntil(() -> true);
        }
    }
}
