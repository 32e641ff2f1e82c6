/*
 * Holds a duration as an amount of a TimeUnit; the one-argument constructor supplies an amount of
 * 15 and sets isDefault, which the two-argument constructor always leaves false.
 */
package app.datechooser;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class Duration2 implements Serializable {
    public final TimeUnit unit;
    public final int amount;
    public final boolean isDefault;

    public Duration2(int amount, TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        this.unit = timeUnit;
        this.amount = amount;
        this.isDefault = false;
    }

    public Duration2(TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        this.unit = timeUnit;
        this.amount = 15;
        this.isDefault = true;
    }
}
