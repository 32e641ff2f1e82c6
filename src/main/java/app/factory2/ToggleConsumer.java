/*
 * Consumer whose id picks how the item reaches the view: id 0 shows it as an error String; any
 * other id reads it as a Boolean and shows online or offline.
 */
package app.factory2;

import io.reactivex.functions.Consumer;

public final class ToggleConsumer implements Consumer {
    public final int id;

    public final DebugMenuPresenter.DebugMenuView2 view;

    public ToggleConsumer(DebugMenuPresenter.DebugMenuView2 debugMenuView, int id) {
        this.id = id;
        this.view = debugMenuView;
    }

    @Override
    public final void accept(Object value) {
        switch (this.id) {
            case 0:
                DebugMenuPresenter.DebugMenuView2 debugMenuView = this.view;
                debugMenuView.showError((String) value);
                return;
            default:
                DebugMenuPresenter.DebugMenuView2 debugMenuView2 = this.view;
                // Unboxing means a null item throws NullPointerException; true calls showOnline
                // and false calls showOffline.
                if ((Boolean) value) {
                    debugMenuView2.showOnline();
                } else {
                    debugMenuView2.showOffline();
                }
                return;
        }
    }
}
