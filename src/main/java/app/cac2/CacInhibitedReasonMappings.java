/*
 * Builds a table from each CacInhibitedReason ordinal to a case number from 1 to 7, once, when
 * WhenMappings is first loaded, so a switch on the reason can work on an int.
 */
package app.cac2;

import com.prireto.jaguar.api.remote.cac.CacInhibitedReason;

public final class CacInhibitedReasonMappings {
    /**
     * Lookup table used when switching on a CacInhibitedReason.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$jlr$jaguar$api$remote$cac$CacInhibitedReason;

        static {
            // Sized by values().length, so any ordinal indexes inside the array. A constant not
            // assigned below keeps 0, below every assigned value.
            int[] mapping = new int[CacInhibitedReason.values().length];
            mapping[CacInhibitedReason.COMPLETED.ordinal()] = 1;
            mapping[CacInhibitedReason.SYSTEM_FAILURE.ordinal()] = 2;
            mapping[CacInhibitedReason.CRASH_EVENT.ordinal()] = 3;
            mapping[CacInhibitedReason.CYCLES_EXHAUSTED.ordinal()] = 4;
            mapping[CacInhibitedReason.CLIMATE_RUNNING.ordinal()] = 5;
            mapping[CacInhibitedReason.APERTURES_OPEN.ordinal()] = 6;
            mapping[CacInhibitedReason.NONE.ordinal()] = 7;
            $SwitchMap$com$jlr$jaguar$api$remote$cac$CacInhibitedReason = mapping;
        }
    }
}
