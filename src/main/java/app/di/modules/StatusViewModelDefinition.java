/*
 * Creates a new PelteVoScheduleViewModel on each call to z from four scope lookups made in
 * argument order. The formatter and Analytics are the caller-owned objects GuardianModuleLoader
 * registers. ScheduleRepository and PelteVoRequester must be defined in another loaded module, or
 * Koin throws before the view model is built.
 */
package app.di.modules;

import app.guardian.schedule.PelteVoScheduleViewModel;
import app.alarm2.PelteVoMessageFormatter;
import app.alarm2.Analytics;
import guardian.schedule.repository.ScheduleRepository;
import app.guardian.PelteVoRequester;

// Koin view model factory for the schedule screen
public final class StatusViewModelDefinition extends rg.k_2 implements qg.p_2 {
    public static final StatusViewModelDefinition INSTANCE = new StatusViewModelDefinition();

    public StatusViewModelDefinition() {
        super(2);
    }

    @Override
    public PelteVoScheduleViewModel z(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) params;
        rg.i.e(scope, "$this$viewModel");
        rg.i.e(it, "it");
        return new PelteVoScheduleViewModel((PelteVoMessageFormatter) scope.get(rg.u_2.a(PelteVoMessageFormatter.class), null, null), (Analytics) scope.get(rg.u_2.a(Analytics.class), null, null), (ScheduleRepository) scope.get(rg.u_2.a(ScheduleRepository.class), null, null), (PelteVoRequester) scope.get(rg.u_2.a(PelteVoRequester.class), null, null));
    }
}
