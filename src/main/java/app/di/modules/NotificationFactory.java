/*
 * Creates a PelteVoSocketService from the scope's PelteVoStateSource and SchedulerProvider, each
 * resolved by class without a qualifier. Nothing is taken from the parameters.
 */
package app.di.modules;

import app.alarm2.PelteVoStateSource;
import app.peltevo.socket.PelteVoSocketService;
import common.SchedulerProvider;
import functions.TwoArgFunction;
import org.koin.core.parameter.ParametersHolder;
import runtime.Checks;
import runtime.ClassReferences;
import runtime.LambdaBase;
import org.koin.core.scope.Scope;

public final class NotificationFactory extends LambdaBase implements TwoArgFunction {
    public static final NotificationFactory INSTANCE = new NotificationFactory();

    public NotificationFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Checks.checkNotNull(single, "$this$single");
        Checks.checkNotNull(it, "it");
        // The state source is resolved before the scheduler provider, so when both are absent the
        // failure reports the state source first.
        return new PelteVoSocketService((PelteVoStateSource) single.get(ClassReferences.of(PelteVoStateSource.class), null, null), (SchedulerProvider) single.get(ClassReferences.of(SchedulerProvider.class), null, null));
    }
}
