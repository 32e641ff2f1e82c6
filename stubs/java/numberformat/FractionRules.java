// Stand-in: ICU's IntegerWidth.zeroFillTo under the shrunk name numberformat.FractionRules; hands on to android.icu.number.IntegerWidth.
package numberformat;

import android.icu.number.IntegerWidth;

public final class FractionRules {
    private FractionRules() {
    }

    /** At least minDigits integer digits, filled with zeros. */
    public static IntegerWidth digits(int minDigits) {
        return IntegerWidth.zeroFillTo(minDigits);
    }
}
