package com.prireto.feature.peltevo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendState;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.pin.PinView;
import com.prireto.jaguar.feature.securitystatus.SecurityStatusDetailsActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/** Guardian mode (job 26): the demo screen, through the guardian PIN controller, tells whether a PIN is held. */
@RunWith(RobolectricTestRunner.class)
public class PelteVoActivityTest extends BackendTest {
    /** The guardian graph lives in a process-wide Koin; each test's app starts its own. */
    @After
    public void stopGuardianGraph() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void demoScreenReportsWhetherTheGuardianPinIsHeld() throws Exception {
        Intent home = SignedInApp.launch();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The host loads the guardian graph before it opens the guardian screens.
        JLRApplication.fromContext(RuntimeEnvironment.getApplication()).appComponent.guardianModuleLoader();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PelteVoActivity.class).putExtra("DebugMode", true);
        PelteVoActivity activity = Robolectric.buildActivity(PelteVoActivity.class, intent).setup().get();
        assertTrue("demo shown", SignedInApp.idleUntil(() -> activity.findViewById(R.id.pelteVoPinRequest) != null));
        TextView pinState = activity.findViewById(R.id.pelteVoPinState);

        activity.findViewById(R.id.pelteVoPinRequest).performClick();
        assertTrue(SignedInApp.idleUntil(() -> "false".contentEquals(pinState.getText())));
        // the schedule buttons say what they do
        for (int id : new int[] {R.id.pelteVoGetScheduleByIdButton, R.id.pelteVoEditScheduleButton, R.id.pelteVoDeleteScheduleButton}) {
            assertTrue("demo button labelled", ((TextView) activity.findViewById(id)).length() > 0);
        }

        // The PIN screen hands the entered PIN to the host's PIN store.
        JLRApplication.fromContext(RuntimeEnvironment.getApplication()).appComponent.pinRepository().pinValue.onNext(new BackendState().pin);
        activity.findViewById(R.id.pelteVoPinRequest).performClick();
        assertTrue(SignedInApp.idleUntil(() -> "true".contentEquals(pinState.getText())));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h800dp") // a phone's height: home's list gets room for its rows
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // home's status is drawn
    public void scheduleCreatedAfterOnboardingReachesTheBackend() {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        SignedInApp.home(MainActivity.class);
        // The PIN is checked with the user's data, which the privacy policy shown after sign-in unlocks.
        testsupport.AccountScreen.acceptPrivacyPolicy();
        // The guardian entry on the security status screen opens guardian mode at its onboarding.
        SecurityStatusDetailsActivity details = Robolectric.buildActivity(SecurityStatusDetailsActivity.class).setup().get();
        assertTrue("guardian entry", SignedInApp.idleUntil(() -> details.findViewById(R.id.pelteVo_scheduleView) != null
                && details.findViewById(R.id.pelteVo_scheduleView).isShown()));
        details.findViewById(R.id.pelteVo_scheduleView).performClick();
        PelteVoActivity activity = Robolectric.buildActivity(PelteVoActivity.class, SignedInApp.nextStartedActivity()).setup().get();
        assertTrue(SignedInApp.idleUntil(() -> activity.findViewById(R.id.onboardSetScheduleButton) != null));
        activity.findViewById(R.id.onboardSetScheduleButton).performClick();
        assertTrue(SignedInApp.idleUntil(() -> activity.findViewById(R.id.createScheduleSetButton) != null));

        ((EditText) activity.findViewById(R.id.createScheduleNameEditText)).setText("Night");
        // No day chosen: refused with the schedule's own message.
        activity.findViewById(R.id.createScheduleSetButton).performClick();
        assertTrue(SignedInApp.idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null));
        TextView refusal = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.guardian_mode_error_no_days_selected), refusal.getText().toString());
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        TextView monday = activity.findViewById(R.id.createScheduleDaysMonday);
        int unpicked = monday.getCurrentTextColor();
        monday.performClick();
        // the picked day looks apart from the others
        assertTrue("picked day looks the same", SignedInApp.idleUntil(() -> monday.getCurrentTextColor() != unpicked));
        activity.findViewById(R.id.createScheduleSetButton).performClick();
        BackendState.Vehicle vehicle = backend.state.vehicles.get(BackendState.PETROL_VIN);
        assertTrue(SignedInApp.idleUntil(() -> !vehicle.schedules.isEmpty()));
        com.google.gson.JsonObject schedule = vehicle.schedules.values().iterator().next();
        assertEquals("Night", schedule.get("name").getAsString());
        assertEquals("MONDAY", schedule.getAsJsonObject("timing").getAsJsonObject("weekly").getAsJsonArray("daysOfWeek").get(0).getAsString());
        assertTrue("guardian mode stays open after the post", !activity.isFinishing());
        // Back at the onboarding after the post, Skip goes on to guardian home.
        assertTrue(SignedInApp.idleUntil(() -> activity.findViewById(R.id.onboardSkipButton) != null));
        activity.findViewById(R.id.onboardSkipButton).performClick();
        assertTrue("guardian home after skip", SignedInApp.idleUntil(() -> activity.findViewById(R.id.pelteVoHomeSchedulesList) != null));

        // Once onboarded, guardian mode opens at its home: the status and the schedule's row.
        details.findViewById(R.id.pelteVo_scheduleView).performClick();
        PelteVoActivity home = Robolectric.buildActivity(PelteVoActivity.class, SignedInApp.nextStartedActivity()).setup().get();
        assertTrue(SignedInApp.idleUntil(() -> home.findViewById(R.id.pelteVoHomeSchedulesList) != null));
        RecyclerView list = home.findViewById(R.id.pelteVoHomeSchedulesList);
        assertTrue(SignedInApp.idleUntil(() -> SignedInApp.rows(list).stream().anyMatch(row -> row.contains("Night"))));
        TextView status = home.findViewById(R.id.pelteVoHomeStatusSubtitle);
        assertTrue(SignedInApp.idleUntil(() -> status.getText().length() > 0));
        // no empty bar under the pending status where the title-less toggle sits
        TextView toggle = home.findViewById(R.id.pelteVoHomeStatusToggle);
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(toggle.getWidth(), toggle.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        toggle.draw(new android.graphics.Canvas(drawn));
        assertTrue("blank bar", toggle.length() > 0 || android.graphics.Color.alpha(drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2)) == 0);

        // A second schedule from home's new-schedule entry: both listed.
        home.findViewById(R.id.pelteVoHomeNewSchedule).performClick();
        assertTrue(SignedInApp.idleUntil(() -> home.findViewById(R.id.createScheduleSetButton) != null));
        ((EditText) home.findViewById(R.id.createScheduleNameEditText)).setText("Weekend");
        home.findViewById(R.id.createScheduleDaysSaturday).performClick();
        home.findViewById(R.id.createScheduleSetButton).performClick();
        assertTrue(SignedInApp.idleUntil(() -> home.findViewById(R.id.pelteVoHomeSchedulesList) != null));
        RecyclerView schedules = home.findViewById(R.id.pelteVoHomeSchedulesList);
        assertTrue(SignedInApp.idleUntil(() -> String.join("|", SignedInApp.rows(schedules)).matches(".*Night.*\\|.*Weekend.*|.*Weekend.*\\|.*Night.*")));
        assertEquals(2, vehicle.schedules.size());
        // The header's edit action shows each row's bin; Night's bin deletes it.
        ((com.prireto.core.style.views.HeaderWithActionView) home.findViewById(R.id.pelteVoHomeSchedulesHeader)).getInflatedBinding().action.performClick();
        assertTrue(SignedInApp.idleUntil(() -> schedules.getChildCount() == 2 && schedules.getChildAt(0).findViewById(R.id.itemZenvoVioBin).isShown()));
        View night = schedules.getChildAt(((TextView) schedules.getChildAt(0).findViewById(R.id.itemZenvoVioTimeRange)).getText().toString().startsWith("Night") ? 0 : 1);
        night.findViewById(R.id.itemZenvoVioBin).performClick();
        assertTrue(SignedInApp.idleUntil(() -> SignedInApp.rows(schedules).size() == 1 && SignedInApp.rows(schedules).get(0).contains("Weekend")));
        assertTrue(SignedInApp.idleUntil(() -> vehicle.schedules.size() == 1));
        assertEquals("Weekend", vehicle.schedules.values().iterator().next().get("name").getAsString());

        // Turn on: the picker's confirmation stores an alarm at the backend.
        ((com.prireto.core.style.views.ProgressButton) home.findViewById(R.id.turnOnButton)).getInflatedBinding().button.performClick();
        assertTrue(SignedInApp.idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        assertTrue(SignedInApp.idleUntil(() -> !vehicle.guardianAlarms.isEmpty()));
        View keepUntil = home.findViewById(R.id.pelteVoHomeKeepUntilView);
        assertTrue(SignedInApp.idleUntil(keepUntil::isShown));

        // Turn off: a tap on the drawn cancel control (no spinner before it) asks for the PIN; a wrong one is refused, the user's turns guardian mode off.
        View progress = keepUntil.findViewById(R.id.progress);
        assertTrue("spinner before the tap", progress.getVisibility() != View.VISIBLE);
        testsupport.Finger.tap(keepUntil.findViewById(R.id.cancelButton));
        Intent pinIntent = SignedInApp.nextStartedActivity();
        assertEquals(com.prireto.jaguar.feature.pin.PinEntryActivity.class.getName(), pinIntent.getComponent().getClassName());
        android.app.Activity pinScreen = Robolectric.buildActivity(com.prireto.jaguar.feature.pin.PinEntryActivity.class, pinIntent).setup().get();
        PinView pin = pinScreen.findViewById(R.id.pinEntry_pinView);
        SignedInApp.online();
        enter(pin, "0000");
        TextView error = pin.findViewById(R.id.pin_textView_errorMessage);
        assertTrue("wrong PIN's error not shown", SignedInApp.idleUntil(() -> error.getText().length() > 0));
        assertEquals("on until the PIN is given", 1, vehicle.guardianAlarms.size());
        // while the request runs the keep-until row shows its spinner in the cancel button's place
        boolean[] pending = new boolean[1];
        keepUntil.getViewTreeObserver().addOnGlobalLayoutListener(() -> pending[0] |= progress.getVisibility() == View.VISIBLE);
        enter(pin, backend.state.pin);
        assertTrue("guardian mode not turned off", SignedInApp.idleUntil(vehicle.guardianAlarms::isEmpty));
        assertTrue("pending shown, then idle", SignedInApp.idleUntil(() -> pending[0] && progress.getVisibility() != View.VISIBLE));
        assertTrue("PIN screen stays open", SignedInApp.idleUntil(pinScreen::isFinishing));
    }

    /** Job 28: vehicle settings open the guardian user settings, which show the backend's and store two changes there, both shown on reopening. */
    @Test
    public void userSettingsShowTheBackendsAndStoreAChange() {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        MainActivity main = SignedInApp.home(MainActivity.class);
        testsupport.AccountScreen.acceptPrivacyPolicy();
        android.app.Activity hub = testsupport.AccountScreen.vehicleSettings(main);
        View row = hub.findViewById(R.id.guardian_mode_user_settings_view);
        assertTrue("guardian settings row", SignedInApp.idleUntil(row::isShown));
        assertEquals(hub.getString(R.string.guardian_mode_user_settings_title),
                ((TextView) row.findViewById(R.id.guardian_mode_view_title)).getText().toString());
        org.robolectric.Shadows.shadowOf(hub.getSystemService(android.app.NotificationManager.class)).setNotificationsEnabled(false);
        row.performClick();
        android.app.Activity settings = Robolectric.buildActivity(com.prireto.jaguar.feature.main.more.solletor.peltevo.PelteVoUserSettingsActivity.class, SignedInApp.nextStartedActivity()).setup().get();
        android.widget.CompoundButton push = settings.findViewById(R.id.guardian_user_settings_push_switch).findViewById(R.id.guardian_mode_user_settings_switch);
        android.widget.CompoundButton sms = settings.findViewById(R.id.guardian_user_settings_sms_switch).findViewById(R.id.guardian_mode_user_settings_switch);
        assertTrue("push on as at the backend", SignedInApp.idleUntil(push::isChecked));
        assertTrue("sms off as at the backend", !sms.isChecked());
        // notifications blocked on the phone: the warning tells so, and a tap on it opens the phone's settings
        View warning = settings.findViewById(R.id.guardianUserSettings_disabledNotificationsHeader);
        assertTrue("warning", SignedInApp.idleUntil(warning::isShown) && ((TextView) settings.findViewById(R.id.pelteVo_textView_headerSubtitle)).length() > 0);
        assertTrue(((TextView) settings.findViewById(R.id.guardian_user_settings_sms_description)).length() > 0);
        testsupport.Finger.tap(warning);
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, SignedInApp.nextStartedActivity().getAction());
        // each of the screen's streams loads the feature on its own; a user reads the screen before tapping
        long read = System.currentTimeMillis() + 2000;
        SignedInApp.idleUntil(() -> System.currentTimeMillis() > read);
        TextView smsTitle = settings.findViewById(R.id.guardian_user_settings_sms_switch).findViewById(R.id.guardian_notification_title);
        assertEquals(settings.getString(R.string.guardian_mode_user_settings_sms_title), smsTitle.getText().toString());
        sms.performClick();
        com.google.gson.JsonObject stored = backend.state.vehicles.get(BackendState.PETROL_VIN).guardianUserSettings;
        assertTrue("sms stored: " + stored, SignedInApp.idleUntil(() -> stored.get("sms").getAsBoolean()));
        assertTrue(stored.get("push").getAsBoolean());
        // the change has come back (the sms switch is shown again in its spinner's place) before the next one
        assertTrue(SignedInApp.idleUntil(() -> sms.isChecked() && sms.isShown()));
        // the store keeps what was saved in its own time; the screen's streams read it from there
        app.peltevo.storage.CacheStore cache = org.koin.core.context.GlobalContext.INSTANCE.get().get(
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(app.peltevo.storage.CacheStore.class), null, null);
        assertTrue("sms cached", SignedInApp.idleUntil(() -> {
            Object kept = cache.getObject(app.settings.entity.UserSettingsEntity.class, "PelteVoUserSettings").data;
            return kept != null && ((app.settings.entity.UserSettingsEntity) kept).smsEnabled;
        }));
        long reread = System.currentTimeMillis() + 1000;
        SignedInApp.idleUntil(() -> System.currentTimeMillis() > reread);
        // a second change keeps the first: push off, sms still on, at the backend and on reopening
        push.performClick();
        assertTrue("push off stored: " + stored, SignedInApp.idleUntil(() -> !stored.get("push").getAsBoolean()));
        assertTrue("sms kept: " + stored, stored.get("sms").getAsBoolean());
        row.performClick();
        android.app.Activity reopened = Robolectric.buildActivity(com.prireto.jaguar.feature.main.more.solletor.peltevo.PelteVoUserSettingsActivity.class, SignedInApp.nextStartedActivity()).setup().get();
        android.widget.CompoundButton smsAgain = reopened.findViewById(R.id.guardian_user_settings_sms_switch).findViewById(R.id.guardian_mode_user_settings_switch);
        android.widget.CompoundButton pushAgain = reopened.findViewById(R.id.guardian_user_settings_push_switch).findViewById(R.id.guardian_mode_user_settings_switch);
        assertTrue("both shown on reopening", SignedInApp.idleUntil(() -> smsAgain.isChecked() && !pushAgain.isChecked()));
    }

    /**
     * Job 27: with guardian mode on (schedules, as shipped), home shows the backend's guardian alert with its title and
     * time; its call button opens the dialer with the tracking centre's number; Clear asks for the PIN, which clears
     * the alert at the backend and hides the view.
     */
    @Test
    public void homeShowsTheGuardianAlertAndClearsItWithThePin() {
        BackendState.Vehicle vehicle = backend.state.vehicles.get(BackendState.PETROL_VIN);
        View alertView = showGuardianAlert();
        MainActivity main = (MainActivity) alertView.getContext();
        assertEquals(main.getString(R.string.guardian_mode_alert_title),
                ((TextView) alertView.findViewById(R.id.guardian_alert_textView_title)).getText().toString());
        TextView time = alertView.findViewById(R.id.guardian_alert_textView_dateTime);
        assertTrue("alert time not shown", SignedInApp.idleUntil(() -> time.getText().length() > 0));

        View call = alertView.findViewById(R.id.guardian_alert_tracking_centre_button);
        assertTrue("call button enabled", SignedInApp.idleUntil(() -> call.isEnabled() && SignedInApp.tappable(call)));
        assertTrue("names the tracking centre", ((TextView) call).getText().toString().toLowerCase().contains("tracking centre"));
        call.performClick();
        Intent dial = SignedInApp.nextStartedActivity();
        assertNotNull("nothing started", dial);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + vehicle.trackingCentreNumber, dial.getDataString());

        TextView clear = alertView.findViewById(R.id.guardian_alert_clear_button);
        assertTrue("Clear labelled, on screen", clear.length() > 0 && SignedInApp.idleUntil(() -> SignedInApp.tappable(clear)));
        alertView.findViewById(R.id.guardian_alert_clear_button).performClick();
        Intent pinIntent = SignedInApp.nextStartedActivity();
        assertEquals(com.prireto.jaguar.feature.pin.PinEntryActivity.class.getName(), pinIntent.getComponent().getClassName());
        android.app.Activity pinScreen = Robolectric.buildActivity(com.prireto.jaguar.feature.pin.PinEntryActivity.class, pinIntent).setup().get();
        enter(pinScreen.findViewById(R.id.pinEntry_pinView), backend.state.pin);
        assertTrue("alert not cleared at the backend", SignedInApp.idleUntil(() -> vehicle.guardianAlert == null));
        assertTrue("alert still shown", SignedInApp.idleUntil(() -> !alertView.isShown()));
    }

    /** Job 27 with no tracking centre number: the call button is off, and the link under it opens the portal page. */
    @Test
    public void guardianAlertWithoutTrackingCentreLinksToThePortal() throws Exception {
        backend.state.vehicles.get(BackendState.PETROL_VIN).trackingCentreNumber = null;
        View alertView = showGuardianAlert();
        TextView link = alertView.findViewById(R.id.guardian_alert_tracking_centre_hyperlink_textView);
        assertTrue("portal link", SignedInApp.idleUntil(() -> link.length() > 0 && SignedInApp.tappable(link)));
        assertTrue("call button off", !alertView.findViewById(R.id.guardian_alert_tracking_centre_button).isEnabled());
        link.performClick();
        Intent portal = SignedInApp.nextStartedActivity();
        assertNotNull("nothing started", portal);
        assertEquals(Intent.ACTION_VIEW, portal.getAction());
        assertEquals(JLRApplication.fromContext(RuntimeEnvironment.getApplication()).appComponent.environmentRepository()
                .portalUrlSubject.Z(), portal.getDataString());
        assertPage(portal.getDataString(), "Owner portal");
    }

    /** Signs in with the backend's guardian alert raised and returns home's alert view once shown. */
    private View showGuardianAlert() {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        com.google.gson.JsonObject alert = new com.google.gson.JsonObject();
        alert.addProperty("status", "ACTIVE");
        alert.addProperty("created", "2026-12-16T20:15:00+0000");
        alert.addProperty("violation", "2026-12-16T20:14:30+0000");
        backend.state.vehicles.get(BackendState.PETROL_VIN).guardianAlert = alert;
        Intent home = SignedInApp.launch();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        testsupport.AccountScreen.acceptPrivacyPolicy();
        View alertView = main.findViewById(R.id.main_guardian_alert_view);
        assertTrue("alert not shown", SignedInApp.idleUntil(alertView::isShown));
        return alertView;
    }

    private static void enter(PinView pin, String digits) {
        int[] keys = {R.id.pin_button_0, R.id.pin_button_1, R.id.pin_button_2, R.id.pin_button_3, R.id.pin_button_4,
                R.id.pin_button_5, R.id.pin_button_6, R.id.pin_button_7, R.id.pin_button_8, R.id.pin_button_9};
        for (char digit : digits.toCharArray()) {
            SignedInApp.idleUntil(() -> !pin.inProgress);
            pin.findViewById(keys[digit - '0']).performClick();
        }
    }
}
