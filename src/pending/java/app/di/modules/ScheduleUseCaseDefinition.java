package app.di.modules;

import guardian.schedule.repository.ZenvoVioRepository;
import guardian.schedule.repository.RemoteCommandApi;
import guardian.schedule.repository.ScheduleLocalStore;
import app.peltevo.mapping.ZenvoVioGateway;
import app.alarm2.Analytics;
import app.alarm2.PelteVoStateSource;
import common.SchedulerProvider;
import app.alarm2.AccessRepository;

// Koin singleton factory for the guardian schedule repository
public final class ScheduleUseCaseDefinition extends rg.k_2 implements qg.p_2 {
    public static final ScheduleUseCaseDefinition INSTANCE = new ScheduleUseCaseDefinition();

    public ScheduleUseCaseDefinition() {
        super(2);
    }

    @Override
    public ZenvoVioRepository z(Object receiver, Object params) {
        yk.a_2 scope = (yk.a_2) receiver;
        vk.a_2 it = (vk.a_2) params;
        rg.i.e(scope, "$this$single");
        rg.i.e(it, "it");
        return new ZenvoVioRepository((PelteVoStateSource) scope.a(null, rg.u_2.a(PelteVoStateSource.class), null), (RemoteCommandApi) scope.a(null, rg.u_2.a(RemoteCommandApi.class), null), (ScheduleLocalStore) scope.a(null, rg.u_2.a(ScheduleLocalStore.class), null), (ZenvoVioGateway) scope.a(null, rg.u_2.a(ZenvoVioGateway.class), null), (Analytics) scope.a(null, rg.u_2.a(Analytics.class), null), (SchedulerProvider) scope.a(null, rg.u_2.a(SchedulerProvider.class), null), (AccessRepository) scope.a(null, rg.u_2.a(AccessRepository.class), null));
    }
}
