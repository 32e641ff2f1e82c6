/*
 * Definition function that checks both arguments for null and then returns the result of calling
 * a() on a new e_2. It looks nothing up in the scope, so it has no registration prerequisites.
 */
package app.di.modules;

import functions.TwoArgFunction;
import org.koin.core.parameter.ParametersHolder;
import runtime.Checks;
import runtime.LambdaBase;
import org.koin.core.scope.Scope;

public final class GsonFactory extends LambdaBase implements TwoArgFunction {
    public static final GsonFactory INSTANCE = new GsonFactory();

    public GsonFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Checks.checkNotNull(single, "$this$single");
        Checks.checkNotNull(it, "it");
        return new com.google.gson.e_2().a();
    }
}
