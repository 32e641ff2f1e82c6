package app.callback;

/**
 * The no-vehicles screen state consumer of this package under the name its callers here use; every case is app.callback.SettingsViewConsumer's.
 */
public final class ScheduleEnabledCoroutine extends app.callback.SettingsViewConsumer {
    public ScheduleEnabledCoroutine(NoVehiclesPresenter.NoVehiclesView view, int type) {
        super(view, type);
    }
}
