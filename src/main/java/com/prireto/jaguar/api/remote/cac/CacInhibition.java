/*
 * Inhibition result, either the shared NotInhibited singleton or an Inhibited value carrying a
 * CacInhibitedReason. Two Inhibited values are equal exactly when their reasons are the same
 * reference, and the hash is the reason's hash.
 */
package com.prireto.jaguar.api.remote.cac;

public abstract class CacInhibition {

    public static final class NotInhibited extends CacInhibition {
        public static final NotInhibited INSTANCE = new NotInhibited();
    }

    public static final class Inhibited extends CacInhibition {
        public final CacInhibitedReason reason;

        public Inhibited(CacInhibitedReason reason) {
            rg.i.e(reason, "reason");

            this.reason = reason;
        }

        public Inhibited() {
            this(0);
        }

        /**
         * The flags value is not read, so every call yields reason NONE. Inhibited() reaches this
         * constructor with 0.
         */
        public Inhibited(int flags) {
            this(CacInhibitedReason.NONE);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Inhibited)) return false;

            Inhibited that = (Inhibited) other;
            return this.reason == that.reason;
        }

        @Override
        public final int hashCode() {
            int result = this.reason.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Inhibited(reason=");
            builder.append(this.reason);
            builder.append(')');

            return builder.toString();
        }
    }
}
