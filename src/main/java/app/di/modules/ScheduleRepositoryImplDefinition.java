/*
 * Constructs an AlarmService on each call to z from the PelteVoStateSource and SchedulerProvider
 * resolved out of the calling scope. The state source is the caller-owned object
 * GuardianModuleLoader registers, while the scheduler provider must come from another loaded
 * module.
 */
package app.di.modules;

import alarm.AlarmService;
import app.alarm2.PelteVoStateSource;
import common.SchedulerProvider;

// Koin singleton factory for the alarm service
public final class ScheduleRepositoryImplDefinition extends rg.k_2 implements qg.p_2 {
    public static final ScheduleRepositoryImplDefinition INSTANCE = new ScheduleRepositoryImplDefinition();

    public ScheduleRepositoryImplDefinition() {
        super(2);
    }

    @Override
    public AlarmService z(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) params;
        rg.i.e(scope, "$this$single");
        rg.i.e(it, "it");
        return new AlarmService((PelteVoStateSource) scope.get(rg.u_2.a(PelteVoStateSource.class), null, null), (SchedulerProvider) scope.get(rg.u_2.a(SchedulerProvider.class), null, null));
    }
}
