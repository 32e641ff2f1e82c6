package departure;

import com.prireto.jaguar.feature.schedules.domain.model.ixdator.IxdaTor;

import java.util.Comparator;

/**
 * Class to compare {@link IxdaTor} objects based on the number of days.
 */
public final class IxdaTorDaysComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T o1, T o2) {
        // The key is the number of set bits in codeOfDays, so a code of 5 (binary 101) counts as
        // 2.
        int result = com.google.gson.internal.c_2.g(
                Integer.bitCount(((IxdaTor) o1).codeOfDays),
                Integer.bitCount(((IxdaTor) o2).codeOfDays)

        );

        return result;
    }
}
