package peltevo.settings.consumers;

import com.prireto.jaguar.api.peltevo.PelteVoUserSettings;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * One consumer type serves two callbacks. Kind 0 applies loaded settings to the SMS switch. Any
 * other value shows or hides the disabled-notifications header.
 */
public final class SettingsSwitchConsumer implements Consumer {
    // selects which of the two callbacks this instance runs
    public final int kind;
    public final PelteVoPresenter.PelteVoView view;

    public SettingsSwitchConsumer(PelteVoPresenter.PelteVoView pelteVoView, int i) {
        this.kind = i;
        this.view = pelteVoView;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                PelteVoPresenter.PelteVoView view = this.view;
                PelteVoUserSettings pelteVoUserSettings = (PelteVoUserSettings) obj;
                Intrinsics.checkNotNullParameter(view, "$view");
                view.setSmsSwitchChecked(pelteVoUserSettings.getSms());
                // The SMS switch stays disabled until setSmsEnabled(true) is called, as
                // SwitchEnableConsumer does for kinds other than 0.
                view.setSmsSwitchLoading(false);
                return;
            default:
                PelteVoPresenter.PelteVoView view2 = this.view;
                // obj must be a non-null Boolean, or the cast or the unboxing fails here.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(view2, "$view");
                view2.setDisabledNotificationsHeaderVisible(booleanValue);
                return;
        }
    }
}
