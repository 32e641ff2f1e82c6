/*
 * Models the climate choices offered to the user: each option carries its ClimateType and an
 * enabled flag fixed at construction. EccClimate and FohClimate take the flag from their
 * constructor and compare by class and flag, while ResClimate is always enabled, keeps identity
 * equality and offers one shared instance. CombineClimates reads climateType to decide which
 * option is checked.
 */
package climate2;

import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;

public abstract class ClimateOption {
    public final ClimateType climateType;
    public final boolean enabled;

    public static final class EccClimate extends ClimateOption {
        /**
         * Holds the same value the base enabled field receives, and this class's enabled() returns
         * it.
         */
        public final boolean enabled2;

        public EccClimate(boolean z) {
            super(ClimateType.ECC_CLIMATE, z);
            this.enabled2 = z;
        }

        @Override
        public final boolean enabled() {
            return this.enabled2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof EccClimate) && this.enabled2 == ((EccClimate) obj).enabled2;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Yields 1 when enabled and 0 otherwise, consistent with equals comparing only the
            // flag.
            boolean z = this.enabled2;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }

        @Override
        public final String toString() {
            StringBuilder b = new StringBuilder("Ecc(enabled=");
            b.append(this.enabled2);
            b.append(')');
            return b.toString();
        }
    }

    public static final class FohClimate extends ClimateOption {
        public final boolean enabled3;

        public FohClimate(boolean z) {
            super(ClimateType.FOH_CLIMATE, z);
            this.enabled3 = z;
        }

        @Override
        public final boolean enabled() {
            return this.enabled3;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof FohClimate) && this.enabled3 == ((FohClimate) obj).enabled3;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            boolean z = this.enabled3;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }

        @Override
        public final String toString() {
            return "ClimateType.Foh";
        }
    }

    public static final class ResClimate extends ClimateOption {
        /**
         * Shared instance; the constructor stays public, so other instances can exist and, without
         * an equals override, compare unequal to this one.
         */
        public static final ResClimate instance = new ResClimate();

        public ResClimate() {
            super(ClimateType.RES_CLIMATE, true);
        }

        @Override
        public final String toString() {
            return "ClimateType.Res";
        }
    }

    /**
     * EccClimate and FohClimate override this to read their own copy of the flag, which equals
     * this field since both are set from the same constructor argument.
     */
    public boolean enabled() {
        return this.enabled;
    }

    /** The name the adapter and actions read enabled() under. */
    public final boolean isEnabled() {
        return enabled();
    }

    public ClimateOption(ClimateType climateType2, boolean z) {
        this.climateType = climateType2;
        this.enabled = z;
    }
}
