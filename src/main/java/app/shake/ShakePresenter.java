/*
 * Connects a ShakeView to a feedback setting. On each attach it takes
 * featureToggleRepository.observeFeedbackEnabled(), runs it through a w_2 stage with
 * ActionHandler(8) and an s stage with LambdaDispatcher(17, this), and moves it with C to
 * uiScheduler. It then subscribes with SwitchedConsumer(14, view) for values and RxDispatcher(12)
 * for errors.
 */
package app.shake;

import app.remote.RxDispatcher;

import app.remote2.ActionHandler;

import com.prireto.jaguar.base.BasePresenter;

import analytics.LambdaDispatcher;

import app.toggle.VehicleStreams;

import app.ui.SensorGate;

import app.mapping.SwitchedConsumer;

import io.reactivex.Scheduler;
import io.reactivex.internal.operators.observable.m_2;
import io.reactivex.internal.operators.observable.w_2;

import rg.i;

public final class ShakePresenter extends BasePresenter<ShakePresenter.ShakeView> {
    public final SensorGate shakeDetectionWatcher;

    public final VehicleStreams featureToggleRepository;

    public final Scheduler uiScheduler;

    public interface ShakeView {
        void onShakeDetected();
    }

    @Override
    public final void onViewAttached(final ShakeView view) {
        i.e(view, "view");
        final m_2 settingsChanges = featureToggleRepository.observeFeedbackEnabled();
        final ActionHandler actionHandler = new ActionHandler(8);
        // The subscription goes to addDetachDisposable from BasePresenter. Each attach builds a
        // new chain, so SwitchedConsumer is bound to the view passed in this call.
        addDetachDisposable(new w_2<>(settingsChanges, actionHandler).s(new LambdaDispatcher(17, this)).C(uiScheduler).subscribe(new SwitchedConsumer(14, view), new RxDispatcher(12)));
    }

    public ShakePresenter(final SensorGate shakeDetectionWatcher, final VehicleStreams featureToggleRepository, final Scheduler uiScheduler) {
        i.e(shakeDetectionWatcher, "shakeDetectionWatcher");
        i.e(featureToggleRepository, "featureToggleRepository");
        i.e(uiScheduler, "uiScheduler");
        this.shakeDetectionWatcher = shakeDetectionWatcher;
        this.featureToggleRepository = featureToggleRepository;
        this.uiScheduler = uiScheduler;
    }
}
