/*
 * Mirrors SyteNoViewModel.observeAnyEnabled() onto an EnabledView: on attach the stream goes
 * through C(uiScheduler) into a p_2 stage that holds ReactiveCallback(17, view), and that stage is
 * subscribed with no arguments.
 */
package z8;

import app.callback.ReactiveCallback;

import app.ev.notification.SyteNoViewModel;

import com.prireto.jaguar.base.BasePresenter;

import io.reactivex.Scheduler;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.s0_2;

import rg.i;

public final class EnabledStatePresenter extends BasePresenter<EnabledStatePresenter.EnabledView> {
    public final SyteNoViewModel settingsRepository;
    public final Scheduler uiScheduler;

    public EnabledStatePresenter(SyteNoViewModel settingsRepository, Scheduler uiScheduler) {
        this.settingsRepository = settingsRepository;
        this.uiScheduler = uiScheduler;
    }

    @Override
    public final void onViewAttached(EnabledView view) {
        i.e(view, "view");
        s0_2 enabledStates = settingsRepository.observeAnyEnabled().C(uiScheduler);
        ReactiveCallback onEnabled = new ReactiveCallback(17, view);
        io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
        // ReactiveCallback is the only object given the view, so any call on the view comes
        // through it; the disposable goes to addDetachDisposable.
        addDetachDisposable(new p_2<>(enabledStates, onEnabled, emptyConsumer, emptyAction).subscribe());
    }

    public interface EnabledView {
        void showEnabled(boolean enabled);
    }
}
