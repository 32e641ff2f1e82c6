/*
 * Mutable pair of a range icon and a range value string, both public and reassignable after
 * construction.
 */
package app.range;

import com.prireto.jaguar.feature.main.range.RangeIcon;

import rg.i;

public final class RangeIconValue {
    public RangeIcon rangeIcon;
    public String rangeValue;

    public RangeIconValue(RangeIcon rangeIcon, String rangeValue) {
        i.e(rangeValue, "rangeValue");
        this.rangeIcon = rangeIcon;
        this.rangeValue = rangeValue;
    }
}
