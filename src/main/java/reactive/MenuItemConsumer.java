package reactive;

import android.view.MenuItem;

import com.prireto.jaguar.feature.main.more.solletor.editable.editscreen.EditTextSettingPresenter;

import io.reactivex.functions.Consumer;

/**
 * Follows the edit screens' text state with the done menu item; {@link #kind} selects the handling,
 * and 11 enables the item only while the text is a valid change (CHANGED).
 */
public final class MenuItemConsumer implements Consumer {
    public final int kind;
    public final Object activity;
    public final MenuItem item;

    public MenuItemConsumer(int kind, Object activity, MenuItem item) {
        this.kind = kind;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void accept(Object value) {
        if (this.kind != 11) {
            throw new IllegalStateException("MenuItemConsumer has no kind " + this.kind);
        }
        this.item.setEnabled(value == EditTextSettingPresenter.TextState.CHANGED);
    }
}
