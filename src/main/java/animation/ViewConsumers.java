package animation;

import app.remote2.PositionListener;

/**
 * Hands each position of the remote button carousel to the view that listens for it.
 */
public final class ViewConsumers implements io.reactivex.functions.Consumer<Object> {
    public final int kind;
    public final Object view;

    public ViewConsumers(int kind, Object view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void accept(Object position) {
        ((PositionListener) this.view).onPositionChanged((Integer) position);
    }
}
