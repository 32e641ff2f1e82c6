package app.lifecycle;

import io.reactivex.functions.Action;

/**
 * Grouped dispose action capturing a presenter and its view; the case number picks the caller.
 * 4: target temperature, the shown-temperature stream ends with the view events; the value stays
 * in the presenter's subject for the next attach, so nothing is released here.
 */
public final class LifecycleCallbacks implements Action {
    public final int kind;
    public final Object presenter;
    public final Object view;

    public LifecycleCallbacks(int kind, Object presenter, Object view) {
        this.kind = kind;
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
                return;
            default:
                throw new IllegalArgumentException("LifecycleCallbacks case " + kind);
        }
    }
}
