package app.di.modules;

import app.alarm2.PelteVoStateSource;
import app.peltevo.socket.PelteVoSocketService;
import common.SchedulerProvider;
import functions.TwoArgFunction;
import parameter.Parameters;
import runtime.Checks;
import runtime.ClassReferences;
import runtime.LambdaBase;
import scope.Scope;

/**
 * Builds the socket service from the scope's state source and scheduler provider.
 */
public final class NotificationFactory extends LambdaBase implements TwoArgFunction {
    public static final NotificationFactory INSTANCE = new NotificationFactory();

    public NotificationFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        Parameters it = (Parameters) obj2;
        Checks.checkNotNull(single, "$this$single");
        Checks.checkNotNull(it, "it");
        return new PelteVoSocketService((PelteVoStateSource) single.get(null, ClassReferences.of(PelteVoStateSource.class), null), (SchedulerProvider) single.get(null, ClassReferences.of(SchedulerProvider.class), null));
    }
}
