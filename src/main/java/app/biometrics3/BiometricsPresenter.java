/*
 * Drives the fingerprint dialog through its BiometricsView. On each attachView it subscribes to
 * the sensor-state stream of the repository's source and chains SwitchFunction2 (holding this
 * presenter) and the presenter's scheduler onto it. The two subscribe callbacks, ResultDispatcher
 * and RemoteActionConsumer, both hold the view, and the handle is registered with
 * addViewDisposable. onViewAttached navigates to the biometric prompt screen, then wires cancel
 * clicks to ActionConsumer until detach.
 */
package app.biometrics3;

import animation.SwitchFunction2;
import app.callbacks.ResultDispatcher;
import climate2.ActionConsumer;
import app.navigation.intents.ScreenNavigator;
import app.remote.climate.RemoteActionConsumer;
import app.view.rx.ViewClickObservable;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.router.Screen;

public final class BiometricsPresenter extends BasePresenter<BiometricsPresenter.BiometricsView> {
    public final BiometricRepository repository;
    public final PinRepository settings;
    public final ScreenNavigator session;
    public final io.reactivex.n_2 scheduler;
    public int retryLimit = 3;

    public interface BiometricsView {
        void dismissDialog();

        ViewClickObservable onCancel();

        void showError(String str);

        void showUnrecognised();
    }

    public BiometricsPresenter(BiometricRepository biometricRepository, PinRepository pinRepository, ScreenNavigator screenNavigator, io.reactivex.n_2 scheduler) {
        this.repository = biometricRepository;
        this.settings = pinRepository;
        this.session = screenNavigator;
        this.scheduler = scheduler;
    }

    @Override
    public final void attachView(BiometricsView biometricsView) {
        super.attachView(biometricsView);
        addViewDisposable(this.repository.source.observeSensorState().s(new SwitchFunction2(28, this)).C(this.scheduler).subscribe(new ResultDispatcher(20, this, biometricsView), new RemoteActionConsumer(10, biometricsView)));
    }

    @Override
    public final void onViewAttached(BiometricsView biometricsView) {
        this.session.navigateTo(Screen.BIOMETRIC_AUTHENTICATION_PROMPT);
        // Cancel clicks pass through the same scheduler and reach ActionConsumer, which holds the
        // view; the handle is released through addDetachDisposable.
        addDetachDisposable(biometricsView.onCancel().C(this.scheduler).subscribe(new ActionConsumer(13, biometricsView)));
    }
}
