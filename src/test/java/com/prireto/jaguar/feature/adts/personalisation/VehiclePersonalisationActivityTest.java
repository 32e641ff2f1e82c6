package com.prireto.jaguar.feature.adts.personalisation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Instrumentation;
import android.content.Intent;
import androidx.test.platform.app.InstrumentationRegistry;
import app.toggle.ToggleView;
import backend.BackendState;
import com.google.gson.JsonObject;
import com.prireto.jaguar.api.toggle.params.SwitchVersionToggleParameters;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.main.more.solletor.editable.editscreen.EditNicknameActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.AccountScreen;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/**
 * Job 13: home opens the personalisation of a car that can be added and removed (ADTS) while
 * vehicle personalisation is on, and its nickname row opens the nickname editor.
 */
@RunWith(RobolectricTestRunner.class)
public class VehiclePersonalisationActivityTest extends BackendTest {
    @Test
    public void homeOpensThePersonalisationOfTheCarWhoseNicknameRowOpensTheEditor() {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        JsonObject capable = new JsonObject();
        capable.addProperty("value", true);
        capable.addProperty("state", "OK");
        JsonObject computed = new JsonObject();
        computed.add("ADTSCapable", capable);
        backend.state.vehicles.get(BackendState.PETROL_VIN).attributes.add("computedValues", computed);
        MainActivity home = SignedInApp.home(MainActivity.class);
        AccountScreen.acceptPrivacyPolicy();
        SignedInApp.online();
        // Personalisation is off by default; switched on through the app's toggle store, in every market.
        SwitchVersionToggleParameters.Market everywhere = new SwitchVersionToggleParameters.Market(
                SwitchVersionToggleParameters.InclusionRule.INCLUDE_ALL, Collections.emptyList());
        ((ToggleView) home.getAppComponent().vehicleStreams()).saveAdtsPersonalisation(new SwitchVersionToggleParameters(
                new SwitchVersionToggleParameters.MarketAvailability(everywhere, everywhere, false), Collections.emptyList()));
        // The user comes back to home.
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
    }
}
