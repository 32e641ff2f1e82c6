package app.datechooser;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class HourComparator implements Comparator {
    // Hour 12 opens a 12-hour period, so it sorts before 1.
    @Override
    public final int compare(Object o1, Object o2) {
        int a = (Integer) o1;
        int b = (Integer) o2;
        // Only the comparison sees -1; stored keys stay 12. A non-Integer argument throws
        // ClassCastException.
        if (a == 12) {
            a = -1;
        }
        if (b == 12) {
            b = -1;
        }
        return Intrinsics.compare(a, b);
    }
}
