package peltevo.settings.consumers;

import io.reactivex.functions.Consumer;

/**
 * Shows a toggle's new state on its switch before the request goes out. Kind 0 targets push and
 * any other value targets SMS.
 */
public final class ViewStateConsumer implements Consumer {
    // selects which of the two callbacks this instance runs
    public final int kind;
    public final PelteVoPresenter.PelteVoView view;

    public ViewStateConsumer(PelteVoPresenter.PelteVoView pelteVoView, int i) {
        this.kind = i;
        this.view = pelteVoView;
    }

    @Override
    public final void accept(Object obj) {
        PelteVoPresenter.PelteVoSettings pelteVoSettings = (PelteVoPresenter.PelteVoSettings) obj;
        switch (this.kind) {
            case 0:
                this.view.setPushSwitchChecked(pelteVoSettings.enabled);
                return;
            default:
                this.view.setSmsSwitchChecked(pelteVoSettings.enabled);
                return;
        }
    }
}
