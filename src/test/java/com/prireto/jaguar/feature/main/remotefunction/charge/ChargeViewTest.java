package com.prireto.jaguar.feature.main.remotefunction.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import backend.BackendState;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.main.remotefunction.climate.climateButton.ClimateButton;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateViewTest;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/** Charging control (job 22) on the Remote tab's charge page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChargeViewTest extends BackendTest {
    /**
     * The electric car (the active one) charges on its cable: the charge page shows the charge
     * state, its rate per hour and the time remaining, and its stop button stops the charge at the backend.
     */
    @Test
    public void stopsTheCharge() throws Exception {
        BackendState.Vehicle car = backend.state.vehicles.get(BackendState.ELECTRIC_VIN);
        car.status.put("EV_CHARGING_METHOD", "WIRED");
        car.status.put("EV_CHARGING_STATUS", "CHARGING");
        car.status.put("EV_MINUTES_TO_FULLY_CHARGED", "135");
        car.status.put("EV_CHARGING_RATE_KM_PER_HOUR", "12");
        MainActivity home = ClimateViewTest.openCommands(BackendState.ELECTRIC_VIN);
        View remote = home.findViewById(R.id.main_remoteFunction);
        // the climate page's start button shows its idle animation
        ClimateButton climate = remote.findViewById(R.id.remoteFunction_button_startClimate);
        assertTrue("climate button animation", SignedInApp.idleUntil(() -> climate.animationView.getComposition() != null));

        View stop = remote.findViewById(R.id.remoteFunction_button_stopCharge);
        assertTrue("stop shown while charging", SignedInApp.idleUntil(() -> stop.getVisibility() == View.VISIBLE));
        com.google.android.material.tabs.TabLayout tabs = remote.findViewById(R.id.remote_tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (home.getString(R.string.remote_charging_title).contentEquals(String.valueOf(tabs.getTabAt(i).getText()))) tabs.getTabAt(i).select();
        }
        ScrollView page = remote.findViewById(R.id.remote_charge_scrollView);
        TextView rate = page.findViewById(R.id.remoteFunction_textView_description);
        assertTrue("rate shown", SignedInApp.idleUntil(rate::isShown));
        assertEquals("Charging at 12 km per hour", rate.getText().toString());
        // the rate line takes room: on this screen the page is scrolled down to reach stop
        assertTrue("stop labelled, on screen", SignedInApp.idleUntil(() -> {
            page.fullScroll(View.FOCUS_DOWN); // a swipe up, as the page is laid out
            return ((TextView) stop).length() > 0 && SignedInApp.tappable(stop);
        }));
        TextView remaining = remote.findViewById(R.id.remoteFunction_charge_textView_timeRemaining);
        assertTrue(remaining.getText().toString(), remaining.getText().toString().contains("2"));
        assertTrue(remaining.getText().toString(), remaining.getText().toString().contains("15"));
        stop.performClick();
        assertTrue("stopped at the backend", SignedInApp.idleUntil(() -> "PAUSED".equals(car.status.get("EV_CHARGING_STATUS"))));
    }
}
