package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import backend.BackendState;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.signin.CoreDataActivity;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.AccountScreen;
import testsupport.BackendTest;
import testsupport.SignedInApp;

/**
 * Job 7: a password session whose access token the backend no longer accepts is refreshed and the
 * call retried; when the refresh is refused too, the session is marked expired and home hands over
 * to the launcher screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthSessionTest extends BackendTest {
    @Test
    public void aRefusedTokenIsRefreshedAndARefusedRefreshExpiresTheSession() {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        MainActivity home = SignedInApp.home(MainActivity.class);
        AccountScreen.acceptPrivacyPolicy();
        AuthSession session = home.getAppComponent().authSession();
        Set<String> refreshTokens;
        synchronized (backend.state) {
            refreshTokens = new HashSet<>(backend.state.refreshTokens);
            backend.state.accessTokens.clear();
        }
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(SignedInApp.idleUntil(() -> {
            synchronized (backend.state) {
                return !backend.state.accessTokens.isEmpty() && !backend.state.refreshTokens.containsAll(refreshTokens);
            }
        }));
        assertFalse(session.tokenExpired.c0());

        synchronized (backend.state) {
            backend.state.accessTokens.clear();
            backend.state.refreshTokens.clear();
        }
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(SignedInApp.idleUntil(() -> session.tokenExpired.c0() && !session.refreshInFlight.get()));
        Intent launcher = AccountScreen.started(CoreDataActivity.class);
        assertTrue(launcher.getBooleanExtra("IS_SHOW_ENHANCEMENT", false));
    }
}
