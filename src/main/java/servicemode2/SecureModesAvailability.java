/*
 * Holds two flags, for whether service mode and transport mode are available, as an immutable
 * value with equality, hashing and a text form over both flags.
 */
package servicemode2;

import androidx.activity.e_2;
import androidx.appcompat.widget.y0_2;

public final class SecureModesAvailability {
    public final boolean isServiceModeAvailable;
    public final boolean isTransportModeAvailable;

    /**
     * The no-argument form marks both modes unavailable.
     */
    public SecureModesAvailability() {
        this(false, false);
    }

    public SecureModesAvailability(boolean isServiceModeAvailable, boolean isTransportModeAvailable) {
        this.isServiceModeAvailable = isServiceModeAvailable;
        this.isTransportModeAvailable = isTransportModeAvailable;
    }

    @Override
    public final String toString() {
        StringBuilder builder = e_2.b("SecureModesAvailability(isServiceModeAvailable=");
        builder.append(this.isServiceModeAvailable);
        builder.append(", isTransportModeAvailable=");
        return y0_2.a(builder, this.isTransportModeAvailable, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecureModesAvailability)) {
            return false;
        }
        SecureModesAvailability availability = (SecureModesAvailability) obj;
        // Both flags must match for equality, which agrees with hashCode using both.
        if (this.isServiceModeAvailable != availability.isServiceModeAvailable) {
            return false;
        }
        return this.isTransportModeAvailable == availability.isTransportModeAvailable;
    }

    @Override
    public final int hashCode() {
        boolean serviceModeAvailable = this.isServiceModeAvailable;
        int transportHash = 1;
        if (serviceModeAvailable) {
            serviceModeAvailable = true;
        }
        // The hash is 31 times the service flag plus the transport flag, each counted as 0 or 1.
        // So (true, false) gives 31 and (true, true) gives 32, and each of the four combinations
        // gets a distinct value.
        int result = (serviceModeAvailable ? 1 : 0) * 31;
        boolean transportModeAvailable = this.isTransportModeAvailable;
        if (!transportModeAvailable) {
            transportHash = transportModeAvailable ? 1 : 0;
        }
        return result + transportHash;
    }
}
