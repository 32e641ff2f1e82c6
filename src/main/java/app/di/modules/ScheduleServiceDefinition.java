/*
 * Builds a ScheduleService on each call to z from three scope lookups made in argument order: the
 * state source, the correlation id provider and the scheduler provider. Only the first is among
 * the types GuardianModuleLoader registers itself. A missing definition for either of the others
 * makes Koin throw before the service exists.
 */
package app.di.modules;

import com.prireto.feature.peltevo.schedule.api.ScheduleService;
import app.alarm2.PelteVoStateSource;
import common.CorrelationIdProvider;
import common.SchedulerProvider;

// Koin singleton factory for the schedule service
public final class ScheduleServiceDefinition extends rg.k_2 implements qg.p_2 {
    public static final ScheduleServiceDefinition INSTANCE = new ScheduleServiceDefinition();

    public ScheduleServiceDefinition() {
        super(2);
    }

    @Override
    public ScheduleService z(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) params;
        rg.i.e(scope, "$this$single");
        rg.i.e(it, "it");
        return new ScheduleService((PelteVoStateSource) scope.get(rg.u_2.a(PelteVoStateSource.class), null, null), (CorrelationIdProvider) scope.get(rg.u_2.a(CorrelationIdProvider.class), null, null), (SchedulerProvider) scope.get(rg.u_2.a(SchedulerProvider.class), null, null));
    }
}
