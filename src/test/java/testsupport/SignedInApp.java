package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.AlertBinding;
import backend.BackendStandIn;
import backend.BackendState;
import com.prireto.jaguar.feature.createaccount.acceptrules.AcceptRulesActivity;
import com.prireto.jaguar.feature.landing.LandingActivity;
import com.prireto.jaguar.feature.signin.CoreDataActivity;
import com.prireto.jaguar.feature.signin.SignInActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import databinding.SignInPasswordBinding;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Test support: the backend stand-in on the port the app's environments name, and the seeded user
 * signed in through the app's own sign-in screen, then taken through the launcher screen to home.
 */
public final class SignedInApp {
    private SignedInApp() {
    }

    /** Starts the backend stand-in (and the keystore stand-in the app's secure storage needs). */
    public static BackendStandIn startBackend() throws Exception {
        AndroidKeyStoreStandIn.install();
        BackendStandIn backend = new BackendStandIn();
        backend.start();
        return backend;
    }

    /**
     * Marks the phone online: Robolectric's device reports no internet capability unless told, and
     * the screens check it before loading. Returns the connectivity manager.
     */
    public static ConnectivityManager online() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // As a device does, tell the callbacks already registered (the app's connectivity monitor).
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(cm.getActiveNetwork(), caps);
        }
        return cm;
    }

    /** Idles the main looper until the condition holds or about ten seconds pass. */
    public static boolean idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return false;
    }

    /** The next activity the app started, waiting for it; null when none came. */
    public static Intent nextStartedActivity() {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the app at its launcher screen, signed out; returns the landing screen it routes to. */
    public static LandingActivity landing() {
        Robolectric.buildActivity(CoreDataActivity.class).setup();
        return Robolectric.buildActivity(LandingActivity.class, AccountScreen.started(LandingActivity.class)).setup().get();
    }

    /**
     * Taps the landing screen's sign-in button, accepts the policy page that a fresh install shows
     * first, and returns the sign-in screen that then opens.
     */
    public static SignInActivity signInScreen(LandingActivity landing) {
        landing.findViewById(R.id.landing_button_signIn).performClick();
        shadowOf(landing).receiveResult(AccountScreen.started(AcceptRulesActivity.class), Activity.RESULT_OK, null);
        return Robolectric.buildActivity(SignInActivity.class, AccountScreen.started(SignInActivity.class)).setup().get();
    }

    /**
     * Signs the seeded user in on the sign-in screen; true when the screen closes with RESULT_OK,
     * which the landing screen answers by opening the launcher screen.
     */
    public static boolean signIn(String password) {
        ActivityController<SignInActivity> screen = Robolectric.buildActivity(SignInActivity.class).setup();
        SignInActivity activity = screen.get();
        AlertBinding usernamePage = (AlertBinding) activity.binding.tabLayout;
        ((EditText) usernamePage.background).setText(BackendState.LOGIN_NAME);
        ((Button) usernamePage.container).performClick();
        idleUntil(() -> ((SignInPasswordBinding) activity.binding.viewPager).passwordInput.isShown());
        SignInPasswordBinding passwordPage = (SignInPasswordBinding) activity.binding.viewPager;
        passwordPage.passwordInput.setText(password);
        passwordPage.signInButton.performClick();
        boolean signedIn = idleUntil(activity::isFinishing) && shadowOf(activity).getResultCode() == Activity.RESULT_OK;
        destroyIfFinished(screen);
        return signedIn;
    }

    /** As a device does, a screen that finished is destroyed (its presenters let go of their streams). */
    public static void destroyIfFinished(ActivityController<?> screen) {
        if (screen.get().isFinishing()) screen.pause().stop().destroy();
    }

    /** Signs the seeded user in; returns the screen the launcher screen then routes to. */
    public static Intent launch() {
        if (!signIn(new BackendState().password)) throw new AssertionError("sign-in failed");
        ActivityController<CoreDataActivity> launcher = Robolectric.buildActivity(CoreDataActivity.class).setup();
        Intent next = nextStartedActivity();
        destroyIfFinished(launcher);
        return next;
    }

    /** Signs the seeded user in and opens home, which must be the given screen. */
    public static <T extends Activity> T home(Class<T> expected) {
        Intent home = launch();
        if (home == null || !expected.getName().equals(home.getComponent().getClassName())) {
            throw new AssertionError("home is " + home);
        }
        return Robolectric.buildActivity(expected, home).setup().get();
    }

    /** Whether a finger's tap at the view's place on screen reaches it: shown, with a height, its centre in the window's visible part. */
    public static boolean tappable(View view) {
        Rect shown = new Rect();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return view.isShown() && view.getHeight() > 0 && view.getGlobalVisibleRect(shown)
                && shown.contains(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
    }

    /** The rows of a list, each bound by the list's adapter and read as its shown texts joined by ": ". */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List<String> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            List<String> texts = new ArrayList<>();
            texts(holder.itemView, texts);
            rows.add(String.join(": ", texts));
        }
        return rows;
    }

    private static void texts(View view, List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
