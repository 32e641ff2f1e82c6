/*
 * While a view is attached, listens to the guardian alert source and notifies that view.
 * onViewAttached subscribes on the scheduler given to the constructor and registers the
 * subscription through addDetachDisposable, tying the listening to the attach and detach cycle of
 * BasePresenter.
 */
package app.ui.base;

import animation.SwitchConsumer;

import app.main2.GuardianAlertReceivedSource;

import com.prireto.jaguar.base.BasePresenter;

public final class AlertPresenter extends BasePresenter<AlertPresenter.AlertView> {
    public final GuardianAlertReceivedSource alertTriggeredUseCase;
    public final io.reactivex.n_2 scheduler;

    public interface AlertView {
        void onAlertTriggered();
    }

    /** Second name of AlertView that screen views extend. */
    public interface AlertView2 extends AlertView {
    }

    public AlertPresenter(GuardianAlertReceivedSource guardianAlertReceivedSource, io.reactivex.android.schedulers.b_2 scheduler) {
        rg.i.e(guardianAlertReceivedSource, "alertTriggeredUseCase");
        this.alertTriggeredUseCase = guardianAlertReceivedSource;
        this.scheduler = scheduler;
    }

    @Override
    public final void onViewAttached(AlertView alertView) {
        rg.i.e(alertView, "view");
        // Events switch to the constructor's scheduler before reaching the view, which is wrapped
        // in SwitchConsumer with code 12.
        addDetachDisposable(this.alertTriggeredUseCase.observe().observeOn(this.scheduler).subscribe(new SwitchConsumer(12, alertView)));
    }
}
