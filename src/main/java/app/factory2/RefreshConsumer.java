/*
 * Consumer whose id picks a view action and ignores the item itself: id 0 navigates back; any
 * other id shows the debug options.
 */
package app.factory2;

import io.reactivex.functions.Consumer;

public final class RefreshConsumer implements Consumer {
    public final int id;

    public final DebugMenuPresenter.DebugMenuView2 view;

    public RefreshConsumer(DebugMenuPresenter.DebugMenuView2 debugMenuView, int id) {
        this.id = id;
        this.view = debugMenuView;
    }

    @Override
    public final void accept(Object value) {
        // Only 0 is tested, so ids such as 1, 2 or -1 all reach showDebugOptions.
        switch (this.id) {
            case 0:
                DebugMenuPresenter.DebugMenuView2 debugMenuView = this.view;
                debugMenuView.navigateBack();
                return;
            default:
                DebugMenuPresenter.DebugMenuView2 debugMenuView2 = this.view;
                debugMenuView2.showDebugOptions();
                return;
        }
    }
}
