/*
 * Shared default start label formatter for TimeRangeDialog. It rejects a null or non-DateTime
 * argument and otherwise returns an empty label, just as DefaultDateTimeLabelFormatter does.
 */
package app.ui.dispatch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.joda.time.DateTime;

public final class EmptyDateTimeLabelFormatter extends Lambda implements Function1 {
    public static final EmptyDateTimeLabelFormatter INSTANCE = new EmptyDateTimeLabelFormatter();

    public EmptyDateTimeLabelFormatter() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((DateTime) obj, "it");
        return "";
    }
}
