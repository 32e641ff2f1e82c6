/*
 * Abstract activity that handles the onboarding view callbacks: close finishes the activity,
 * showAlert opens the auth-required dialog with an empty string, and hideScreen only passes its
 * argument to i.e.
 */
package app.base;

import app.di.providers.AuthRequiredDialog;
import app.ui.base.UntrustedNetworkActivity;

import com.prireto.jaguar.feature.alert.AlertHostPresenter;

import rg.i;

public abstract class BaseAlertActivity<T extends BaseOnboardingPresenter.View2> extends UntrustedNetworkActivity<T> implements BaseOnboardingPresenter.View2 {

    /**
     * All three are final, so subclasses cannot change these responses.
     */
    @Override
    public final void close() {
        finish();
    }

    @Override
    public final void showAlert() {
        AuthRequiredDialog.AuthRequiredDialogLauncher.show(this, "");
    }

    @Override
    public final void hideScreen(AlertHostPresenter.AlertScreen alertScreen) {
        i.e(alertScreen, "alertScreen");
    }
}
