package com.prireto.jaguar.feature.main.nortatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendState;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.AccountScreen;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/** Range and charge detail (job 16) with its charge schedules (job 23). */
@RunWith(RobolectricTestRunner.class)
public class NortaTiaActivityTest extends BackendTest {
    /** Home's range card opens the charge detail, whose schedules list loads the car's departure timers. */
    @Test
    public void chargeDetailListsTheSchedules() throws Exception {
        BackendState.Vehicle petrol = backend.state.vehicles.remove(BackendState.PETROL_VIN);
        backend.state.vehicles.put(BackendState.PETROL_VIN, petrol);
        backend.state.setSubscriptionsActive(BackendState.ELECTRIC_VIN, true);
        MainActivity home = SignedInApp.home(MainActivity.class);
        AccountScreen.acceptPrivacyPolicy();
        SignedInApp.online();
        home.findViewById(R.id.main_rangeStatus).performClick();
        Intent next = SignedInApp.nextStartedActivity();
        assertEquals(NortaTiaActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(NortaTiaActivity.class, next).setup().get();
        RecyclerView list = detail.findViewById(R.id.schedules_list);
        assertTrue("schedules listed", SignedInApp.idleUntil(() -> list.isShown() && list.getAdapter().getItemCount() > 0));
        assertTrue(backend.requests.toString(), backend.requests.contains("GET vehicles/" + BackendState.ELECTRIC_VIN + "/departuretimers"));
    }
}
