/*
 * Definition function that returns a DateTimeLabelMapper built around the PelteVoMessageFormatter
 * resolved by class from the scope. It uses no qualifier and reads nothing from the call
 * parameters. SchedulerFactory resolves the same formatter type in the same way.
 */
package app.di.modules;

import app.peltevo.home.DateTimeLabelMapper;
import app.alarm2.PelteVoMessageFormatter;
import functions.TwoArgFunction;
import org.koin.core.parameter.ParametersHolder;
import runtime.Checks;
import runtime.ClassReferences;
import runtime.LambdaBase;
import org.koin.core.scope.Scope;

/**
 * Builds a DateTimeLabelMapper. The scope must already provide a PelteVoMessageFormatter,
 * or the lookup fails.
 */
public final class ResourceClientFactory extends LambdaBase implements TwoArgFunction {
    public static final ResourceClientFactory INSTANCE = new ResourceClientFactory();

    public ResourceClientFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Checks.checkNotNull(single, "$this$single");
        Checks.checkNotNull(it, "it");
        return new DateTimeLabelMapper((PelteVoMessageFormatter) single.get(ClassReferences.of(PelteVoMessageFormatter.class), null, null));
    }
}
