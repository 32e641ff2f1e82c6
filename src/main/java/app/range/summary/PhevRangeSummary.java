/*
 * Builds a one-line plug-in hybrid summary showing two range figures. The constructor asks the
 * provider for the PHEV and BEV values from the same Range and reads the battery level. J checks
 * each range with the same battery flag and fills one of three templates, or returns a dash when
 * neither check passes. Each template receives the unit twice, once per range slot.
 */
package app.range.summary;

import app.resources.ResourceProvider;

import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.status.range.Range;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

public final class PhevRangeSummary extends a1.a_2 {
    public final Integer batteryLevel;
    /**
     * Electric-only range, fetched from the same Range by asking for the BEV type.
     */
    public final Integer bevRange;
    /**
     * Figure for the PHEV type. This is the slot that range_overview_phev_template_no_total_range
     * leaves out.
     */
    public final Integer phevRange;
    public final ResourceProvider resources;
    public final String unit;

    public PhevRangeSummary(ResourceProvider resourceProvider, Range range, RangeValueProvider rangeValueProvider, String str) {
        rg.i.e(resourceProvider, "resourceProvider");
        rg.i.e(range, "range");
        rg.i.e(rangeValueProvider, "rangeValueProvider");
        rg.i.e(str, "unit");
        this.resources = resourceProvider;
        this.unit = str;
        this.phevRange = rangeValueProvider.getValueForType(range, VehicleType.PHEV);
        this.bevRange = rangeValueProvider.getValueForType(range, VehicleType.BEV);
        this.batteryLevel = range.getBatteryLevel();
    }

    @Override
    public final String J() {
        String str;
        String str2;
        Integer num = this.batteryLevel;
        boolean z = false;
        // A battery level only counts as known when it lies within 0..100
        if (num != null && num.intValue() >= 0 && num.intValue() <= 100) {
            z = true;
        }
        // Both checks receive the same battery flag, so a battery level outside 0..100 feeds into
        // both.
        boolean validRange = a1.a_2.O(this.phevRange, this.batteryLevel, z);
        boolean validRange2 = a1.a_2.O(this.bevRange, this.batteryLevel, z);
        // A string stays null for a range that fails its check, and the templates below only use
        // strings from ranges that passed.
        String str3 = null;
        if (validRange) {
            str = String.valueOf(this.phevRange);
        } else {
            str = null;
        }
        if (validRange2) {
            str3 = String.valueOf(this.bevRange);
        }
        // If both ranges pass, the full template is used. If only one passes, the template without
        // the other slot is used, still with the unit passed twice. If neither passes, the result
        // is a dash.
        if (validRange && validRange2) {
            str2 = this.resources.getFormattedString(R.string.range_overview_phev_template, str, this.unit, str3, this.unit);
        } else if (validRange) {
            str2 = this.resources.getFormattedString(R.string.range_overview_phev_template_no_ev_range, str, this.unit, this.unit);
        } else if (validRange2) {
            str2 = this.resources.getFormattedString(R.string.range_overview_phev_template_no_total_range, this.unit, str3, this.unit);
        } else {
            str2 = this.resources.getString(R.string.dash);
        }
        return str2;
    }
}
