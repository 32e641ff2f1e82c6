/*
 * Assembles a ZenvoVioRepository on each call to z from seven dependencies resolved from the
 * calling scope; the class is stateless, so INSTANCE is shared.
 */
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
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) params;
        rg.i.e(scope, "$this$single");
        rg.i.e(it, "it");
        // PelteVoStateSource, Analytics and AccessRepository resolve to the caller-owned objects
        // GuardianModuleLoader registers. RemoteCommandApi, ScheduleLocalStore, ZenvoVioGateway
        // and SchedulerProvider must be provided elsewhere. The casts follow constructor order, so
        // reordering the parameters needs the same change here.
        return new ZenvoVioRepository((PelteVoStateSource) scope.get(rg.u_2.a(PelteVoStateSource.class), null, null), (RemoteCommandApi) scope.get(rg.u_2.a(RemoteCommandApi.class), null, null), (ScheduleLocalStore) scope.get(rg.u_2.a(ScheduleLocalStore.class), null, null), (ZenvoVioGateway) scope.get(rg.u_2.a(ZenvoVioGateway.class), null, null), (Analytics) scope.get(rg.u_2.a(Analytics.class), null, null), (SchedulerProvider) scope.get(rg.u_2.a(SchedulerProvider.class), null, null), (AccessRepository) scope.get(rg.u_2.a(AccessRepository.class), null, null));
    }
}
