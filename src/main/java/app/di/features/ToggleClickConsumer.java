package app.di.features;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.feature.main.more.solletor.toggle.WakeUpTimerPresenter;

import app.brironix.BriroNixRepository;

import jalvano.VehicleAuthAction;

/**
 * Consumer of toggle clicks; kind selects the toggle.
 * 10: wake-up timer switch, given the clicked state with the wake-up status.
 */
public final class ToggleClickConsumer implements io.reactivex.functions.f_2<Object> {

    public final int kind;
    public final Object target;
    public final Object argument;

    public ToggleClickConsumer(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void g(Object value) {
        switch (kind) {
            case 10: {
                WakeUpTimerPresenter presenter = (WakeUpTimerPresenter) target;
                WakeUpTimerPresenter.WakeUpView view = (WakeUpTimerPresenter.WakeUpView) argument;
                WakeUpTimerPresenter.WakeUpState state = (WakeUpTimerPresenter.WakeUpState) value;
                if (state.isEnabled) {
                    // Switched on: the view opens its time picker; the chosen date comes back
                    // through getDateChanges, which sends the enable request.
                    view.showLoading();
                } else if (state.status.isWakeUpTimerToggled()) {
                    // Switched off while a wake-up time is set: the timer is disabled.
                    BriroNixRepository repository = presenter.remoteRepository;
                    ServiceAction.DisableWakeUpTimer disable = new ServiceAction.DisableWakeUpTimer();
                    VehicleAuthAction mapper = new VehicleAuthAction(1, repository, disable);
                    repository.subscribeWithSource(ServiceName.SWU, disable,
                            responses -> io.reactivex.i.of(mapper.observe(responses)), io.reactivex.i.x("1234"));
                } else {
                    view.hideWakeUpTime();
                }
                return;
            }
            default:
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }
}
