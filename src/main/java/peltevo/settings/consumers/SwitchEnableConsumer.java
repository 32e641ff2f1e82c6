package peltevo.settings.consumers;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Marks one switch as loading when a toggle request goes out. Kind 0 targets push and any other
 * value targets SMS.
 */
public final class SwitchEnableConsumer implements Consumer {
    // selects which of the two callbacks this instance runs
    public final int kind;
    public final PelteVoPresenter.PelteVoView view;

    public SwitchEnableConsumer(PelteVoPresenter.PelteVoView pelteVoView, int i) {
        this.kind = i;
        this.view = pelteVoView;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                PelteVoPresenter.PelteVoView view = this.view;
                // The settings are only cast, not read. A value of another type still fails with
                // ClassCastException.
                PelteVoPresenter.PelteVoSettings pelteVoSettings = (PelteVoPresenter.PelteVoSettings) obj;
                Intrinsics.checkNotNullParameter(view, "$view");
                view.setPushSwitchLoading(true);
                return;
            default:
                PelteVoPresenter.PelteVoView view2 = this.view;
                PelteVoPresenter.PelteVoSettings pelteVoSettings2 = (PelteVoPresenter.PelteVoSettings) obj;
                Intrinsics.checkNotNullParameter(view2, "$view");
                view2.setSmsSwitchLoading(true);
                return;
        }
    }
}
