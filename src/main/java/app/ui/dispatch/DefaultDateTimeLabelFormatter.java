/*
 * Shared stateless formatter that turns any DateTime into an empty string. It is the builder's
 * default dateLabelFormatter in TimeRangeDialog.
 */
package app.ui.dispatch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.joda.time.DateTime;

public final class DefaultDateTimeLabelFormatter extends Lambda implements Function1 {
    public static final DefaultDateTimeLabelFormatter INSTANCE = new DefaultDateTimeLabelFormatter();

    public DefaultDateTimeLabelFormatter() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null argument is rejected, and a non-DateTime argument fails on the cast, before the
        // empty label is returned.
        Intrinsics.checkNotNullParameter((DateTime) obj, "it");
        return "";
    }
}
