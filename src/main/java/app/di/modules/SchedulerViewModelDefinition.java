/*
 * Builds a PelteVoHomeViewModel on each call to z from eleven dependencies, the largest set among
 * these factories, all looked up in the calling scope in argument order.
 */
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

    public SchedulerViewModelDefinition() {
        super(2);
    }

    @Override
    public PelteVoHomeViewModel z(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) params;
        rg.i.e(scope, "$this$viewModel");
        rg.i.e(it, "it");
        // The status resolver is looked up under the "schedule" qualifier
        return new PelteVoHomeViewModel((GuardianController) scope.get(rg.u_2.a(GuardianController.class), null, null), (AlarmDataSource) scope.get(rg.u_2.a(AlarmDataSource.class), null, null), (GuardianSettingsRepository) scope.get(rg.u_2.a(GuardianSettingsRepository.class), null, null), (ScheduleRepository) scope.get(rg.u_2.a(ScheduleRepository.class), null, null), (PelteVoRequester) scope.get(rg.u_2.a(PelteVoRequester.class), null, null), (TimeFormatterSource) scope.get(rg.u_2.a(TimeFormatterSource.class), null, null), (StatusObservable) scope.get(rg.u_2.a(StatusObservable.class), null, null), (GuardianStatusResolver) scope.get(rg.u_2.a(GuardianStatusResolver.class), new org.koin.core.qualifier.StringQualifier("schedule"), null), (ScheduleItemFactory) scope.get(rg.u_2.a(ScheduleItemFactory.class), null, null), (PelteVoMessageFormatter) scope.get(rg.u_2.a(PelteVoMessageFormatter.class), null, null), (Analytics) scope.get(rg.u_2.a(Analytics.class), null, null));
    }
}
