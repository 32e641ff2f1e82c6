/*
 * Assembles an AlarmRepository on each call to z from eight dependencies resolved from the calling
 * scope; the class is stateless, so INSTANCE serves all uses.
 */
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
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) params;
        rg.i.e(scope, "$this$single");
        rg.i.e(it, "it");
        // Three of these, PelteVoStateSource, Analytics and AccessRepository, are the caller-owned
        // objects GuardianModuleLoader registers. The other five must come from other loaded
        // modules, and a missing one makes Koin throw before construction. The argument order must
        // match the constructor.
        return new AlarmRepository((PelteVoStateSource) scope.get(rg.u_2.a(PelteVoStateSource.class), null, null), (AlarmApi) scope.get(rg.u_2.a(AlarmApi.class), null, null), (PelteVoSocketSource) scope.get(rg.u_2.a(PelteVoSocketSource.class), null, null), (AlarmStore) scope.get(rg.u_2.a(AlarmStore.class), null, null), (Analytics) scope.get(rg.u_2.a(Analytics.class), null, null), (SchedulerProvider) scope.get(rg.u_2.a(SchedulerProvider.class), null, null), (AlarmMapper) scope.get(rg.u_2.a(AlarmMapper.class), null, null), (AccessRepository) scope.get(rg.u_2.a(AccessRepository.class), null, null));
    }
}
