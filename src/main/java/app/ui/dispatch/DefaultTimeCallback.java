/*
 * Callback that does nothing, shared as the default onTimeSelected of TimePickerWrapperBuilder. A
 * builder whose callback is never set therefore still holds a non-null callback that ignores the
 * time.
 */
package app.ui.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.joda.time.LocalTime;

public final class DefaultTimeCallback extends Lambda implements Function1 {
    public static final DefaultTimeCallback INSTANCE = new DefaultTimeCallback();

    public DefaultTimeCallback() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((LocalTime) obj, "it");
        return Unit.INSTANCE;
    }
}
