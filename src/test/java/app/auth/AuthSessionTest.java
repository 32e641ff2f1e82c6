package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import backend.BackendState;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.landing.LandingActivity;
import com.prireto.jaguar.feature.signin.CoreDataActivity;
import com.prireto.jaguar.feature.signin.SignInActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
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
 * call retried; when the refresh is refused too, the session is marked expired and home asks for
 * authentication: its dialog signs out to landing, and signing in again with the password opens home.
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
        MainActivity expiredHome = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(SignedInApp.idleUntil(() -> session.tokenExpired.c0() && !session.refreshInFlight.get()));
        DialogFragment dialog = (DialogFragment) expiredHome.getSupportFragmentManager().findFragmentByTag("AuthRequiredDialog");
        assertTrue(dialog != null && dialog.getDialog().isShowing());
        assertFalse(expiredHome.isFinishing());
        dialog.getDialog().findViewById(R.id.auth_required_negative_button).performClick();
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class,
                AccountScreen.started(LandingActivity.class)).setup().get();
        assertFalse(session.isSignedIn());

        landing.findViewById(R.id.landing_button_signIn).performClick();
        AccountScreen.started(SignInActivity.class);
        // the homes still open may meanwhile open the new feature's onboarding (job 54)
        assertTrue(SignedInApp.signIn(new BackendState().password));
        Robolectric.buildActivity(CoreDataActivity.class).setup();
        AccountScreen.started(MainActivity.class);
        assertFalse(session.tokenExpired.c0());
    }
}
