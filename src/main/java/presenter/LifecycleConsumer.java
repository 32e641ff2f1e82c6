package presenter;

import com.prireto.jaguar.feature.main.more.solletor.SolleTorPresenter;
import com.prireto.jaguar.router.Screen;

import io.reactivex.functions.Consumer;

/**
 * Grouped consumer over a screen's lifecycle stream; the case number picks the screen.
 * 18: Guardian Mode settings viewed (analytics).
 * 19: the vehicle settings PIN header was closed, so vehicle settings is the current screen again.
 */
public final class LifecycleConsumer implements Consumer {
    public final int mode;
    public final Object target;

    public LifecycleConsumer(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (mode) {
            case 18:
                // Guardian Mode: the background was tapped, so the end-time settings are viewed.
                ((peltevo.PelteVoPresenter) target).analytics.track(com.prireto.jaguar.analytics.Event.GM_SET_END_TIME);
                return;
            case 19:
                ((SolleTorPresenter) target).navigator.navigateTo(Screen.VEHICLE_SETTINGS);
                return;
            default:
                throw new IllegalArgumentException("LifecycleConsumer case " + mode);
        }
    }
}
