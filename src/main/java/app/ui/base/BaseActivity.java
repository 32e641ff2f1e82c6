/*
 * Base for screens that ties five shared presenters and the subclass's own presenter to the
 * activity lifecycle. onCreate runs the subclass hooks in a fixed order (inflate, read the intent,
 * inject, set up views), then registers fragment callbacks and attaches every presenter. onResume,
 * onPause and onDestroy repeat matching calls across the same presenters. The activity is also the
 * view for those presenters: it shows or hides the alarm dialog and the subscription sheet, opens
 * the update and privacy screens, and opens a feedback dialog on shake.
 */
package app.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import alarm4.AlarmSoundingDialog;

import app.di.feature.PrivacyPolicyPresenter;
import app.di2.AppComponent2;
import app.expiry.SubscriptionNotificationSheet;
import app.feedback2.FeedbackDialogFragment;
import app.inappupdate.InAppUpdateService;
import app.locale.LocaleContextWrapper;
import app.navigation.intents.NavigationIntentProvider;
import app.shake.ShakePresenter;

import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.alert.AlertFragmentCallbacks;
import com.prireto.jaguar.feature.alert.AlertHostPresenter;
import com.prireto.jaguar.feature.update.ForcedAppUpdateActivity;
import com.prireto.jaguar.feature.update.ForcedUpdateActivity;

import feature.update.AppVersionPresenter;
import feature.update.ForcedUpdatePresenter;

public abstract class BaseActivity<T> extends f.d_2 implements ShakePresenter.ShakeView, AppVersionPresenter.AppVersionView, PrivacyPolicyPresenter.PrivacyPolicyView, AlertHostPresenter.AlertHostView, ForcedUpdatePresenter.ForcedUpdateView {
    public AlertHostPresenter alertHostPresenter;
    public AppVersionPresenter appUpdatePresenter;
    /**
     * Created in onCreate and registered for fragment lifecycle callbacks. getScreenSubject reads
     * its alarm screen subject, so it must not be read before onCreate.
     */
    public AlertFragmentCallbacks alertSubject;
    public NavigationIntentProvider deepLinkRouter;
    public PrivacyPolicyPresenter dialogPresenter;
    public ForcedUpdatePresenter lifecyclePresenter;
    public InAppUpdateService sessionManager;
    /**
     * Action 0 makes the window always show the soft keyboard. This class creates the task but
     * never runs it itself.
     */
    public final RunnableTask softInputTask = new RunnableTask(0, this);
    public ShakePresenter viewPresenter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Order matters here. Views exist before the intent is handled, and injectDependencies
        // must fill every presenter field before the attach calls below, or attachView would be
        // called on null.
        inflateViews();
        handleIntent(getIntent());
        injectDependencies();
        setupViews();
        this.alertSubject = new AlertFragmentCallbacks();
        // The callbacks object is set before any presenter attaches, so getScreenSubject already
        // has a value when presenters first use the view.
        m9().registerFragmentLifecycleCallbacks(this.alertSubject, false);
        this.appUpdatePresenter.attachView(this);
        this.lifecyclePresenter.attachView(this);
        this.dialogPresenter.attachView(this);
        this.viewPresenter.attachView(this);
        this.alertHostPresenter.attachView(this);
        // The screen's own presenter attaches last, receiving the object returned by asView.
        getPresenter().attachView(asView());
    }

    @Override
    public void onDestroy() {
        // Detaches in the same order used for attaching, and the superclass runs last.
        this.appUpdatePresenter.detachView();
        this.lifecyclePresenter.detachView();
        this.dialogPresenter.detachView();
        this.viewPresenter.detachView();
        this.alertHostPresenter.detachView();
        getPresenter().detachView();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        this.appUpdatePresenter.onStop();
        this.lifecyclePresenter.onStop();
        this.dialogPresenter.onStop();
        this.viewPresenter.onStop();
        this.alertHostPresenter.onStop();
        getPresenter().onStop();
        super.onPause();
    }

    /**
     * The object the screen presenter treats as its view. It is given to both attachView and
     * onViewAttached.
     */
    public abstract T asView();

    @Override
    public final void attachBaseContext(Context context) {
        // Every context this activity uses goes through LocaleContextWrapper.
        super.attachBaseContext(new LocaleContextWrapper(context));
    }

    @Override
    public void hideScreen(AlertHostPresenter.AlertScreen alertScreen) {
        // ALARM dismisses the dialog found by its tag, SUBSCRIPTIONS removes the sheet, and any
        // other screen is ignored.
        if (AlertHostPresenter.AlertScreen.ALARM == alertScreen) {
            androidx.fragment.app.Fragment fragment = m9().findFragmentByTag(AlarmSoundingDialog.TAG);
            if (fragment instanceof AlarmSoundingDialog) {
                ((AlarmSoundingDialog) fragment).dismiss();
            }
        } else if (AlertHostPresenter.AlertScreen.SUBSCRIPTIONS == alertScreen) {
            FragmentManager manager = m9();
            androidx.fragment.app.Fragment fragment = manager.findFragmentByTag(SubscriptionNotificationSheet.Companion.getTAG());
            if (fragment != null) {
                // Remove the sheet right away
                androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                transaction.remove(fragment);
                // commitNow applies the removal synchronously, so a showScreen call right after
                // will not find the old sheet under its tag.
                transaction.commitNow();
            }
        }
    }

    public final AppComponent2 getAppComponent() {
        // Casts the application object, so this only works when the app runs with JLRApplication.
        return ((JLRApplication) getApplication()).appComponent;
    }

    @Override
    public final io.reactivex.subjects.b_2 getScreenSubject() {
        // Null until onCreate has created alertSubject.
        return this.alertSubject.alarmScreenSubject;
    }

    public abstract BasePresenter<T> getPresenter();

    /**
     * Called from onCreate with the launching intent before injectDependencies, so overrides
     * cannot rely on injected fields.
     */
    public void handleIntent(Intent intent) {
    }

    public abstract void inflateViews();

    public abstract void injectDependencies();

    /**
     * Runs after injection and before any presenter attaches.
     */
    public void setupViews() {
    }

    /** Makes the screen's toolbar its action bar. */
    public final void setToolbar(com.prireto.jaguar.widget.JLRToolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    @Override
    public void showUpdateError() {
        // Registers this activity with the in-app update service, then closes the screen.
        this.sessionManager.registerActivity(this);
        finish();
    }

    @Override
    public void onResume() {
        this.appUpdatePresenter.onViewAttached(this);
        this.lifecyclePresenter.getClass();
        this.dialogPresenter.onViewAttached(this);
        this.viewPresenter.onViewAttached(this);
        this.alertHostPresenter.onViewAttached(this);
        getPresenter().onViewAttached(asView());
        super.onResume();
    }

    @Override
    public final void setUpdateInProgress(boolean z) {
        Intent intent = new Intent(this, ForcedAppUpdateActivity.class);
        // FLAG_ACTIVITY_SINGLE_TOP
        intent.setFlags(536870912);
        // The extra tells the update screen whether an immediate update is available. With the
        // single-top flag, an update screen already on top is reused instead of being stacked
        // again.
        intent.putExtra("immediate_available", z);
        startActivity(intent);
    }

    @Override
    public final void showAppVersion() {
        startActivity(new Intent(this, ForcedUpdateActivity.class));
    }

    @Override
    public final void showLandingScreen() {
        // The router may return null, and in that case nothing is started.
        Intent createPrivacyPolicyIntent = this.deepLinkRouter.createPrivacyPolicyIntent(this);
        if (createPrivacyPolicyIntent != null) {
            startActivity(createPrivacyPolicyIntent);
            // Passing zero for both animations makes the switch to the privacy screen instant.
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void showScreen(AlertHostPresenter.AlertScreen alertScreen) {
        // Each screen is added only when no matching fragment exists under its tag, so repeated
        // events do not stack copies.
        if (AlertHostPresenter.AlertScreen.ALARM == alertScreen) {
            FragmentManager manager = m9();
            String tag = AlarmSoundingDialog.TAG;
            if (!(manager.findFragmentByTag(tag) instanceof AlarmSoundingDialog)) {
                new AlarmSoundingDialog().i1(manager, tag);
            }
        } else if (AlertHostPresenter.AlertScreen.SUBSCRIPTIONS == alertScreen) {
            FragmentManager manager = m9();
            String tag = SubscriptionNotificationSheet.Companion.getTAG();
            if (manager.findFragmentByTag(tag) == null) {
                new SubscriptionNotificationSheet().show(manager, tag);
            }
        }
    }

    @Override
    public final void onShakeDetected() {
        // The fixed tag doubles as the duplicate check, so a second shake while the dialog is open
        // does nothing.
        if (m9().findFragmentByTag("DebugFeedbackView") == null) {
            new FeedbackDialogFragment().show(m9(), "DebugFeedbackView");
        }
    }
}
