package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import backend.BackendStandIn;
import backend.BackendState;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.main.more.solletor.SolleTorActivity;
import com.prireto.jaguar.feature.more.account.AccountActivity;
import com.prireto.jaguar.feature.privacypolicy.PrivacyPolicyMessageActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Test support: the account screen of the signed-in user opened the way the More tab opens it, and
 * the screens its rows open.
 */
public final class AccountScreen {
    private AccountScreen() {
    }

    /** Signs in, reaches home, taps the More tab and its account row; returns the account screen. */
    public static AccountActivity open(BackendStandIn backend) {
        AccountActivity account = moreRow(backend, R.id.more_accountView, AccountActivity.class);
        acceptPrivacyPolicy();
        return account;
    }

    /**
     * Signs in, reaches home, taps the More tab and the given row; builds the screen the row opens,
     * which must be the given one.
     */
    public static <T extends Activity> T moreRow(BackendStandIn backend, int rowId, Class<T> expected) {
        backend.state.setSubscriptionsActive(BackendState.PETROL_VIN, true);
        MainActivity home = SignedInApp.home(MainActivity.class);
        home.findViewById(R.id.bottomBar_bottomBarItem_more).performClick();
        SignedInApp.idleUntil(() -> home.findViewById(R.id.main_moreView).isShown());
        // Opening the More tab may also start another screen (the feature onboarding): not this job's.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        home.findViewById(rowId).performClick();
        return Robolectric.buildActivity(expected, started(expected)).setup().get();
    }

    /** Taps home's More tab and its vehicle card; builds the vehicle settings hub it opens. */
    public static SolleTorActivity vehicleSettings(MainActivity home) {
        home.findViewById(R.id.bottomBar_bottomBarItem_more).performClick();
        SignedInApp.idleUntil(() -> home.findViewById(R.id.more_vehicle_card) != null && home.findViewById(R.id.more_vehicle_card).isShown());
        home.findViewById(R.id.more_vehicle_card).performClick();
        return Robolectric.buildActivity(SolleTorActivity.class, SignedInApp.nextStartedActivity()).setup().get();
    }

    /**
     * After a fresh sign-in the app asks for the privacy policy (and holds back its authorised
     * calls until it is accepted): accepts it on its message screen and the rules page.
     */
    public static void acceptPrivacyPolicy() {
        ActivityController<PrivacyPolicyMessageActivity> screen = Robolectric.buildActivity(PrivacyPolicyMessageActivity.class,
                started(PrivacyPolicyMessageActivity.class)).setup();
        PrivacyPolicyMessageActivity message = screen.get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignedInApp.idleUntil(() -> shadowOf(message).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult rules = shadowOf(message).getNextStartedActivityForResult();
        shadowOf(message).receiveResult(rules.intent, Activity.RESULT_OK, null);
        SignedInApp.idleUntil(() -> true);
        SignedInApp.destroyIfFinished(screen);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Taps the account screen's row and builds the screen it opens, which must be the given one. */
    public static <T extends Activity> T row(AccountActivity account, int rowId, Class<T> expected) {
        account.findViewById(rowId).performClick();
        return Robolectric.buildActivity(expected, started(expected)).setup().get();
    }

    /** The next started activity of the given class, skipping others; it must come. */
    public static Intent started(Class<?> expected) {
        Intent next;
        while ((next = SignedInApp.nextStartedActivity()) != null) {
            if (next.getComponent() != null && expected.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        throw new AssertionError(expected.getSimpleName() + " not started");
    }
}
