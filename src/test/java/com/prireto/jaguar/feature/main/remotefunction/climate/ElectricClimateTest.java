package com.prireto.jaguar.feature.main.remotefunction.climate;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import backend.BackendState;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.main.remotefunction.climate.evClimate.EVClimateView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import testsupport.BackendTest;

/** Climate (job 20) on the electric car, in a class of its own (state carried over between two sign-ins in one class). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ElectricClimateTest extends BackendTest {
    /**
     * The electric car's climate page is its electric climate (ECC toggle stored, ECC among its
     * services), not engine start; press and hold on start starts the car's climate at the backend,
     * the stop button stops it.
     */
    @Test
    public void startsAndStopsTheElectricClimate() throws Exception {
        BackendState.Vehicle car = backend.state.vehicles.get(BackendState.ELECTRIC_VIN);
        MainActivity home = ClimateViewTest.openCommands(BackendState.ELECTRIC_VIN);
        ViewGroup content = home.findViewById(R.id.main_remoteFunction).findViewById(R.id.remoteClimateRoot_contentView);
        assertTrue("electric climate view", ClimateViewTest.until(() -> content.getChildCount() == 1 && content.getChildAt(0) instanceof EVClimateView));
        View start = content.findViewById(R.id.remoteFunction_button_startClimate);
        assertTrue("its start button is shown", start.isShown());

        ClimateViewTest.hold(start);
        assertTrue("climate started at the backend", ClimateViewTest.until(() -> "PRECLIM".equals(car.status.get("EV_PRECONDITION_OPERATING_STATUS"))));
        View stop = content.findViewById(R.id.remoteFunction_button_stopClimate);
        assertTrue("stop shown once started", ClimateViewTest.until(stop::isShown));
        assertTrue("stop labelled, on screen", ((android.widget.TextView) stop).length() > 0 && testsupport.SignedInApp.idleUntil(() -> testsupport.SignedInApp.tappable(stop)));
        stop.performClick();
        assertTrue("climate stopped at the backend", ClimateViewTest.until(() -> "OFF".equals(car.status.get("EV_PRECONDITION_OPERATING_STATUS"))));
    }
}
