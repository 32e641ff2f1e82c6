package com.prireto.jaguar.feature.adts.personalisation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import androidx.test.platform.app.InstrumentationRegistry;
import backend.BackendState;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.main.more.solletor.editable.editscreen.EditNicknameActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import testsupport.AccountScreen;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/**
 * Job 13: home opens the personalisation of the car that came through the add-vehicle flow (the
 * stand-in's electric car is ADTS-capable; personalisation is on as shipped). Its nickname row opens
 * the nickname editor; back asks to leave, and once the user confirms, home opens it no more.
 */
@RunWith(RobolectricTestRunner.class)
public class VehiclePersonalisationActivityTest extends BackendTest {
    @Test
    public void homeOpensThePersonalisationOfTheNewCarUntilItIsFinished() {
        // The electric car is the active one.
        backend.state.vehicles.put(BackendState.PETROL_VIN, backend.state.vehicles.remove(BackendState.PETROL_VIN));
        backend.state.setSubscriptionsActive(BackendState.ELECTRIC_VIN, true);
        MainActivity home = SignedInApp.home(MainActivity.class);
        AccountScreen.acceptPrivacyPolicy();
        SignedInApp.online();
        // Home reads the car's personalisation each time it shows; the user comes back to it.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(home);
        instrumentation.callActivityOnResume(home);
        Intent personalisation = AccountScreen.started(VehiclePersonalisationActivity.class);
        VehiclePersonalisationActivity screen = Robolectric.buildActivity(VehiclePersonalisationActivity.class, personalisation).setup().get();
        // online, no connection error; the PIN pad waits until a change asks for it
        SignedInApp.idleUntil(() -> true);
        assertFalse(screen.findViewById(R.id.adtsPersonalisation_noInternetError_tryAgain).isShown());
        assertFalse(screen.findViewById(R.id.adtsPersonalisation_pinView).isShown());
        screen.findViewById(R.id.vehiclePersonalisation_layout_nickname).performClick();
        Intent editor = SignedInApp.nextStartedActivity();
        assertNotNull(editor);
        assertEquals(EditNicknameActivity.class.getName(), editor.getComponent().getClassName());

        screen.onBackPressed();
        assertTrue("exit dialog", SignedInApp.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue("finished", SignedInApp.idleUntil(screen::isFinishing));
        // Back on home, the finished personalisation does not open again.
        instrumentation.callActivityOnPause(home);
        instrumentation.callActivityOnResume(home);
        for (Intent next; (next = SignedInApp.nextStartedActivity()) != null; ) {
            assertTrue("opened again", !VehiclePersonalisationActivity.class.getName().equals(next.getComponent().getClassName()));
        }
    }
}
