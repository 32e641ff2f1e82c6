package com.prireto.jaguar.api.cloudnotifications;

import static org.junit.Assert.assertTrue;

import backend.BackendState;
import com.prireto.jaguar.feature.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/** Push: once the core-data load has chosen the active vehicle, the device's Baidu target is registered for it. */
@RunWith(RobolectricTestRunner.class)
public class BaiduPushMessageReceiverTest extends BackendTest {
    @Test
    public void signingInRegistersTheBaiduTargetOfTheActiveVehicle() {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        SignedInApp.home(MainActivity.class);
        BackendState.Vehicle vehicle = backend.state.vehicles.get(BackendState.PETROL_VIN);
        assertTrue(SignedInApp.idleUntil(() -> {
            synchronized (backend.state) {
                return vehicle.notificationTargets.size() == 1
                        && vehicle.notificationTargets.get(0).getAsJsonObject().get("uri").getAsString().endsWith("SERVICE=baidu");
            }
        }));
    }
}
