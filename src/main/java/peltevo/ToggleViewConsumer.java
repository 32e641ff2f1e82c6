/*
 * Boolean consumer whose id selects the target view call; PelteVoPresenter2 uses id 0 for
 * notifications and id 1 for WAUA availability.
 */
package peltevo;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the notifications state to the view (id 0) or shows or hides the WAUA view.
 */
public final class ToggleViewConsumer implements Consumer {
    public final int id;
    public final PelteVoPresenter2.PelteVoView view;

    public ToggleViewConsumer(PelteVoPresenter2.PelteVoView view, int id) {
        this.id = id;
        this.view = view;
    }

    @Override
    public final void accept(Object o) {
        switch (this.id) {
            case 0:
                // A non-Boolean item throws ClassCastException here.
                this.view.setNotificationsEnabled((Boolean) o);
                return;
            default:
                {
                    PelteVoPresenter2.PelteVoView view = this.view;
                    // Unboxing a null item throws NullPointerException before the view is touched.
                    // Every id other than 0 lands in this branch.
                    boolean isAvailable = (Boolean) o;
                    Intrinsics.checkNotNullParameter(view, "$view");
                    if (isAvailable) {
                        view.showWauaView();
                    } else {
                        view.hideWauaView();
                    }
                    return;
                }
        }
    }
}
