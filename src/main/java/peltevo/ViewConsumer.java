package peltevo;

import app.alarm.ui.GuardianStatus;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the guardian mode info dialog (id 0) or passes the guardian mode state to the view.
 */
public final class ViewConsumer implements Consumer {
    /**
     * Id 0 shows the info dialog and ignores the value. Any other id casts the value to
     * GuardianStatus.
     */
    public final int id;
    public final PelteVoPresenter2.PelteVoView view;

    public ViewConsumer(PelteVoPresenter2.PelteVoView view, int id) {
        this.id = id;
        this.view = view;
    }

    @Override
    public final void accept(Object o) {
        switch (this.id) {
            case 0:
                {
                    // Each item that reaches this branch opens the dialog again, whatever its
                    // value.
                    PelteVoPresenter2.PelteVoView view = this.view;
                    Intrinsics.checkNotNullParameter(view, "$view");
                    view.showPelteVoInfoDialog();
                    return;
                }
            default:
                {
                    PelteVoPresenter2.PelteVoView view = this.view;
                    GuardianStatus state = (GuardianStatus) o;
                    Intrinsics.checkNotNullParameter(view, "$view");
                    // A null state fails here with a NullPointerException, so setPelteVo is
                    // never called with null.
                    Intrinsics.checkNotNullExpressionValue(state, "state");
                    view.setPelteVo(state);
                    return;
                }
        }
    }
}
