/*
 * Definition function that returns a new PelteVoRequester wrapping the PelteVoMessageFormatter and
 * the AlarmRepository, looked up by class in that constructor order with no qualifier. The
 * parameters are null-checked and otherwise ignored. GuardianControllerFactory also resolves a
 * PelteVoRequester by class.
 */
package app.di.modules;

import app.alarm2.PelteVoMessageFormatter;
import app.guardian.PelteVoRequester;
import app.alarm2.AlarmRepository;
import functions.TwoArgFunction;
import org.koin.core.parameter.ParametersHolder;
import runtime.Checks;
import runtime.ClassReferences;
import runtime.LambdaBase;
import org.koin.core.scope.Scope;

/**
 * Builds a PelteVoRequester from the scope's message formatter and alarm repository. Both
 * must be registered before this runs.
 */
public final class SchedulerFactory extends LambdaBase implements TwoArgFunction {
    public static final SchedulerFactory INSTANCE = new SchedulerFactory();

    public SchedulerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Checks.checkNotNull(single, "$this$single");
        Checks.checkNotNull(it, "it");
        return new PelteVoRequester((PelteVoMessageFormatter) single.get(ClassReferences.of(PelteVoMessageFormatter.class), null, null), (AlarmRepository) single.get(ClassReferences.of(AlarmRepository.class), null, null));
    }
}
