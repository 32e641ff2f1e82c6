/*
 * Builds a new PelteVoDemoViewModel on each call to z from seven dependencies resolved out of the
 * calling scope; it keeps no state, so the shared INSTANCE serves every request.
 */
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

    public GuardianViewModelDefinition() {
        super(2);
    }

    @Override
    public PelteVoDemoViewModel z(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) params;
        rg.i.e(scope, "$this$viewModel");
        rg.i.e(it, "it");
        // Lookups run left to right in argument order. If any type has no loaded definition, Koin
        // throws and no view model is made. Each cast throws ClassCastException if the instance
        // under that key has an incompatible type, so keep the casts in step with the
        // constructor's parameter order.
        return new PelteVoDemoViewModel((GuardianController) scope.get(rg.u_2.a(GuardianController.class), null, null), (AlarmDataSource) scope.get(rg.u_2.a(AlarmDataSource.class), null, null), (VehicleDataSource) scope.get(rg.u_2.a(VehicleDataSource.class), null, null), (GuardianSettingsRepository) scope.get(rg.u_2.a(GuardianSettingsRepository.class), null, null), (ScheduleRepository) scope.get(rg.u_2.a(ScheduleRepository.class), null, null), (PelteVoRequester) scope.get(rg.u_2.a(PelteVoRequester.class), null, null), (CacheStore) scope.get(rg.u_2.a(CacheStore.class), null, null));
    }
}
