/*
 * Either the shared Invalid marker or a ValidLinks value holding a privacy-policy link and a
 * terms-and-conditions link, with value-based equality, hashing and text.
 */
package app.onboarding;

import telberio.ToggleMappingFunctions;
import rg.i;

public abstract class LinkState {

    public static final class Invalid extends LinkState {
        /**
         * A stateless instance for callers to share and compare against; Invalid keeps Object's
         * identity equals.
         */
        public static final Invalid INSTANCE = new Invalid();
    }

    public static final class ValidLinks extends LinkState {
        public final String privacyPolicyLink;
        public final String termsAndConditionsLink;

        public ValidLinks(String privacyPolicyLink, String termsAndConditionsLink) {
            i.e(privacyPolicyLink, "privacyPolicyLink");
            i.e(termsAndConditionsLink, "termsAndConditionsLink");
            this.privacyPolicyLink = privacyPolicyLink;
            this.termsAndConditionsLink = termsAndConditionsLink;
        }

        @Override
        public final boolean equals(Object other) {
            // Identity matches at once; a non-ValidLinks, null included, never matches; otherwise
            // the privacy link is checked before the terms link.
            if (this == other) {
                return true;
            }
            if (!(other instanceof ValidLinks)) {
                return false;
            }
            ValidLinks validLinks = (ValidLinks) other;
            if (!i.a(this.privacyPolicyLink, validLinks.privacyPolicyLink)) {
                return false;
            }
            return i.a(this.termsAndConditionsLink, validLinks.termsAndConditionsLink);
        }

        @Override
        public final int hashCode() {
            // 31 times the privacy hash plus the terms hash, wrapping on int overflow; e.g. hashes
            // 2 and 5 give 67, while swapping the two links gives 157.
            return this.termsAndConditionsLink.hashCode() + (this.privacyPolicyLink.hashCode() * 31);
        }

        @Override
        public final String toString() {
            StringBuilder builder = androidx.activity.e_2.b("ValidLinks(privacyPolicyLink=");
            builder.append(this.privacyPolicyLink);
            builder.append(", termsAndConditionsLink=");
            return ToggleMappingFunctions.appendWithChar(builder, this.termsAndConditionsLink, ')');
        }
    }
}
