/*
 * Models the scope of a toggle as one of two value types. Generic carries no data and all of its
 * instances are equal; Specific is identified by a name. A Generic scope never equals a Specific
 * one, because each equals accepts only its own subclass.
 */
package com.prireto.jaguar.api.toggle;

import androidx.activity.e_2;

import java.util.Objects;

public abstract class ToggleScope {

    public static final class GenericToggleScope extends ToggleScope {

        @Override
        public final boolean equals(Object other) {

            if (this == other) {
                return true;
            }

            // Any other GenericToggleScope counts as equal, which matches the constant hash code
            // below.
            if ((other instanceof com.prireto.jaguar.api.toggle.ToggleScope.GenericToggleScope)) {
                return true;
            }

            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        @Override
        public final String toString() {
            return "Generic{}";
        }
    }

    /**
     * Equality and hashing both depend on name alone.
     */
    public static final class SpecificToggleScope extends ToggleScope {
        public final String name;

        public SpecificToggleScope(String name) {
            super();
            this.name = name;
        }

        @Override
        public final boolean equals(Object other) {
            boolean equal = true;

            if (this == other) {
                return true;
            }

            if (!(other instanceof com.prireto.jaguar.api.toggle.ToggleScope.SpecificToggleScope)) {
                equal = false;
            } else {
                // Objects.equals compares the two names, so two scopes whose names are both null
                // still count as equal.
                if (!Objects.equals(this.name, com.prireto.jaguar.api.toggle.ToggleScope.SpecificToggleScope.class.cast(other).name)) {
                    equal = false;
                }
            }

            return equal;
        }

        @Override
        public final int hashCode() {
            return this.name.hashCode();
        }

        @Override
        public final String toString() {
            // Appends the name, then a closing quote and a closing brace.
            return e_2.b("Specific{name='").append(this.name).append('\'').append('}').toString();
        }
    }
}
