package com.prireto.jaguar.feature.securitystatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.toggle.ToggleView;
import backend.BackendState;
import com.prireto.jaguar.api.toggle.params.SwitchVersionToggleParameters;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.AccountScreen;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/**
 * Security status details (job 15): the home security card opens the list of the vehicle's
 * security items, which shows what the vehicle reports open.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityStatusDetailsActivityTest extends BackendTest {
    @Test
    public void securityCardOpensTheVehicleItemsWithAnOpenWindow() throws Exception {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        backend.state.vehicles.get(BackendState.PETROL_VIN).status.put("WINDOW_REAR_LEFT_STATUS", "OPEN");
        MainActivity home = SignedInApp.home(MainActivity.class);
        home.findViewById(R.id.main_securityStatus).performClick();
        Intent open = SignedInApp.nextStartedActivity();
        assertEquals(SecurityStatusDetailsActivity.class.getName(), open.getComponent().getClassName());
        SecurityStatusDetailsActivity details = Robolectric.buildActivity(SecurityStatusDetailsActivity.class, open).setup().get();
        RecyclerView list = details.findViewById(R.id.security_status_recyclerView);
        assertTrue(SignedInApp.rows(list).toString(), SignedInApp.idleUntil(() -> SignedInApp.rows(list).contains("Window: Open")));
        // The doors and the alarm as the backend reports them, beside the window.
        assertTrue(SignedInApp.rows(list).containsAll(java.util.Arrays.asList("Door: Closed", "Status: Alarm set")));
        assertEquals(View.GONE, details.findViewById(R.id.security_emptyView).getVisibility());
    }

    /**
     * Job 15's walk-away alert: on the security screen the WAUA switch shows the alert on as the
     * backend holds it, and turns it off after the PIN, which the screen asks for in its PIN panel
     * (a wrong one refused first); switched again, it turns the alert on at the backend.
     */
    @Test
    public void walkAwaySwitchTurnsTheAlertOffWithThePin() throws Exception {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        BackendState.Vehicle car = backend.state.vehicles.get(BackendState.PETROL_VIN);
        car.wauaStatus = "ACTIVE";
        MainActivity home = SignedInApp.home(MainActivity.class);
        // The walk-away alert is off by default; switched on through the app's toggle store, in every market.
        SwitchVersionToggleParameters.Market everywhere = new SwitchVersionToggleParameters.Market(
                SwitchVersionToggleParameters.InclusionRule.INCLUDE_ALL, Collections.emptyList());
        ((ToggleView) home.getAppComponent().vehicleStreams()).saveWaua(new SwitchVersionToggleParameters(
                new SwitchVersionToggleParameters.MarketAvailability(everywhere, everywhere, false), Collections.emptyList()));
        AccountScreen.acceptPrivacyPolicy();
        SignedInApp.online();
        home.findViewById(R.id.main_securityStatus).performClick();
        Intent open = SignedInApp.nextStartedActivity();
        SecurityStatusDetailsActivity details = Robolectric.buildActivity(SecurityStatusDetailsActivity.class, open).setup().get();
        CompoundButton walkAway = details.findViewById(R.id.waua_switch);
        assertTrue("walk-away switch", SignedInApp.idleUntil(walkAway::isShown));
        assertTrue("walk-away alert on", SignedInApp.idleUntil(walkAway::isChecked));
        // switching off asks for the PIN
        walkAway.performClick();
        View pin = details.findViewById(R.id.security_pinView);
        assertTrue("PIN panel", SignedInApp.idleUntil(pin::isShown));
        enter(pin, "9999");
        TextView error = pin.findViewById(R.id.pin_textView_errorMessage);
        assertTrue("wrong PIN refused", SignedInApp.idleUntil(() -> error.getText().toString().startsWith("Incorrect PIN")));
        enter(pin, backend.state.pin);
        assertTrue("alert off at the backend", SignedInApp.idleUntil(() -> "INACTIVE".equals(car.wauaStatus)));
        assertTrue("PIN panel closed", SignedInApp.idleUntil(() -> !pin.isShown() && walkAway.isShown() && !walkAway.isChecked()));
        // switching on again needs no PIN
        walkAway.performClick();
        assertTrue("alert on at the backend", SignedInApp.idleUntil(() -> "ACTIVE".equals(car.wauaStatus)));
        assertTrue("walk-away alert shown on", SignedInApp.idleUntil(() -> !pin.isShown() && walkAway.isChecked()));
    }

    private static void enter(View pin, String digits) {
        int[] keys = {R.id.pin_button_0, R.id.pin_button_1, R.id.pin_button_2, R.id.pin_button_3, R.id.pin_button_4,
                R.id.pin_button_5, R.id.pin_button_6, R.id.pin_button_7, R.id.pin_button_8, R.id.pin_button_9};
        for (char digit : digits.toCharArray()) {
            pin.findViewById(keys[digit - '0']).performClick();
            SignedInApp.idleUntil(() -> true);
        }
    }
}
