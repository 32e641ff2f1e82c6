/*
 * Status form of the same choice as CacInhibition: either the shared NotInhibitedStatus singleton
 * or an InhibitedStatus holding a CacInhibitedReason, with equality decided by reason reference
 * alone. Its toString prints "Inhibited(reason=...)", the same text as CacInhibition.Inhibited, so
 * logged values do not show which of the two types they came from.
 */
package com.prireto.jaguar.api.remote.cac;

public abstract class CacInhibitionStatus {

    public static final class NotInhibitedStatus extends CacInhibitionStatus {
        public static final NotInhibitedStatus INSTANCE = new NotInhibitedStatus();
    }

    public static final class InhibitedStatus extends CacInhibitionStatus {
        public final CacInhibitedReason reason;

        public InhibitedStatus(CacInhibitedReason reason) {
            rg.i.e(reason, "reason");
            this.reason = reason;
        }

        public InhibitedStatus() {
            this(0);
        }

        /**
         * The flags value is not read, so both this constructor and InhibitedStatus() end with
         * reason NONE.
         */
        public InhibitedStatus(int flags) {
            this(CacInhibitedReason.NONE);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof InhibitedStatus)) return false;

            InhibitedStatus that = (InhibitedStatus) other;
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
