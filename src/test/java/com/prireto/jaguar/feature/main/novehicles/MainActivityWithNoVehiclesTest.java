package com.prireto.jaguar.feature.main.novehicles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import com.prireto.jaguar.feature.adts.AddVehicleActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testsupport.BackendTest;
import testsupport.SignedInApp;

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
    }
}
