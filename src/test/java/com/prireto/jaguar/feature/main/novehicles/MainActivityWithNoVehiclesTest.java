package com.prireto.jaguar.feature.main.novehicles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import backend.BackendState;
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

    @Test
    public void accountWhoseVehiclesAreAllInactiveLandsOnNoVehicleHomeWithoutAskingForAnEmptyVin() {
        backend.state.vehicles.putAll(new BackendState().vehicles); // the seeded two, whatever ran before
        for (BackendState.Vehicle vehicle : backend.state.vehicles.values()) {
            vehicle.attributes.addProperty("deviceState", "ACTIVE_LEGISLATED_MODE");
        }
        MainActivityWithNoVehicles home = SignedInApp.home(MainActivityWithNoVehicles.class);
        SignedInApp.idleUntil(() -> false);
        int settled = backend.requests.size();
        SignedInApp.idleUntil(() -> false);
        assertFalse(backend.requests.toString(), backend.requests.stream().anyMatch(r -> r.contains("vehicles//")));
        assertTrue(backend.requests.size() - settled + " more requests", backend.requests.size() - settled < 20);
        assertTrue(home.findViewById(R.id.main_noVehicles_button_addVehicle) != null);
    }
}
