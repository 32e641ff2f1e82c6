package app.di.modules;

import com.prireto.feature.peltevo.schedule.api.ScheduleService;
import app.alarm2.PelteVoStateSource;
import common.ApiProvider;
import common.SchedulerProvider;

// Koin singleton factory for the schedule service
public final class ScheduleServiceDefinition extends rg.k_2 implements qg.p_2 {
    public static final ScheduleServiceDefinition INSTANCE = new ScheduleServiceDefinition();

    public ScheduleServiceDefinition() {
        super(2);
    }

    @Override
    public ScheduleService z(Object receiver, Object params) {
        yk.a_2 scope = (yk.a_2) receiver;
        vk.a_2 it = (vk.a_2) params;
        rg.i.e(scope, "$this$single");
        rg.i.e(it, "it");
        return new ScheduleService((PelteVoStateSource) scope.a(null, rg.u_2.a(PelteVoStateSource.class), null), (ApiProvider) scope.a(null, rg.u_2.a(ApiProvider.class), null), (SchedulerProvider) scope.a(null, rg.u_2.a(SchedulerProvider.class), null));
    }
}
