package com.prireto.jaguar.feature.securitystatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendState;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.Test;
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
}
