package com.prireto.jaguar.feature.securitystatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendState;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import com.prireto.jaguar.feature.pin.PinView;
import android.widget.CompoundButton;
import android.widget.TextView;
import org.junit.Test;
import testsupport.AccountScreen;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
     * Job 37: with its toggle on as shipped, the security details offer the walk-away alert; switching it on
     * activates it at the backend, switching it off asks for the PIN (a wrong one refused first).
     */
    @Test
    public void walkAwayAlertSwitchesOnAndOffWithThePin() throws Exception {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        MainActivity home = SignedInApp.home(MainActivity.class);
        AccountScreen.acceptPrivacyPolicy();
        SignedInApp.online();
        home.findViewById(R.id.main_securityStatus).performClick();
        SecurityStatusDetailsActivity details = Robolectric.buildActivity(SecurityStatusDetailsActivity.class, SignedInApp.nextStartedActivity()).setup().get();
        View waua = details.findViewById(R.id.waua_userToggle);
        CompoundButton toggle = waua.findViewById(R.id.waua_switch);
        assertTrue("walk-away row", SignedInApp.idleUntil(toggle::isShown));
        assertEquals(details.getString(R.string.waua_security_cell_title), ((TextView) waua.findViewById(R.id.waua_textView_title)).getText().toString());
        BackendState.Vehicle car = backend.state.vehicles.get(BackendState.PETROL_VIN);
        assertEquals("INACTIVE", car.wauaStatus);
        toggle.performClick();
        assertTrue("active at the backend", SignedInApp.idleUntil(() -> "ACTIVE".equals(car.wauaStatus)));
        assertTrue("switch on", SignedInApp.idleUntil(() -> toggle.isShown() && toggle.isChecked() && toggle.isEnabled()));
        toggle.performClick();
        View pin = details.findViewById(R.id.security_pinView);
        assertTrue("PIN pad", SignedInApp.idleUntil(pin::isShown));
        type(pin, "9999");
        TextView error = pin.findViewById(R.id.pin_textView_errorMessage);
        // keys are taken again once the fail animation has played
        assertTrue("wrong PIN refused", SignedInApp.idleUntil(() -> error.getText().toString().startsWith("Incorrect PIN") && !((PinView) pin).inProgress));
        assertEquals("ACTIVE", car.wauaStatus);
        type(pin, "1234");
        assertTrue("inactive at the backend", SignedInApp.idleUntil(() -> "INACTIVE".equals(car.wauaStatus)));
        assertTrue("switch off, PIN panel closed", SignedInApp.idleUntil(() -> !pin.isShown() && toggle.isShown() && !toggle.isChecked()));
    }

    private static void type(View pin, String digits) {
        int[] keys = {R.id.pin_button_0, R.id.pin_button_1, R.id.pin_button_2, R.id.pin_button_3, R.id.pin_button_4,
                R.id.pin_button_5, R.id.pin_button_6, R.id.pin_button_7, R.id.pin_button_8, R.id.pin_button_9};
        for (char digit : digits.toCharArray()) {
            pin.findViewById(keys[digit - '0']).performClick();
            SignedInApp.idleUntil(() -> true);
        }
    }
}
