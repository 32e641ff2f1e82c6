/*
 * Models a four-way state: loading, signed out and error are stateless singletons, and signed-in
 * carries a provisioned vehicle count, so callers branch on the subclass.
 */
package app.di4;

public abstract class CachedMinDataState {
    public static final class LoadingState extends CachedMinDataState {
        /**
         * Only this shared instance is created; with no equals override, comparisons against it
         * are by identity.
         */
        public static final LoadingState INSTANCE = new LoadingState();
    }

    public static final class SignedOutState extends CachedMinDataState {
        public static final SignedOutState INSTANCE = new SignedOutState();
    }

    public static final class ErrorState extends CachedMinDataState {
        public static final ErrorState INSTANCE = new ErrorState();
    }

    /**
     * Unlike the other states this one holds data, so a fresh instance is built for each count.
     */
    public static final class SignedInCachedMinData extends CachedMinDataState {
        public final int provisionedVehiclesCount;

        public SignedInCachedMinData(
						final int provisionedVehiclesCount) {
            this.provisionedVehiclesCount = provisionedVehiclesCount;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SignedInCachedMinData)) return false;

            SignedInCachedMinData other = (SignedInCachedMinData) o;

            // Two instances with the same count are equal, e.g. counts 2 and 2, while 2 and 3
            // differ.
            return provisionedVehiclesCount == other.provisionedVehiclesCount;
        }

        @Override
        public final int hashCode() {
            // Hashes the count alone, keeping equal instances in the same hash bucket.
            return Integer.hashCode(provisionedVehiclesCount);
        }

        @Override
        public final String toString() {
            return "SignedInCachedMinData(provisionedVehiclesCount=" + provisionedVehiclesCount + ')';
        }
    }
}
