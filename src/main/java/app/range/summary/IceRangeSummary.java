/*
 * Builds a one-line fuel range summary. The constructor reads the range through a
 * RangeValueProvider and keeps the fuel percent only if it parses as an integer, storing an empty
 * string otherwise. J then accepts the percent only within 0..100 and picks one of four templates.
 * Every outcome is a formatted template that includes the unit, so this summary never falls back
 * to a bare dash.
 */
package app.range.summary;

import app.resources.ResourceProvider;

import com.prireto.jaguar.api.vehicle.status.range.Range;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

public final class IceRangeSummary extends a1.a_2 {
    /**
     * Either an integer string or empty, and never null after construction.
     */
    public final String fuelPercent;
    public final Integer rangeValue;
    public final ResourceProvider resources;
    public final String unit;

    public IceRangeSummary(ResourceProvider resourceProvider, Range range, RangeValueProvider rangeValueProvider, String str) {
        String str2;
        rg.i.e(resourceProvider, "resourceProvider");
        rg.i.e(range, "range");
        rg.i.e(rangeValueProvider, "rangeValueProvider");
        rg.i.e(str, "unit");
        this.resources = resourceProvider;
        this.unit = str;
        this.rangeValue = rangeValueProvider.getValue(range);
        String str3 = range.getFuelLevelPercent();
        // A missing percent becomes empty, so the parse below fails and the field ends up empty.
        if (str3 == null) {
            str3 = "";
        }
        // Only a value that parses as an integer is kept
        try {
            Integer.parseInt(str3);
            str2 = str3;
        } catch (Exception unused) {
            str2 = "";
        }
        this.fuelPercent = str2;
    }

    @Override
    public final String J() {
        boolean z;
        boolean isValid;
        String str2;
        Integer num = this.rangeValue;
        // Left as null rather than a dash so the branches below can tell that the range is
        // missing.
        String num2 = num != null ? num.toString() : null;
        String str3 = this.fuelPercent;
        try {
            // Example: "100" passes, "101" and "-1" fail, and an empty string throws and counts as
            // unknown.
            int parseInt = Integer.parseInt(str3);
            if (parseInt < 0 || parseInt >= 101) {
                z = false;
            } else {
                z = true;
            }
        } catch (Exception unused) {
            z = false;
        }
        // The parsed percent is handed on only when it is known; otherwise null is passed together
        // with false.
        if (z) {
            isValid = a1.a_2.O(this.rangeValue, Integer.parseInt(this.fuelPercent), true);
        } else {
            isValid = a1.a_2.O(this.rangeValue, null, false);
        }
        // Showing a range needs both a non-null value and a passed check. The percent-only
        // template is used when just the percent is known, and the last template shows only the
        // unit.
        if (num2 != null && isValid && z) {
            str2 = this.resources.getFormattedString(R.string.range_overview_ice_template, num2, this.unit, this.fuelPercent);
        } else if (num2 != null && isValid) {
            str2 = this.resources.getFormattedString(R.string.range_overview_ice_template_no_percents, num2, this.unit);
        } else if (z) {
            str2 = this.resources.getFormattedString(R.string.range_overview_ice_template_no_range, this.unit, this.fuelPercent);
        } else {
            str2 = this.resources.getFormattedString(R.string.range_overview_ice_template_no_range_no_percents, this.unit);
        }
        return str2;
    }
}
