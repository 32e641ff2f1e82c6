/*
 * A two-case result type. Valid carries one violation string and compares by value. Empty is a
 * single shared INSTANCE that keeps Object's identity equality.
 */
package app.peltevo;

import java.util.Objects;

public abstract class ValidationResult {
    public static final class Valid extends ValidationResult {
        public final String violation;

        public Valid(String violation) {
            this.violation = violation;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Valid)) {
                return false;
            }
            Valid other = (Valid) o;
            // This comparison tolerates null: two Valid objects whose violations are both null are
            // equal. Objects.hashCode below gives null a hash of 0, so equals and hashCode stay
            // consistent.
            if (!Objects.equals(violation, other.violation)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return Objects.hashCode(violation);
        }

        @Override
        public final String toString() {
            return "Valid(violation=" + violation + ')';
        }
    }

    public static final class Empty extends ValidationResult {
        public static final Empty INSTANCE = new Empty();
    }
}
