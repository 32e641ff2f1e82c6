package clicks;

import io.reactivex.functions.Consumer;

import peltevo.PelteVoPresenter2;

/**
 * Grouped click consumer capturing a presenter and its view; the case number picks the caller.
 * 6: Security settings, the "notifications disabled" header was tapped: the view opens the
 * system notification settings of the app (PelteVoView.hideSchedule does that).
 */
public final class ClickHandler implements Consumer<Object> {
    public final int kind;
    public final Object presenter;
    public final Object view;

    public ClickHandler(int kind, Object presenter, Object view) {
        this.kind = kind;
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 6:
                ((PelteVoPresenter2.PelteVoView) view).hideSchedule();
                return;
            default:
                throw new IllegalArgumentException("ClickHandler case " + kind);
        }
    }
}
