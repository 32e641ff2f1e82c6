package com.prireto.jaguar.feature.more.preference;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RadioButton;
import android.widget.TextView;
import backend.BackendState;
import com.prireto.jaguar.api.units.Distance;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.widget.UnitPreferencesView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.AccountScreen;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/** Job 44: miles chosen in the unit preferences are stored with the user, and home shows the range in miles. */
@RunWith(RobolectricTestRunner.class)
public class UnitPreferenceActivityTest extends BackendTest {
    @Test
    public void milesChosenAreStoredAndHomeShowsRangeInMiles() {
        backend.state.vehicles.get(BackendState.PETROL_VIN).status.put("DISTANCE_TO_EMPTY_FUEL", "160");
        SignedInApp.online();
        UnitPreferenceActivity screen = AccountScreen.row(AccountScreen.open(backend), R.id.account_unitPreferences, UnitPreferenceActivity.class);
        UnitPreferencesView distance = screen.findViewById(R.id.unitPreferences_distanceView);
        assertTrue("distance options shown", SignedInApp.idleUntil(() -> distance.radioButtons.get(Distance.MILES.ordinal()) != null));
        ((RadioButton) distance.radioButtons.get(Distance.MILES.ordinal())).performClick();
        assertTrue("done enabled", SignedInApp.idleUntil(() -> shadowOf(screen).getOptionsMenu().findItem(R.id.action_done).isEnabled()));
        shadowOf(screen).clickMenuItem(R.id.action_done);
        assertTrue("stored: " + backend.state.user, SignedInApp.idleUntil(() -> backend.state.user.getAsJsonObject("contact")
                .getAsJsonObject("userPreferences").get("unitsOfMeasurement").getAsString().startsWith("Miles ")));

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView range = home.findViewById(R.id.statusBar_vehicleRange);
        assertTrue(range.getText().toString(), SignedInApp.idleUntil(() -> "99 mi".contentEquals(range.getText())));
    }
}
