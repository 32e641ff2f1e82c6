/*
 * Consumer whose id picks a view action: id 0 passes the item, cast to Boolean, to
 * setZenvoVioVisibility; any other id ignores the item and refreshes the view.
 */
package app.factory2;

import io.reactivex.functions.Consumer;

public final class ZenvoVioConsumer implements Consumer {
    public final int id;

    public final DebugMenuPresenter.DebugMenuView2 view;

    public ZenvoVioConsumer(DebugMenuPresenter.DebugMenuView2 debugMenuView, int id) {
        this.id = id;
        this.view = debugMenuView;
    }

    @Override
    public final void accept(Object value) {
        switch (this.id) {
            case 0:
                DebugMenuPresenter.DebugMenuView2 debugMenuView = this.view;
                // A null item fails here when unboxed for the primitive parameter.
                debugMenuView.setZenvoVioVisibility((Boolean) value);
                return;
            default:
                DebugMenuPresenter.DebugMenuView2 debugMenuView2 = this.view;
                debugMenuView2.refreshView();
                return;
        }
    }
}
