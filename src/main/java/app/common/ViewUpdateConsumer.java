package app.common;

import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashPresenter;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import io.reactivex.functions.Consumer;

/**
 * Consumer with one capture; kind selects the branch. 27: a beep-and-flash feature state shown on
 * its screen.
 */
public final class ViewUpdateConsumer implements Consumer<Object> {
    public final int kind;
    public final Object view;

    public ViewUpdateConsumer(int kind, Object view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 27: {
                BeepFlashPresenter.BeepFlashView screen = (BeepFlashPresenter.BeepFlashView) view;
                BaseRemotePresenter.FeatureState state = (BaseRemotePresenter.FeatureState) value;
                switch (state) {
                    case NONE:
                    case OFF:
                        screen.showOff();
                        return;
                    case PREPARING:
                        screen.showLoading();
                        return;
                    case REQUESTING:
                    case ACCEPTED:
                    case DELIVERED:
                        screen.showInProgress();
                        return;
                    case DELAYED:
                        screen.showDelayed(R.string.remote_still_in_progress);
                        return;
                    case LONG_DELAYED:
                        screen.showDelayed(R.string.remote_notif_headsup);
                        return;
                    case SUCCESS:
                        screen.showSuccess();
                        return;
                    case FAIL:
                        screen.showFailure(state.getFailure().displayStringRes);
                        return;
                    default:
                        return;
                }
            }
            default:
                throw new IllegalStateException("ViewUpdateConsumer: no case " + kind);
        }
    }
}
