package app.di.modules;

import alarm.AlarmRepository;
import alarm.AlarmApi;
import app.peltevo.socket.PelteVoSocketSource;
import alarm.AlarmStore;
import app.alarm2.Analytics;
import app.alarm2.PelteVoStateSource;
import app.alarm2.AccessRepository;
import common.SchedulerProvider;
import app.alarm.AlarmMapper;

// Koin singleton factory for the alarm repository
public final class ScheduleCacheDefinition extends rg.k_2 implements qg.p_2 {
    public static final ScheduleCacheDefinition INSTANCE = new ScheduleCacheDefinition();

    public ScheduleCacheDefinition() {
        super(2);
    }

    @Override
    public AlarmRepository z(Object receiver, Object params) {
        yk.a_2 scope = (yk.a_2) receiver;
        vk.a_2 it = (vk.a_2) params;
        rg.i.e(scope, "$this$single");
        rg.i.e(it, "it");
        return new AlarmRepository((PelteVoStateSource) scope.a(null, rg.u_2.a(PelteVoStateSource.class), null), (AlarmApi) scope.a(null, rg.u_2.a(AlarmApi.class), null), (PelteVoSocketSource) scope.a(null, rg.u_2.a(PelteVoSocketSource.class), null), (AlarmStore) scope.a(null, rg.u_2.a(AlarmStore.class), null), (Analytics) scope.a(null, rg.u_2.a(Analytics.class), null), (SchedulerProvider) scope.a(null, rg.u_2.a(SchedulerProvider.class), null), (AlarmMapper) scope.a(null, rg.u_2.a(AlarmMapper.class), null), (AccessRepository) scope.a(null, rg.u_2.a(AccessRepository.class), null));
    }
}
