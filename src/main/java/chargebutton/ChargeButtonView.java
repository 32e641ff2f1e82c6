/*
 * Screen-side contract for a charge button: it exposes user interactions as an Observable and
 * accepts progress, idle, stopped, charge-limit, success and enabled-state updates.
 */
package chargebutton;

import com.prireto.jaguar.feature.main.remotefunction.charge.ChargeButtonInteraction;

import io.reactivex.i;

public interface ChargeButtonView {
    io.reactivex.Observable<ChargeButtonInteraction> getButtonInteractions();

    void showProgress(int value);

    void showIdle();

    void showStopped();

    void showChargeLimit(int chargeLimit);

    void showStartSuccess();

    void disableButton();

    void enableButton();
}
