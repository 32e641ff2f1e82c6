package com.prireto.jaguar.feature.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import backend.BackendState;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import com.prireto.jaguar.feature.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/**
 * Sign in (job 5), then the launcher screen loads the core data and routes home (job 1) to the
 * first vehicle (job 8).
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends BackendTest {
    @Test
    public void seededUserReachesHomeOfFirstVehicleWithItsStatus() {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        MainActivity home = SignedInApp.home(MainActivity.class);
        TextView nickname = home.findViewById(R.id.main_textView_nickname);
        TextView lastContacted = home.findViewById(R.id.statusBar_connectionStatus_subtitle);
        String expected = backend.state.vehicles.get(BackendState.PETROL_VIN).attributes.get("nickname").getAsString();
        assertTrue(SignedInApp.idleUntil(() -> expected.equals(nickname.getText().toString())
                && lastContacted.getText().toString().startsWith("Last contacted")));
    }

    @Test
    public void wrongPasswordStaysOnSignIn() {
        int tokens = backend.state.accessTokens.size();
        assertFalse(SignedInApp.signIn("not-" + new BackendState().password));
        assertEquals(tokens, backend.state.accessTokens.size());
    }
}
