package app.di.modules;

import app.alarm2.PelteVoMessageFormatter;
import app.guardian.PelteVoRequester;
import app.alarm2.AlarmRepository;
import functions.TwoArgFunction;
import parameter.Parameters;
import runtime.Checks;
import runtime.ClassReferences;
import runtime.LambdaBase;
import scope.Scope;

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
        Parameters it = (Parameters) obj2;
        Checks.checkNotNull(single, "$this$single");
        Checks.checkNotNull(it, "it");
        return new PelteVoRequester((PelteVoMessageFormatter) single.get(null, ClassReferences.of(PelteVoMessageFormatter.class), null), (AlarmRepository) single.get(null, ClassReferences.of(AlarmRepository.class), null));
    }
}
