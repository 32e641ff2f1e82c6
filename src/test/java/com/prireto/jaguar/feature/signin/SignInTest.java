package com.prireto.jaguar.feature.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import backend.BackendStandIn;
import backend.BackendState;
import com.prireto.jaguar.feature.main.MainActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testsupport.SignedInApp;

/** Sign in (job 5), then the launcher screen loads the core data and routes home (job 1). */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = SignedInApp.startBackend();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.stop();
    }

    @Test
    public void seededUserIsRoutedHome() {
        assertEquals(MainActivity.class.getName(), SignedInApp.launch().getComponent().getClassName());
        assertFalse(backend.state.accessTokens.isEmpty());
    }

    @Test
    public void wrongPasswordStaysOnSignIn() {
        int tokens = backend.state.accessTokens.size();
        assertFalse(SignedInApp.signIn("not-" + new BackendState().password));
        assertEquals(tokens, backend.state.accessTokens.size());
    }
}
