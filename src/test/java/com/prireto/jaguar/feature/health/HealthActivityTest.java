package com.prireto.jaguar.feature.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendState;
import com.google.gson.JsonObject;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/** Vehicle health alerts (job 14): the home health card opens the list, which shows the alert the vehicle reports. */
@RunWith(RobolectricTestRunner.class)
public class HealthActivityTest extends BackendTest {
    @Test
    public void reportedAlertIsListed() throws Exception {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        JsonObject alert = new JsonObject();
        alert.addProperty("key", "WASHER_FLUID_LEVEL");
        alert.addProperty("value", "LOW");
        alert.addProperty("active", true);
        backend.state.vehicles.get(BackendState.PETROL_VIN).alerts.add(alert);
        MainActivity home = SignedInApp.home(MainActivity.class);
        home.findViewById(R.id.main_healthStatus).performClick();
        Intent open = SignedInApp.nextStartedActivity();
        assertEquals(HealthActivity.class.getName(), open.getComponent().getClassName());
        HealthActivity health = Robolectric.buildActivity(HealthActivity.class, open).setup().get();
        RecyclerView list = health.findViewById(R.id.health_rc_issues);
        assertTrue(SignedInApp.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, health.findViewById(R.id.health_ll_no_issues).getVisibility());
    }
}
