/*
 * Returns a fresh DefaultSchedulerProvider on each call and reads nothing from the scope or the
 * parameters. NotificationFactory looks up a SchedulerProvider by class, which this object can
 * serve if it is registered under that type.
 */
package app.di.modules;

import common.DefaultSchedulerProvider;
import functions.TwoArgFunction;
import org.koin.core.parameter.ParametersHolder;
import runtime.Checks;
import runtime.LambdaBase;
import org.koin.core.scope.Scope;

public final class SerializerFactory extends LambdaBase implements TwoArgFunction {
    public static final SerializerFactory INSTANCE = new SerializerFactory();

    public SerializerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Checks.checkNotNull(single, "$this$single");
        Checks.checkNotNull(it, "it");
        return new DefaultSchedulerProvider();
    }
}
