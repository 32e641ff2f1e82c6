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
import parameter.Parameters;
import qualifier.StringQualifier;
import runtime.Checks;
import runtime.ClassReferences;
import runtime.LambdaBase;
import scope.Scope;

/**
 * Builds the PelteVoInteractor from nine scope lookups, which are resolved left to right.
 */
public final class GuardianControllerFactory extends LambdaBase implements TwoArgFunction {
    public static final GuardianControllerFactory INSTANCE = new GuardianControllerFactory();

    public GuardianControllerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        Parameters it = (Parameters) obj2;
        Checks.checkNotNull(single, "$this$single");
        Checks.checkNotNull(it, "it");
        // Only the status resolver is looked up with a qualifier. It must be registered under
        // "security", because an unqualified registration is not used here.
        return new PelteVoInteractor((AlarmDataSource) single.get(null, ClassReferences.of(AlarmDataSource.class), null), (VehicleDataSource) single.get(null, ClassReferences.of(VehicleDataSource.class), null), (GuardianSettingsRepository) single.get(null, ClassReferences.of(GuardianSettingsRepository.class), null), (ScheduleRepository) single.get(null, ClassReferences.of(ScheduleRepository.class), null), (PelteVoRequester) single.get(null, ClassReferences.of(PelteVoRequester.class), null), (TimeFormatterSource) single.get(null, ClassReferences.of(TimeFormatterSource.class), null), (StatusObservable) single.get(null, ClassReferences.of(StatusObservable.class), null), (GuardianStatusResolver) single.get(null, ClassReferences.of(GuardianStatusResolver.class), new StringQualifier("security")), (CacheStore) single.get(null, ClassReferences.of(CacheStore.class), null));
    }
}
