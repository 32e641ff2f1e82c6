package app.di.modules;

import alarm.AlarmDataSource;
import app.alarm.ui.ScreenFactory;
import app.guardian.settings.GuardianSettingsRepository;
import app.vehicle.source.VehicleDataSource;
import functions.TwoArgFunction;
import guardian.schedule.repository.ScheduleRepository;
import parameter.Parameters;
import runtime.Checks;
import runtime.ClassReferences;
import runtime.LambdaBase;
import scope.Scope;

/**
 * Builds a ScreenFactory from four scope lookups. Java evaluates them left to right, so a missing
 * dependency is reported in argument order.
 */
public final class GuardianRepositoryFactory extends LambdaBase implements TwoArgFunction {
    public static final GuardianRepositoryFactory INSTANCE = new GuardianRepositoryFactory();

    public GuardianRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        Parameters it = (Parameters) obj2;
        Checks.checkNotNull(single, "$this$single");
        Checks.checkNotNull(it, "it");
        return new ScreenFactory((AlarmDataSource) single.get(null, ClassReferences.of(AlarmDataSource.class), null), (VehicleDataSource) single.get(null, ClassReferences.of(VehicleDataSource.class), null), (GuardianSettingsRepository) single.get(null, ClassReferences.of(GuardianSettingsRepository.class), null), (ScheduleRepository) single.get(null, ClassReferences.of(ScheduleRepository.class), null));
    }
}
