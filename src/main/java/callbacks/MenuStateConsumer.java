package callbacks;

import android.view.MenuItem;

import com.prireto.jaguar.feature.more.feedback.FeedbackPresenter;

/**
 * Keeps the feedback screen's send menu item enabled only while the form may be sent.
 */
public final class MenuStateConsumer implements io.reactivex.functions.Consumer<Object> {
    public final int kind;
    public final Object activity;
    public final MenuItem item;

    public MenuStateConsumer(int kind, Object activity, MenuItem item) {
        this.kind = kind;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void accept(Object state) {
        this.item.setEnabled(state == FeedbackPresenter.MenuState.ENABLED);
    }
}
