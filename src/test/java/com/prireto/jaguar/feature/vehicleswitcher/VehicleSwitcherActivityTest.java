package com.prireto.jaguar.feature.vehicleswitcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.vehicle.RemoveVehicleParams;
import backend.BackendState;
import com.prireto.jaguar.feature.adts.AddVehicleActivity;
import com.prireto.jaguar.feature.adts.RemoveVehicleActivity;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.AccountScreen;
import testsupport.BackendTest;
import testsupport.Finger;
import testsupport.SignedInApp;

/**
 * Job 10: More tab, vehicle switcher. Tapping the active car relaunches nothing; tapping the
 * other car relaunches the app to that car's home, started once. Jobs 11 and 12: its add button and remove icon.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleSwitcherActivityTest extends BackendTest {
    /**
     * The row the activity's list shows for the given VIN, as the activity lays it out; it must show
     * one. Waits until the list's load has ended: till then the progress panel over the list takes
     * every touch.
     */
    private static View row(RecyclerView list, String vin) {
        View[] found = new View[1];
        View progress = list.getRootView().findViewById(R.id.vehicleSwitcher_viewGroup_progress);
        SignedInApp.idleUntil(() -> {
            if (progress.isShown()) return false;
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView vinText = list.getChildAt(i).findViewById(R.id.vehicleSwitcherItem_textView_vin);
                if (vinText != null && vinText.getText().toString().contains(vin)) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        if (found[0] == null) throw new AssertionError(vin + " not shown; list " + list.getHeight() + " px high");
        return found[0];
    }

    /** Job 11: the switcher's add button opens the add-vehicle flow on the vehicle cloud's page. */
    @Test
    public void addButtonOpensTheAddVehiclePage() throws Exception {
        backend.state.vehicles.putAll(new BackendState().vehicles); // the seeded two, whatever ran before
        backend.state.setSubscriptionsActive(BackendState.ELECTRIC_VIN, true);
        VehicleSwitcherActivity switcher = AccountScreen.moreRow(backend, R.id.main_imageView_vehicleSwitcher,
                VehicleSwitcherActivity.class);
        AccountScreen.acceptPrivacyPolicy();
        View add = switcher.findViewById(R.id.vehicleSwitcher_button_addVehicle);
        assertTrue("add button", SignedInApp.idleUntil(add::isShown));
        add.performClick();
        Intent next = AccountScreen.started(AddVehicleActivity.class);
        assertEquals("VEHICLE_SWITCHER", next.getStringExtra("START_ACTIVITY"));
        AddVehicleActivity flow = Robolectric.buildActivity(AddVehicleActivity.class, next).setup().get();
        assertTrue(SignedInApp.idleUntil(() -> flow.presenter.getCurrentUrl() != null));
        assertPage(flow.presenter.getCurrentUrl(), "Add a vehicle");
    }

    @Test
    public void tappingTheOtherCarRelaunchesToItsHome() {
        backend.state.setSubscriptionsActive(BackendState.ELECTRIC_VIN, true);
        VehicleSwitcherActivity switcher = AccountScreen.moreRow(backend, R.id.main_imageView_vehicleSwitcher,
                VehicleSwitcherActivity.class);
        AccountScreen.acceptPrivacyPolicy();
        RecyclerView list = switcher.findViewById(R.id.vehicleSwitcher_recyclerView);
        assertTrue(SignedInApp.rows(list).toString(), SignedInApp.idleUntil(() -> SignedInApp.rows(list).size() == 2));
        Finger.tap(row(list, BackendState.PETROL_VIN));
        assertNull(SignedInApp.nextStartedActivity());
        Finger.tap(row(list, BackendState.ELECTRIC_VIN));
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
    public void returningFromTheRemoveFlowShowsTheListWithoutTheRemovedCar() throws Exception {
        backend.state.setSubscriptionsActive(BackendState.ELECTRIC_VIN, true);
        VehicleSwitcherActivity switcher = AccountScreen.moreRow(backend, R.id.main_imageView_vehicleSwitcher,
                VehicleSwitcherActivity.class);
        AccountScreen.acceptPrivacyPolicy();
        RecyclerView list = switcher.findViewById(R.id.vehicleSwitcher_recyclerView);
        assertTrue(SignedInApp.rows(list).toString(), SignedInApp.idleUntil(() -> SignedInApp.rows(list).size() == 2));
        Finger.tap(row(list, BackendState.ELECTRIC_VIN).findViewById(R.id.vehicleSwitcherItem_imageView_removeVehicle));
        Intent remove = SignedInApp.nextStartedActivity();
        assertEquals(RemoveVehicleActivity.class.getName(), remove.getComponent().getClassName());
        assertEquals(BackendState.ELECTRIC_VIN, remove.getStringExtra("EXTRA_VIN"));
        // The flow's page, at the address its presenter builds for the car, comes from the vehicle cloud.
        RemoveVehicleActivity flow = Robolectric.buildActivity(RemoveVehicleActivity.class, remove).setup().get();
        Object[] url = new Object[1];
        flow.presenter.removeVehicleUrlUseCase.execute(new RemoveVehicleParams(flow.presenter.vin, "en_GB"))
                .subscribe(u -> url[0] = u, e -> url[0] = e);
        assertTrue(SignedInApp.idleUntil(() -> url[0] != null));
        assertPage(String.valueOf(url[0]), "Remove a vehicle");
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
