/*
 * One consumer type serves two callbacks, chosen by kind. Kind 0 takes loaded user settings,
 * clears the push switch's loading state and sets its checked state. Any other kind takes an error
 * and shows the update error on the view.
 */
package peltevo.settings.consumers;

import com.prireto.jaguar.api.peltevo.PelteVoUserSettings;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsLoadConsumer implements Consumer {
    // selects which of the two callbacks this instance runs
    public final int kind;
    public final PelteVoPresenter.PelteVoView view;

    /**
     * The view is not checked here, so a null view fails at the checkNotNullParameter call on the
     * first accept.
     */
    public SettingsLoadConsumer(PelteVoPresenter.PelteVoView pelteVoView, int i) {
        this.kind = i;
        this.view = pelteVoView;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                PelteVoPresenter.PelteVoView view = this.view;
                // The cast throws ClassCastException if kind 0 receives anything other than
                // PelteVoUserSettings.
                PelteVoUserSettings pelteVoUserSettings = (PelteVoUserSettings) obj;
                Intrinsics.checkNotNullParameter(view, "$view");
                view.setPushSwitchLoading(false);
                view.setPushSwitchChecked(pelteVoUserSettings.getPush());
                return;
            default:
                PelteVoPresenter.PelteVoView view2 = this.view;
                // This cast throws ClassCastException before showUpdateError if the value is not a
                // Throwable.
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(view2, "$view");
                view2.showUpdateError();
                return;
        }
    }
}
