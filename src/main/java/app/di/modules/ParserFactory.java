/*
 * Returns a new UuidGenerator on each call after null checks on the scope and the parameters. It
 * reads nothing from either, so it has no registration prerequisites.
 */
package app.di.modules;

import common.UuidGenerator;
import functions.TwoArgFunction;
import org.koin.core.parameter.ParametersHolder;
import runtime.Checks;
import runtime.LambdaBase;
import org.koin.core.scope.Scope;

public final class ParserFactory extends LambdaBase implements TwoArgFunction {
    public static final ParserFactory INSTANCE = new ParserFactory();

    public ParserFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Checks.checkNotNull(single, "$this$single");
        Checks.checkNotNull(it, "it");
        return new UuidGenerator();
    }
}
