/*
 * Value type that pairs a list of service names with four feature flags, with field-by-field
 * equality, a matching hash and a readable toString.
 */
package feature.subscriptions.list;

import androidx.appcompat.widget.y0_2;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

import java.util.List;

public final class FeatureToggleServiceHolder {
    public final boolean cacEnabled;
    public final boolean eccEnabled;
    public final boolean gmEnabled;
    public final List<ServiceName> services;
    public final boolean wauaEnabled;

    /**
     * The wildcard list is cast unchecked to List<ServiceName>, and the same list object is kept.
     */
    public FeatureToggleServiceHolder(List<? extends ServiceName> services, boolean gmEnabled, boolean eccEnabled, boolean wauaEnabled, boolean cacEnabled) {
        rg.i.e(services, "services");
        this.services = (List<ServiceName>) services;
        this.gmEnabled = gmEnabled;
        this.eccEnabled = eccEnabled;
        this.wauaEnabled = wauaEnabled;
        this.cacEnabled = cacEnabled;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FeatureToggleServiceHolder)) {
            return false;
        }
        FeatureToggleServiceHolder other = (FeatureToggleServiceHolder) object;
        // The services lists must match under rg.i.a and all four flags must be equal, so two
        // holders that differ in a single flag are unequal.
        return rg.i.a(this.services, other.services) && this.gmEnabled == other.gmEnabled && this.eccEnabled == other.eccEnabled && this.wauaEnabled == other.wauaEnabled && this.cacEnabled == other.cacEnabled;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order as a base-31 polynomial: the services hash times
        // 31^4, plus gm times 31^3, ecc times 31^2, waua times 31, and cac. With a list hash of 0
        // and every flag true, that gives 29791+961+31+1 = 30784; int overflow wraps silently.
        int result = this.services.hashCode() * 31;
        result = (result + (this.gmEnabled ? 1 : 0)) * 31;
        result = (result + (this.eccEnabled ? 1 : 0)) * 31;
        result = (result + (this.wauaEnabled ? 1 : 0)) * 31;
        return result + (this.cacEnabled ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FeatureToggleServiceHolder(services=");
        sb.append(this.services);
        sb.append(", gmEnabled=");
        sb.append(this.gmEnabled);
        sb.append(", eccEnabled=");
        sb.append(this.eccEnabled);
        sb.append(", wauaEnabled=");
        sb.append(this.wauaEnabled);
        sb.append(", cacEnabled=");
        return y0_2.a(sb, this.cacEnabled, ')');
    }
}
