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
        yk.a_2 scope = (yk.a_2) receiver;
        vk.a_2 it = (vk.a_2) params;
        rg.i.e(scope, "$this$single");
        rg.i.e(it, "it");
        return new AlarmService((PelteVoStateSource) scope.a(null, rg.u_2.a(PelteVoStateSource.class), null), (SchedulerProvider) scope.a(null, rg.u_2.a(SchedulerProvider.class), null));
    }
}
