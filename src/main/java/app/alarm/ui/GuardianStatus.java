/*
 * Result of resolving a guardian state. Resumes and OnUntil carry formatted text that may be null,
 * and Unknown is a singleton with no text. The sealed permits list limits the subclasses to these
 * three, so a switch over them can be exhaustive. Both text kinds compare by text alone, but the
 * class check keeps a Resumes and an OnUntil with equal text unequal.
 */
package app.alarm.ui;

import runtime.Checks;

public abstract sealed class GuardianStatus permits GuardianStatus.Resumes, GuardianStatus.OnUntil, GuardianStatus.Unknown {
    public static final class Resumes extends GuardianStatus {
        public final String status;

        public Resumes(final String status) {
            this.status = status;
        }

        @Override
        public final String toString() {
            return "Resumes(status=" + this.status + ')';
        }

        @Override
        public final int hashCode() {
            String s = this.status;
            int hashCode;
            // A null status hashes to 0, so a status with no text can still be used as a key.
            if (s == null) {
                hashCode = 0;
            }
            else {
                hashCode = s.hashCode();
            }
            return hashCode;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            // The instanceof check also rejects null and rejects an OnUntil that has the same
            // text.
            if (!(o instanceof Resumes)) {
                return false;
            }
            final Resumes resumes = (Resumes)o;
            return Checks.areEqual(this.status, resumes.status);
        }
    }
    public static final class OnUntil extends GuardianStatus {
        public final String status;

        public OnUntil(final String status) {
            this.status = status;
        }

        @Override
        public final String toString() {
            return "OnUntil(status=" + this.status + ')';
        }

        @Override
        public final int hashCode() {
            String s = this.status;
            int hashCode;
            if (s == null) {
                hashCode = 0;
            }
            else {
                hashCode = s.hashCode();
            }
            return hashCode;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            // The instanceof check rejects null and rejects a Resumes that has equal text.
            if (!(o instanceof OnUntil)) {
                return false;
            }
            final OnUntil onUntil = (OnUntil)o;
            return Checks.areEqual(this.status, onUntil.status);
        }
    }

    public static final class Unknown extends GuardianStatus {
      /**
       * Unknown does not override equals, so it is recognised by identity with this instance or by
       * its class.
       */
      public static final Unknown INSTANCE = new Unknown();
    }

}
