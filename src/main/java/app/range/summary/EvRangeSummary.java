/*
 * Builds a one-line electric range summary. The constructor reads the range once through a
 * RangeValueProvider and the battery level from Range, and J turns the two values into one of
 * three formatted templates or a plain dash. The unit string is passed to each of the three
 * templates.
 */
package app.range.summary;

import app.resources.ResourceProvider;

import com.prireto.jaguar.api.vehicle.status.range.Range;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

public final class EvRangeSummary extends a1.a_2 {
    /**
     * Battery level as read from Range. It may be null or fall outside 0..100, and J treats either
     * case as unknown.
     */
    public final Integer batteryLevel;
    /**
     * Figure returned by the provider given to the constructor, so metric or imperial depending on
     * the subclass. It may be null.
     */
    public final Integer rangeValue;
    public final ResourceProvider resources;
    public final String unit;

    public EvRangeSummary(ResourceProvider resourceProvider, Range range, RangeValueProvider rangeValueProvider, String str) {
        rg.i.e(resourceProvider, "resourceProvider");
        rg.i.e(range, "range");
        rg.i.e(rangeValueProvider, "rangeValueProvider");
        rg.i.e(str, "unit");
        this.resources = resourceProvider;
        this.unit = str;
        this.rangeValue = rangeValueProvider.getValue(range);
        this.batteryLevel = range.getBatteryLevel();
    }

    @Override
    public final String J() {
        String str;
        String str2;
        String str3;
        Integer num = this.rangeValue;
        // A null range is replaced by the dash resource, so the templates never receive a missing
        // number.
        if (num == null || (str = num.toString()) == null) {
            str = this.resources.getString(R.string.dash);
        }
        Integer num2 = this.batteryLevel;
        if (num2 == null || (str2 = num2.toString()) == null) {
            str2 = this.resources.getString(R.string.dash);
        }
        Integer num3 = this.batteryLevel;
        // A battery level only counts as known when it lies within 0..100
        boolean z = num3 != null && ((Number) num3).intValue() >= 0 && ((Number) num3).intValue() <= 100;
        boolean validRange = a1.a_2.O(this.rangeValue, this.batteryLevel, z);
        // With both flags set, the full template gets the range, unit and percent. With only one
        // flag set, the matching shorter template is used. With neither, the result is just a
        // dash.
        if (validRange && z) {
            str3 = this.resources.getFormattedString(R.string.range_overview_ev_template, str, this.unit, str2);
        } else if (validRange) {
            str3 = this.resources.getFormattedString(R.string.range_overview_ev_template_no_percents, str, this.unit);
        } else if (z) {
            str3 = this.resources.getFormattedString(R.string.range_overview_ev_template_no_range, this.unit, str2);
        } else {
            str3 = this.resources.getString(R.string.dash);
        }
        return str3;
    }
}
