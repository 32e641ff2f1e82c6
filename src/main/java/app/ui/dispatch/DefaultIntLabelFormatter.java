/*
 * Shared default interval label formatter for TimeRangeDialog that gives an empty label for any
 * number.
 */
package app.ui.dispatch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultIntLabelFormatter extends Lambda implements Function1 {
    public static final DefaultIntLabelFormatter INSTANCE = new DefaultIntLabelFormatter();

    public DefaultIntLabelFormatter() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // Reached only for a non-null Number; any other argument fails on the cast above.
        return "";
    }
}
