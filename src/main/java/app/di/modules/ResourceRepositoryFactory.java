/*
 * Returns a new AlarmStateUseCase built from the scope's AlarmDataSource and ScheduleRepository,
 * both looked up by class without qualifiers. Nothing is taken from the parameters.
 */
package app.di.modules;

import alarm.AlarmDataSource;
import app.alarm.ui.AlarmStateUseCase;
import functions.TwoArgFunction;
import guardian.schedule.repository.ScheduleRepository;
import org.koin.core.parameter.ParametersHolder;
import runtime.Checks;
import runtime.ClassReferences;
import runtime.LambdaBase;
import org.koin.core.scope.Scope;

public final class ResourceRepositoryFactory extends LambdaBase implements TwoArgFunction {
    public static final ResourceRepositoryFactory INSTANCE = new ResourceRepositoryFactory();

    public ResourceRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Checks.checkNotNull(single, "$this$single");
        Checks.checkNotNull(it, "it");
        // DayOfWeekComparator and NextTimeCalculator call daysUntil statically, so their ordering
        // does not depend on the instance built here.
        return new AlarmStateUseCase((AlarmDataSource) single.get(ClassReferences.of(AlarmDataSource.class), null, null), (ScheduleRepository) single.get(ClassReferences.of(ScheduleRepository.class), null, null));
    }
}
