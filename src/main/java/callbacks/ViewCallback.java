package callbacks;

import app.factory2.DebugMenuPresenter;

import io.reactivex.functions.Consumer;

/**
 * A view consumer selected by kind. Kind 11 opens the web sequence diagram URL on the debug menu.
 */
public final class ViewCallback implements Consumer {
    public final int kind;

    public final Object view;

    public ViewCallback(int kind, Object view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 11:
                ((DebugMenuPresenter.DebugMenuView2) this.view).showTitle((String) value);
                return;
            default:
                throw new IllegalStateException("ViewCallback kind " + this.kind);
        }
    }
}
