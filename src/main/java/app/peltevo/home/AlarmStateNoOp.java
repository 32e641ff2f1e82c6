/*
 * Provides one shared callback for an AlarmState receiver that does nothing. Invoking it only
 * checks that the receiver is non-null and returns Unit, so callers can pass it where no
 * configuration is wanted.
 */
package app.peltevo.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlarmStateNoOp extends Lambda<Unit> implements Function1<HomeStatusUiState.AlarmState, Unit> {
    public static final AlarmStateNoOp INSTANCE = new AlarmStateNoOp();

    public AlarmStateNoOp() {
        super(1);
    }

    @Override
    public Unit invoke(HomeStatusUiState.AlarmState alarmState) {
        Intrinsics.checkNotNullParameter(alarmState, "$this$alarmState");
        return Unit.INSTANCE;
    }
}
