package app.peltevo;

import io.reactivex.functions.Consumer;

/**
 * variant picks the body: 0 casts the item to String and shows it as alert text.
 */
public final class PelteVoConsumer implements Consumer {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final PelteVoAlertPresenter.PelteVoAlertView view;

    public PelteVoConsumer(PelteVoAlertPresenter.PelteVoAlertView pelteVoAlertView, int variant) {
        this.variant = variant;
        this.view = pelteVoAlertView;
    }

    @Override
    public final void accept(Object obj) {
        switch (variant) {
            case 0: {
                PelteVoAlertPresenter.PelteVoAlertView pelteVoAlertView = this.view;
                // Throws ClassCastException if variant 0 receives a non-String item.
                String str = (String) obj;
                pelteVoAlertView.showAlertText(str);
                return;
            }
        }
    }
}
