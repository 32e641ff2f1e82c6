/*
 * Model with no fields whose text form is fixed, so every instance prints the same null
 * eCommerceUrl, null vin and isRenewable=false.
 */
package app.subscription;

import rg.Intrinsics;

public final class RenewSubscriptionModel {
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RenewSubscriptionModel)) {
                return false;
            }
            // Both comparisons pass null and null, so for two distinct instances the outcome rests
            // only on what Intrinsics.a returns for that pair.
            if (!Intrinsics.a((Object) null, (Object) null)) {
                return false;
            }
            if (!Intrinsics.a((Object) null, (Object) null)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing is not supported; always throws a NullPointerException
        throw null;
    }

    @Override
    public final String toString() {
        return "RenewSubscriptionModel(eCommerceUrl=" + null + ", vin=" + null + ", isRenewable=false)";
    }

}
