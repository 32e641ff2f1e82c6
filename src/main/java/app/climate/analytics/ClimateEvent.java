/*
 * Defines the climate analytics events as nested subclasses. SelectClimateEvent and
 * StartClimateEvent carry a climate type, and start also has an optional target temperature; both
 * compare by value. The three other events have no fields and are used through their INSTANCE
 * singletons.
 */
package app.climate.analytics;

import checks.Checks;

import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ClimateEvent {

    public static final class SelectClimateEvent extends ClimateEvent {
        @NotNull
        public final ClimateType climateType;

        public SelectClimateEvent(ClimateType climateType) {
            Checks.checkNotNullParameter(climateType, "climateType");
            this.climateType = climateType;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SelectClimateEvent)) {
                return false;
            }
            SelectClimateEvent other = (SelectClimateEvent) o;
            // climateType is compared with ==, which suffices for ClimateType enum constants.
            // hashCode below uses the same field, so equal events hash alike.
            return climateType == other.climateType;
        }

        @Override
        public final int hashCode() {
            return climateType.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("SelectClimate(climateType=").append(climateType).append(')').toString();
        }
    }


    public static final class SelectClimatePanelEvent extends ClimateEvent {
        /**
         * Use INSTANCE rather than new objects: without an equals override,
         * ClimateAnalyticsTracker recognises this event only by equality with INSTANCE.
         */
        public static final SelectClimatePanelEvent INSTANCE = new SelectClimatePanelEvent();
    }


    public static final class StartClimateEvent extends ClimateEvent {
        @NotNull
        public final ClimateType climateType;
        @Nullable
        public final String targetTemp;

        /**
         * targetTemp may be null; only climateType is checked for null.
         */
        public StartClimateEvent(ClimateType climateType, String targetTemp) {
            Checks.checkNotNullParameter(climateType, "climateType");
            this.climateType = climateType;
            this.targetTemp = targetTemp;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StartClimateEvent)) {
                return false;
            }
            StartClimateEvent other = (StartClimateEvent) o;
            if (climateType != other.climateType) {
                return false;
            }
            if (!Checks.areEqual(targetTemp, other.targetTemp)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // This is the usual 31-based combination. With a climateType hash of 7 and targetTemp
            // "21" (hash 1599), the result is 7 * 31 + 1599 = 1816. A null temperature adds 0, and
            // overflow wraps in int arithmetic.
            int result = climateType.hashCode() * 31;
            String temp = targetTemp;
            return result + (temp == null ? 0 : temp.hashCode());
        }

        @Override
        public final String toString() {
            // StringBuilder appends a null targetTemp as the text null.
            return new StringBuilder("StartClimate(climateType=").append(climateType).append(", targetTemp=").append(targetTemp).append(')').toString();
        }
    }

    public static final class TargetTempUpEvent extends ClimateEvent {
        public static final TargetTempUpEvent INSTANCE = new TargetTempUpEvent();
    }

    public static final class TargetTempDownEvent extends ClimateEvent {
        public static final TargetTempDownEvent INSTANCE = new TargetTempDownEvent();
    }
}
