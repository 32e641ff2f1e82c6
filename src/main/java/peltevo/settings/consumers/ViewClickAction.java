package peltevo.settings.consumers;

import io.reactivex.functions.f_2;

import rg.i;

/**
 * Event type 0 calls showSettings for any value. Every other type casts the argument to
 * Throwable, which throws for other types, and calls showConflictError.
 */
public final class ViewClickAction implements f_2 {

    public final int eventType;
    public final PelteVoPresenter.PelteVoView view;

    public ViewClickAction(PelteVoPresenter.PelteVoView view, int eventType) {
        super();
        this.eventType = eventType;
        this.view = view;
    }

    @Override
    public final void g(Object obj) {
        switch (eventType) {
            case 0:
                PelteVoPresenter.PelteVoView this$0 = view;
                i.e(this$0, "$view");
                this$0.showSettings();
                break;

            default:
                PelteVoPresenter.PelteVoView this$1 = view;
                Throwable it = (Throwable) obj;
                i.e(this$1, "$view");
                this$1.showConflictError();
                break;
        }
    }
}
