package app.di.modules;

import app.peltevo.demo.PelteVoDemoViewModel;
import app.alarm.ui.GuardianController;
import alarm.AlarmDataSource;
import app.vehicle.source.VehicleDataSource;
import app.guardian.settings.GuardianSettingsRepository;
import guardian.schedule.repository.ScheduleRepository;
import app.guardian.PelteVoRequester;
import app.peltevo.storage.CacheStore;

// Koin view model factory resolving the demo screen's dependencies from the scope
public final class GuardianViewModelDefinition extends rg.k_2 implements qg.p_2 {
    public static final GuardianViewModelDefinition INSTANCE = new GuardianViewModelDefinition();

    /**
     * The 2 matches the two parameters that z receives.
     */
    public GuardianViewModelDefinition() {
        super(2);
    }

    @Override
    public PelteVoDemoViewModel z(Object receiver, Object params) {
        yk.a_2 scope = (yk.a_2) receiver;
        vk.a_2 it = (vk.a_2) params;
        rg.i.e(scope, "$this$viewModel");
        rg.i.e(it, "it");
        return new PelteVoDemoViewModel((GuardianController) scope.a(null, rg.u_2.a(GuardianController.class), null), (AlarmDataSource) scope.a(null, rg.u_2.a(AlarmDataSource.class), null), (VehicleDataSource) scope.a(null, rg.u_2.a(VehicleDataSource.class), null), (GuardianSettingsRepository) scope.a(null, rg.u_2.a(GuardianSettingsRepository.class), null), (ScheduleRepository) scope.a(null, rg.u_2.a(ScheduleRepository.class), null), (PelteVoRequester) scope.a(null, rg.u_2.a(PelteVoRequester.class), null), (CacheStore) scope.a(null, rg.u_2.a(CacheStore.class), null));
    }
}
