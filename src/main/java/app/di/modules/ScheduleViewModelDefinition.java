/*
 * Creates a new PelteVoViewModel on each call to z from four scope lookups. Analytics,
 * AccessRepository and PelteVoNavigator are types GuardianModuleLoader fills with objects it is
 * handed, so the view model works with those caller-owned instances; only CacheStore has to come
 * from another loaded module.
 */
package app.di.modules;

import app.guardian.PelteVoViewModel;
import app.peltevo.storage.CacheStore;
import app.alarm2.Analytics;
import app.alarm2.AccessRepository;
import app.alarm2.PelteVoNavigator;

// Koin view model factory for the guardian mode screen
public final class ScheduleViewModelDefinition extends rg.k_2 implements qg.p_2 {
    public static final ScheduleViewModelDefinition INSTANCE = new ScheduleViewModelDefinition();

    public ScheduleViewModelDefinition() {
        super(2);
    }

    @Override
    public PelteVoViewModel z(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) params;
        rg.i.e(scope, "$this$viewModel");
        rg.i.e(it, "it");
        return new PelteVoViewModel((CacheStore) scope.get(rg.u_2.a(CacheStore.class), null, null), (Analytics) scope.get(rg.u_2.a(Analytics.class), null, null), (AccessRepository) scope.get(rg.u_2.a(AccessRepository.class), null, null), (PelteVoNavigator) scope.get(rg.u_2.a(PelteVoNavigator.class), null, null));
    }
}
