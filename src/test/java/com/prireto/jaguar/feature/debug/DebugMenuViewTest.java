package com.prireto.jaguar.feature.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.Button;
import app.environment.CustomMockEnvironment;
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
    @Test
    public void pickedEnvironmentBecomesTheActiveOne() {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        EnvironmentRepository environments = landing.getAppComponent().environmentRepository();
        assertEquals("local", environments.savedEnvironmentType());
        // The mock address as the custom-mock input dialog stores it (that dialog is not on this menu's path).
        ((CustomMockEnvironment) environments.environments.get(1)).applyBaseUrl("http://localhost:8089");
        landing.binding.debugMenuLauncher.key.performLongClick();
        SignedInApp.idleUntil(() -> true);
        androidx.appcompat.app.AlertDialog menu = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(menu);
        ((Button) menu.findViewById(R.id.environment_switcher_button)).performClick();
        SignedInApp.idleUntil(() -> ShadowDialog.getLatestDialog() != menu);
        androidx.appcompat.app.AlertDialog selector = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(selector != menu);
        shadowOf(selector.getListView()).performItemClick(1);
        selector.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The addresses the app now talks to.
        assertTrue(SignedInApp.idleUntil(() -> "http://localhost:8089/oem/".equals(environments.if9Subject.Z())));
        assertEquals("http://localhost:8089/oem/", environments.createAccountUrlSubject.Z());
    }
}
