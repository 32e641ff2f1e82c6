package com.prireto.jaguar.feature.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;
import app.environment.EnvironmentRepository;
import com.prireto.jaguar.feature.landing.LandingActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/** Job 58: the hidden debug menu on landing switches the environment the app talks to. */
@RunWith(RobolectricTestRunner.class)
public class DebugMenuViewTest extends BackendTest {
    private static androidx.appcompat.app.AlertDialog nextDialog(android.app.Dialog previous) {
        SignedInApp.idleUntil(() -> ShadowDialog.getLatestDialog() != previous);
        android.app.Dialog next = ShadowDialog.getLatestDialog();
        assertTrue(next != previous);
        return (androidx.appcompat.app.AlertDialog) next;
    }

    @Test
    public void customMockAddressBecomesTheActiveEnvironment() {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        EnvironmentRepository environments = landing.getAppComponent().environmentRepository();
        assertEquals("local", environments.savedEnvironmentType());
        landing.binding.debugMenuLauncher.key.performLongClick();
        androidx.appcompat.app.AlertDialog menu = nextDialog(null);
        assertNotNull(menu);
        ((Button) menu.findViewById(R.id.environment_switcher_button)).performClick();
        androidx.appcompat.app.AlertDialog selector = nextDialog(menu);
        shadowOf(selector.getListView()).performItemClick(1);
        selector.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The custom mock asks for its address first.
        androidx.appcompat.app.AlertDialog address = nextDialog(selector);
        ((EditText) address.findViewById(R.id.customMock_EditText)).setText("http://localhost:8089");
        address.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(SignedInApp.idleUntil(() -> "http://localhost:8089/oem/".equals(environments.if9Subject.Z())));
        assertEquals("custom mock", environments.savedEnvironmentType());
        // Signing in through the mock reaches its CVP too: the CVP sign-in is stored.
        assertTrue(SignedInApp.signIn(new backend.BackendState().password));
        assertTrue(SignedInApp.idleUntil(() -> {
            com.prireto.jaguar.api.cvp.CvpAuthCache cvp = environments.preferences.get(com.prireto.jaguar.api.cvp.CvpAuthCache.class, ".cvp_auth_model");
            return cvp != null && cvp.auth != null;
        }));
    }
}
