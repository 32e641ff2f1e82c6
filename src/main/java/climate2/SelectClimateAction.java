/*
 * A closed set of climate selections: either a specific ClimateType, or none, represented by one
 * shared SelectClimateNone instance.
 */
package climate2;

import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;

public abstract class SelectClimateAction {
    public final static class SelectClimateType extends SelectClimateAction {
        public final ClimateType climateType;

        public SelectClimateType(ClimateType climateType) {
            super();
            this.climateType = climateType;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;

            if (!(obj instanceof SelectClimateType)) return false;

            // The climate types are compared by reference. hashCode throws NullPointerException
            // when climateType is null.
            return climateType == ((SelectClimateType) obj).climateType;
        }

        @Override
        public final int hashCode() {
            return climateType.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("SelectClimate.")
                    .append(climateType)
                    .toString();
        }
    }

    public final static class SelectClimateNone extends SelectClimateAction {
        /**
         * SelectClimateNone does not override equals, so it compares by identity. Code should test
         * against this instance rather than create new ones.
         */
        public final static SelectClimateNone instance;

        static {
            SelectClimateNone classRef;
            classRef = new SelectClimateNone();
            instance = classRef;
        }

        @Override
        public final String toString() {
            // Fixed text, since this case has no fields to print.
            return "SelectClimate.None";
        }
    }
}
