package app.peltevo;

import io.reactivex.internal.operators.observable.q1_2;

/**
 * Guardian Mode feature:
 *
 * Active Alert screen.
 * Represents the UI of the Guardian Mode active alert screen that the Presenter operates on.
 */
public interface PelteVoAlertView {
    void showMessage(String userAccountId);

    void hideGuardianAlert();

    void showPinScreen();

    void dismiss();

    void onBackPressed();

    void showErrorMessage(String errorCode);

    void startCallIntent(String phoneNumber);

    void setContactEnabled(boolean isTracking);

    /**
     * The presenter reads each of these three sources once per attach and combines two of them
     * with contact availability.
     */
    q1_2 onPositiveButtonClicked();

    q1_2 onClearButtonClicked();

    q1_2 onContactClicked();
}
