/*
 * Definition function that returns a new MinDataUseCase wired to the alarm source, schedule
 * repository, settings repository and vehicle source found in the scope. It takes no input from
 * the parameters and uses no qualifiers.
 */
package app.di.modules;

import alarm.AlarmDataSource;
import app.alarm.ui.MinDataUseCase;
import app.guardian.settings.GuardianSettingsRepository;
import app.vehicle.source.VehicleDataSource;
import functions.TwoArgFunction;
import guardian.schedule.repository.ScheduleRepository;
import org.koin.core.parameter.ParametersHolder;
import runtime.Checks;
import runtime.ClassReferences;
import runtime.LambdaBase;
import org.koin.core.scope.Scope;

/**
 * Builds a MinDataUseCase from four scope lookups. Java evaluates them left to right, so a missing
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
        ParametersHolder it = (ParametersHolder) obj2;
        Checks.checkNotNull(single, "$this$single");
        Checks.checkNotNull(it, "it");
        // Here the schedule repository comes before the settings repository and the vehicle source
        // comes last. Keep this order in step with MinDataUseCase's parameters if either changes,
        // because all four are cast and passed by position.
        return new MinDataUseCase((AlarmDataSource) single.get(ClassReferences.of(AlarmDataSource.class), null, null), (ScheduleRepository) single.get(ClassReferences.of(ScheduleRepository.class), null, null), (GuardianSettingsRepository) single.get(ClassReferences.of(GuardianSettingsRepository.class), null, null), (VehicleDataSource) single.get(ClassReferences.of(VehicleDataSource.class), null, null));
    }
}
