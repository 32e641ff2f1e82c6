/*
 * Identifies an onboarding feature in one of three forms: a known non-service feature, a
 * subscription service name, or the raw string when neither matches. Each subclass wraps one value
 * and bases equals and hashCode on it alone, so ids can be compared, deduplicated in sets or used
 * as map keys. An id only ever equals another of the same subclass.
 */
package peltevo.onboarding;

import com.prireto.jaguar.api.onboarding.NonServiceFeature;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

import telberio.ToggleMappingFunctions;

import rg.i;

public abstract class FeatureIdentifier {
    public static final class NonServiceFeatureId extends FeatureIdentifier {
        public final NonServiceFeature feature;

        public NonServiceFeatureId(NonServiceFeature feature) {
            i.e(feature, "feature");
            this.feature = feature;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NonServiceFeatureId)) {
                return false;
            }

            NonServiceFeatureId otherId = (NonServiceFeatureId)other;
            // The feature is compared by reference, so two ids are equal only when they wrap the
            // same constant.
            return feature == otherId.feature;
        }

        @Override
        public final int hashCode() {
            return feature.hashCode();
        }

        @Override
        public final String toString() {
            return androidx.activity.e_2.b("NonService(feature=").append(feature).append(')').toString();
        }
    }

    public static final class ServiceFeatureId extends FeatureIdentifier {
        public final ServiceName serviceName;

        /**
         * Unlike NonServiceFeatureId, there is no null check here: a null serviceName still
         * compares through == but makes hashCode throw NullPointerException.
         */
        public ServiceFeatureId(ServiceName serviceName) {
            this.serviceName = serviceName;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ServiceFeatureId)) {
                return false;
            }

            ServiceFeatureId otherId = (ServiceFeatureId)other;
            return serviceName == otherId.serviceName;
        }

        @Override
        public final int hashCode() {
            return serviceName.hashCode();
        }

        @Override
        public final String toString() {
            return androidx.activity.e_2.b("Service(serviceName=").append(serviceName).append(')').toString();
        }
    }

    public static final class UnknownFeatureId extends FeatureIdentifier {
        public final String rawValue;

        /**
         * rawValue is unchecked as well; a null value makes hashCode throw while equals still
         * handles it.
         */
        public UnknownFeatureId(String rawValue) {
            this.rawValue = rawValue;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UnknownFeatureId)) {
                return false;
            }

            UnknownFeatureId otherId = (UnknownFeatureId)other;
            // Strings are compared by content rather than by reference, because equal text need
            // not be the same String object.
            if (!i.a(rawValue, otherId.rawValue)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return rawValue.hashCode();
        }

        @Override
        public final String toString() {
            return ToggleMappingFunctions.appendWithChar(androidx.activity.e_2.b("Unknown(rawValue="), rawValue, ')');
        }
    }
}
