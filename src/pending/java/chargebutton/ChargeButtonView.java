package chargebutton;

import com.prireto.jaguar.feature.main.remotefunction.charge.ChargeButtonInteraction;

import io.reactivex.i;

/**
 * View contract for the charge button. Button interactions arrive as a stream rather than as
 * callbacks.
 */
public interface ChargeButtonView {
    i<ChargeButtonInteraction> getButtonInteractions();

    void showProgress(int value);

    void showIdle();

    void showStopped();

    void setChargeLimit(int chargeLimit);

    void showError10();

    void disableButton();

    void enableButton();
}
