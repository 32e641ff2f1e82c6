/*
 * Consumer whose id picks a view action: id 0 shows a Throwable's toString() as an error; any
 * other id ignores the item and hides loading.
 */
package app.factory2;

import io.reactivex.functions.Consumer;

public final class ErrorMessageConsumer implements Consumer {
    public final int id;

    public final DebugMenuPresenter.DebugMenuView2 view;

    public ErrorMessageConsumer(DebugMenuPresenter.DebugMenuView2 debugMenuView, int id) {
        this.id = id;
        this.view = debugMenuView;
    }

    @Override
    public final void accept(Object value) {
        switch (this.id) {
            case 0:
                // toString() gives the class name plus any message, so a null message still yields
                // text.
                this.view.showError(((Throwable) value).toString());
                return;
            default:
                DebugMenuPresenter.DebugMenuView2 debugMenuView = this.view;
                debugMenuView.hideLoading();
                return;
        }
    }
}
