/*
 * Definition function that, given a scope and its parameters, assembles a PelteVoInteractor from
 * services registered in that scope. Each dependency is fetched by class with no qualifier except
 * the GuardianStatusResolver. That one is looked up under the string qualifier security, so a
 * resolver registered without that name is not found here. No parameter values are read; the
 * ParametersHolder is only checked for null.
 */
package app.di.modules;

import alarm.AlarmDataSource;
import app.alarm.ui.PelteVoInteractor;
import app.alarm.ui.StatusObservable;
import app.alarm.ui.GuardianStatusResolver;
import app.alarm.ui.TimeFormatterSource;
import app.guardian.PelteVoRequester;
import app.guardian.settings.GuardianSettingsRepository;
import app.peltevo.storage.CacheStore;
import app.vehicle.source.VehicleDataSource;
import functions.TwoArgFunction;
import guardian.schedule.repository.ScheduleRepository;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import runtime.Checks;
import runtime.ClassReferences;
import runtime.LambdaBase;
import org.koin.core.scope.Scope;

/**
 * Builds the PelteVoInteractor from nine scope lookups, which are resolved left to right.
 */
public final class GuardianControllerFactory extends LambdaBase implements TwoArgFunction {
    /**
     * Shared instance; invoke keeps no state between calls, so one object can back the definition.
     */
    public static final GuardianControllerFactory INSTANCE = new GuardianControllerFactory();

    public GuardianControllerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Checks.checkNotNull(single, "$this$single");
        Checks.checkNotNull(it, "it");
        // The argument order must match the PelteVoInteractor constructor, and each cast assumes
        // the lookup returns the requested type.
        return new PelteVoInteractor((AlarmDataSource) single.get(ClassReferences.of(AlarmDataSource.class), null, null), (VehicleDataSource) single.get(ClassReferences.of(VehicleDataSource.class), null, null), (GuardianSettingsRepository) single.get(ClassReferences.of(GuardianSettingsRepository.class), null, null), (ScheduleRepository) single.get(ClassReferences.of(ScheduleRepository.class), null, null), (PelteVoRequester) single.get(ClassReferences.of(PelteVoRequester.class), null, null), (TimeFormatterSource) single.get(ClassReferences.of(TimeFormatterSource.class), null, null), (StatusObservable) single.get(ClassReferences.of(StatusObservable.class), null, null), (GuardianStatusResolver) single.get(ClassReferences.of(GuardianStatusResolver.class), new StringQualifier("security"), null), (CacheStore) single.get(ClassReferences.of(CacheStore.class), null, null));
    }
}
