package com.prireto.jaguar.feature.vehicleswitcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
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

/**
 * Job 10: More tab, vehicle switcher. Tapping the active car relaunches nothing; tapping the
 * other car relaunches the app to that car's home, started once.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleSwitcherActivityTest extends BackendTest {
    /** Lays the list out and taps the shown row whose VIN is the given one; false when none shows it. */
    private static boolean tapRow(RecyclerView list, String vin) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1800);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView vinText = row.findViewById(R.id.vehicleSwitcherItem_textView_vin);
            if (vinText != null && vinText.getText().toString().contains(vin)) {
                row.performClick();
                return true;
            }
        }
        return false;
    }

    @Test
    public void tappingTheOtherCarRelaunchesToItsHome() {
        backend.state.setSubscriptionsActive(BackendState.ELECTRIC_VIN, true);
        VehicleSwitcherActivity switcher = AccountScreen.moreRow(backend, R.id.main_imageView_vehicleSwitcher,
                VehicleSwitcherActivity.class);
        AccountScreen.acceptPrivacyPolicy();
        RecyclerView list = switcher.findViewById(R.id.vehicleSwitcher_recyclerView);
        assertTrue(SignedInApp.rows(list).toString(), SignedInApp.idleUntil(() -> SignedInApp.rows(list).size() == 2));
        assertTrue(tapRow(list, BackendState.PETROL_VIN));
        assertNull(SignedInApp.nextStartedActivity());
        assertTrue(tapRow(list, BackendState.ELECTRIC_VIN));
        Intent relaunch = SignedInApp.nextStartedActivity();
        assertTrue(String.valueOf(relaunch), relaunch != null);
        // the switch went through: the guardian status loaded for the car is stored, no error shown
        assertNull(switcher.errorDialog);
        Robolectric.buildActivity(com.prireto.jaguar.feature.signin.CoreDataActivity.class, relaunch).setup();
        Intent home = SignedInApp.nextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        for (Intent again; (again = SignedInApp.nextStartedActivity()) != null; ) {
            assertNotEquals("home started twice", home.getComponent(), again.getComponent());
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        TextView registration = main.findViewById(R.id.main_textView_reg);
        String expected = backend.state.vehicles.get(BackendState.ELECTRIC_VIN).attributes.get("registrationNumber").getAsString();
        assertTrue(registration.getText().toString(), SignedInApp.idleUntil(() -> expected.contentEquals(registration.getText())));
    }

    /**
     * Job 12: a row's remove icon opens the remove-vehicle flow for its car; once the flow has
     * removed the car at the backend, the switcher shows the list without it on return.
     */
    @Test
    public void returningFromTheRemoveFlowShowsTheListWithoutTheRemovedCar() {
        backend.state.setSubscriptionsActive(BackendState.ELECTRIC_VIN, true);
        VehicleSwitcherActivity switcher = AccountScreen.moreRow(backend, R.id.main_imageView_vehicleSwitcher,
                VehicleSwitcherActivity.class);
        AccountScreen.acceptPrivacyPolicy();
        RecyclerView list = switcher.findViewById(R.id.vehicleSwitcher_recyclerView);
        assertTrue(SignedInApp.rows(list).toString(), SignedInApp.idleUntil(() -> SignedInApp.rows(list).size() == 2));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1800);
        View removeIcon = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView vinText = list.getChildAt(i).findViewById(R.id.vehicleSwitcherItem_textView_vin);
            if (vinText.getText().toString().contains(BackendState.ELECTRIC_VIN)) {
                removeIcon = list.getChildAt(i).findViewById(R.id.vehicleSwitcherItem_imageView_removeVehicle);
            }
        }
        removeIcon.performClick();
        Intent remove = SignedInApp.nextStartedActivity();
        assertEquals(com.prireto.jaguar.feature.adts.RemoveVehicleActivity.class.getName(), remove.getComponent().getClassName());
        assertEquals(BackendState.ELECTRIC_VIN, remove.getStringExtra("EXTRA_VIN"));
        // The flow's page removes the car at the backend; the user comes back to the switcher.
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(switcher);
        instrumentation.callActivityOnStop(switcher);
        backend.state.vehicles.remove(BackendState.ELECTRIC_VIN);
        instrumentation.callActivityOnRestart(switcher);
        instrumentation.callActivityOnStart(switcher);
        instrumentation.callActivityOnResume(switcher);
        assertTrue(SignedInApp.rows(list).toString(), SignedInApp.idleUntil(() -> SignedInApp.rows(list).size() == 1));
    }
}
