package app.remote2;

import app.peltevo.PelteVoAlertPresenter;

import io.reactivex.functions.Consumer;

/**
 * Side step of the clear-alert chains of the guardian alert presenter, on the PIN and VIN pair
 * before the clear request: 0 where a PIN was stored, 1 where it was entered after the alert was
 * hidden. Neither touches the view; the request and its outcome are handled further down the chain.
 */
public final class AlertPinConsumer implements Consumer<Object> {
    public final PelteVoAlertPresenter.PelteVoAlertView view;
    public final int variant;

    public AlertPinConsumer(PelteVoAlertPresenter.PelteVoAlertView view, int variant) {
        this.view = view;
        this.variant = variant;
    }

    @Override
    public final void accept(Object pinAndVin) {
    }
}
