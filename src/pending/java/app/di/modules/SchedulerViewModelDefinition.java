package app.di.modules;

import app.peltevo.home.PelteVoHomeViewModel;
import app.alarm.ui.GuardianController;
import alarm.AlarmDataSource;
import app.guardian.settings.GuardianSettingsRepository;
import guardian.schedule.repository.ScheduleRepository;
import app.guardian.PelteVoRequester;
import app.alarm.ui.TimeFormatterSource;
import app.alarm.ui.StatusObservable;
import app.alarm.ui.GuardianStatusResolver;
import zenvovio.ui.ScheduleItemFactory;
import app.alarm2.PelteVoMessageFormatter;
import app.alarm2.Analytics;

// Koin view model factory for the guardian mode home screen
public final class SchedulerViewModelDefinition extends rg.k_2 implements qg.p_2 {
    public static final SchedulerViewModelDefinition INSTANCE = new SchedulerViewModelDefinition();

    /**
     * The 2 matches the two parameters that z receives.
     */
    public SchedulerViewModelDefinition() {
        super(2);
    }

    @Override
    public PelteVoHomeViewModel z(Object receiver, Object params) {
        yk.a_2 scope = (yk.a_2) receiver;
        vk.a_2 it = (vk.a_2) params;
        rg.i.e(scope, "$this$viewModel");
        rg.i.e(it, "it");
        // The status resolver is looked up under the "schedule" qualifier
        return new PelteVoHomeViewModel((GuardianController) scope.a(null, rg.u_2.a(GuardianController.class), null), (AlarmDataSource) scope.a(null, rg.u_2.a(AlarmDataSource.class), null), (GuardianSettingsRepository) scope.a(null, rg.u_2.a(GuardianSettingsRepository.class), null), (ScheduleRepository) scope.a(null, rg.u_2.a(ScheduleRepository.class), null), (PelteVoRequester) scope.a(null, rg.u_2.a(PelteVoRequester.class), null), (TimeFormatterSource) scope.a(null, rg.u_2.a(TimeFormatterSource.class), null), (StatusObservable) scope.a(null, rg.u_2.a(StatusObservable.class), null), (GuardianStatusResolver) scope.a(null, rg.u_2.a(GuardianStatusResolver.class), new wk.b_2("schedule")), (ScheduleItemFactory) scope.a(null, rg.u_2.a(ScheduleItemFactory.class), null), (PelteVoMessageFormatter) scope.a(null, rg.u_2.a(PelteVoMessageFormatter.class), null), (Analytics) scope.a(null, rg.u_2.a(Analytics.class), null));
    }
}
