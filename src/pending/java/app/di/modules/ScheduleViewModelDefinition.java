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
        yk.a_2 scope = (yk.a_2) receiver;
        vk.a_2 it = (vk.a_2) params;
        rg.i.e(scope, "$this$viewModel");
        rg.i.e(it, "it");
        return new PelteVoViewModel((CacheStore) scope.a(null, rg.u_2.a(CacheStore.class), null), (Analytics) scope.a(null, rg.u_2.a(Analytics.class), null), (AccessRepository) scope.a(null, rg.u_2.a(AccessRepository.class), null), (PelteVoNavigator) scope.a(null, rg.u_2.a(PelteVoNavigator.class), null));
    }
}
