package com.prireto.jaguar.feature.main.remotefunction.charge;

import static org.junit.Assert.assertTrue;

import android.view.View;
import backend.BackendState;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateViewTest;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/**
 * Charging control (job 22): a charge started on the Remote tab's charge page (its own class, as the
 * app of a test before it in ChargeViewTest, still running, would take that test's pushes).
 */
@RunWith(RobolectricTestRunner.class)
public class ChargeStartTest extends BackendTest {
    /**
     * The electric car's charge is paused on its cable: holding the charge button starts the charge
     * at the backend, and the page, given the car's new status, then shows the stop button; the
     * car's health status is asked for after the command.
     */
    @Test
    public void startsTheCharge() throws Exception {
        BackendState.Vehicle car = backend.state.vehicles.get(BackendState.ELECTRIC_VIN);
        car.status.put("EV_CHARGING_METHOD", "WIRED");
        car.status.put("EV_CHARGING_STATUS", "PAUSED");
        MainActivity home = ClimateViewTest.openCommands(BackendState.ELECTRIC_VIN);
        View remote = home.findViewById(R.id.main_remoteFunction);
        View charge = remote.findViewById(R.id.remoteFunction_button_charge);
        View stop = remote.findViewById(R.id.remoteFunction_button_stopCharge);
        assertTrue("charge button", play(() -> charge.isShown() && stop.getVisibility() != View.VISIBLE));
        long down = android.os.SystemClock.uptimeMillis();
        charge.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN,
                charge.getWidth() / 2f, charge.getHeight() / 2f, 0));
        assertTrue("charging at the backend", play(() -> "CHARGING".equals(car.status.get("EV_CHARGING_STATUS"))));
        assertTrue("stop shown once charging", play(() -> stop.getVisibility() == View.VISIBLE));
        // the vehicle health service is then asked for a fresh status
        assertTrue("health status asked", play(() -> backend.requests.contains("POST vehicles/" + BackendState.ELECTRIC_VIN + "/healthstatus")));
    }

    /** Runs the main looper's clock on, so animations and delays play out, until the condition holds. */
    private static boolean play(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return false;
    }
}
