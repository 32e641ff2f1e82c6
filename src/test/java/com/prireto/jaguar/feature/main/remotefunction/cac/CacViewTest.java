package com.prireto.jaguar.feature.main.remotefunction.cac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import backend.BackendState;
import com.google.android.material.tabs.TabLayout;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateViewTest;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/** Cabin air cleaning (job 21) on the Remote tab's CAC page of the electric car. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CacViewTest extends BackendTest {
    /**
     * Holding the CAC button starts the cleaning at the backend with the PIN; the car's reading
     * then shows the outside and cabin PM2.5 on the page; the stop button stops it. A cycle the car
     * then rejects blocks the page under its title.
     */
    @Test
    public void startsCabinAirCleaningAndShowsTheAirQuality() throws Exception {
        BackendState.Vehicle car = backend.state.vehicles.get(BackendState.ELECTRIC_VIN);
        car.cabinPm25 = 9;
        MainActivity home = ClimateViewTest.openCommands(BackendState.ELECTRIC_VIN);
        View remote = home.findViewById(R.id.main_remoteFunction);
        TabLayout tabs = remote.findViewById(R.id.remote_tabLayout);
        String title = home.getString(R.string.remote_cac_title);
        assertTrue("CAC tab", SignedInApp.idleUntil(() -> tabs.getTabCount() > 0
                && title.contentEquals(String.valueOf(tabs.getTabAt(tabs.getTabCount() - 1).getText()))));
        ViewPager2 pager = remote.findViewById(R.id.remote_viewPager);
        pager.setCurrentItem(tabs.getTabCount() - 1, false);
        assertTrue("CAC page", ClimateViewTest.until(() -> remote.findViewById(R.id.cac_button_start) != null
                && remote.findViewById(R.id.cac_button_start).isShown()));
        View start = remote.findViewById(R.id.cac_button_start);

        ClimateViewTest.hold(start);
        assertTrue("cleaning at the backend", ClimateViewTest.until(() -> "ACTIVE".equals(car.status.get("CAC_OPERATING_STATE"))));
        // outside: the index 42 around the car as PM2.5 (29); inside: the cabin's 9
        TextView description = ((View) start.getParent()).findViewById(R.id.remoteFunction_textView_description);
        String shown = home.getString(R.string.remote_cac_aqi_full, "29", "9");
        assertTrue("air quality shown", ClimateViewTest.until(() -> shown.contentEquals(description.getText().toString())));
        // the running cycle's progress and the cycle's length tell what their numbers count
        TextView progress = remote.findViewById(R.id.cac_textView_cycleProgress);
        assertTrue(progress.getText().toString(), ClimateViewTest.until(() -> progress.getText().toString().matches("\\d+% .*\\d+ min.*")));
        assertTrue(((TextView) remote.findViewById(R.id.cac_textView_cycleDuration)).getText().toString().matches(".*\\d+ min.*"));

        View stop = remote.findViewById(R.id.cac_button_stop);
        assertTrue("stop shown", ClimateViewTest.until(stop::isShown));
        assertTrue("stop labelled, on screen", ((TextView) stop).length() > 0 && SignedInApp.idleUntil(() -> SignedInApp.tappable(stop)));
        stop.performClick();
        assertTrue("stopped at the backend", ClimateViewTest.until(() -> "INACTIVE".equals(car.status.get("CAC_OPERATING_STATE"))));

        // the car then reports a cycle it rejected for a system fault: the inhibited layout shows
        // its page title in its header, with the fault's message
        car.status.put("CAC_LAST_CYCLE_STATUS", "REJECTED");
        car.status.put("CAC_LAST_CYCLE_ERROR", "hvacSystemFailure");
        backend.pushStatus(BackendState.ELECTRIC_VIN);
        View inhibited = remote.findViewById(R.id.cac_inhibited_layout);
        assertTrue("inhibited page", ClimateViewTest.until(inhibited::isShown));
        assertEquals(home.getString(R.string.remote_cac_inhibited_system_failure),
                ((TextView) inhibited.findViewById(R.id.cac_inhibited_message_body)).getText().toString());
        assertEquals(home.getString(R.string.remote_cac_inhibited_title), ((TextView) inhibited.findViewById(R.id.cac_inhibited_header)
                .findViewById(R.id.remoteFunction_textView_prompt)).getText().toString());
    }
}
