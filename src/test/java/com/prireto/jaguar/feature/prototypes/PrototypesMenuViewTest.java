package com.prireto.jaguar.feature.prototypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.main.remotefunction.cac.CacPrototypeActivity;
import com.prireto.jaguar.widget.JLRToolbar;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import app.ui.binding.ToolbarBinding;
import backend.BackendState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/** Job 59: a long press on home's prototypes launcher opens the menu; its CAC button opens the prototype. */
@RunWith(RobolectricTestRunner.class)
public class PrototypesMenuViewTest extends BackendTest {
    @Test
    public void cacButtonOfPrototypesMenuOpensCacPrototype() throws Exception {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        MainActivity home = SignedInApp.home(MainActivity.class);
        home.findViewById(R.id.prototypes_launcher).performLongClick();
        SignedInApp.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog menu = ShadowDialog.getLatestDialog();
        assertNotNull("prototypes menu shown", menu);
        menu.findViewById(R.id.prototypes_cac_button).performClick();
        Intent next = SignedInApp.nextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(CacPrototypeActivity.class.getName(), next.getComponent().getClassName());
        CacPrototypeActivity prototype = Robolectric.buildActivity(CacPrototypeActivity.class, next).setup().get();
        JLRToolbar toolbar = (JLRToolbar) ((ToolbarBinding) prototype.binding.toolbarBinding).toolbar;
        assertEquals(home.getString(R.string.cac_prototype_name), String.valueOf(toolbar.titleView.getText()));
    }

    /**
     * With the electric car, which cleans its cabin air, the menu's labelled CAC button is enabled
     * and opens the prototype, which shows the cabin air cleaning controls.
     */
    @Test
    public void cacPrototypeShowsItsControlsOnceCacIsAvailable() throws Exception {
        BackendState.Vehicle petrol = backend.state.vehicles.remove(BackendState.PETROL_VIN);
        backend.state.vehicles.put(BackendState.PETROL_VIN, petrol);
        backend.state.setSubscriptionsActive(BackendState.ELECTRIC_VIN, true);
        MainActivity home = SignedInApp.home(MainActivity.class);
        home.findViewById(R.id.prototypes_launcher).performLongClick();
        SignedInApp.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Button cac = ShadowDialog.getLatestDialog().findViewById(R.id.prototypes_cac_button);
        assertEquals(home.getString(R.string.cac_prototype_name), cac.getText().toString());
        assertTrue("enabled once CAC is available", SignedInApp.idleUntil(cac::isEnabled));
        cac.performClick();
        CacPrototypeActivity prototype = Robolectric.buildActivity(CacPrototypeActivity.class, SignedInApp.nextStartedActivity()).setup().get();
        assertTrue("CAC controls", SignedInApp.idleUntil(() -> prototype.findViewById(R.id.cac_button_start).isShown()));
    }
}
