/*
 * Value type pairing a SubscriptionPackageName with an optional expiry date, with equality,
 * hashing and text all built from both fields.
 */
package app.injection2;

import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionPackageModel {
    public final Date expiryDate;
    public final SubscriptionPackageName subscriptionPackage;

    /**
     * The package must not be null, or checkNotNullParameter throws. The date may be null, as it
     * is in classifyPackage's UNKNOWN fallback.
     */
    public SubscriptionPackageModel(SubscriptionPackageName subscriptionPackage, Date date) {
        Intrinsics.checkNotNullParameter(subscriptionPackage, "subscriptionPackage");
        this.subscriptionPackage = subscriptionPackage;
        this.expiryDate = date;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionPackageModel)) {
            return false;
        }
        SubscriptionPackageModel model = (SubscriptionPackageModel) other;
        // Enum constants are singletons, so comparing references is enough here. The dates go
        // through areEqual, which treats two nulls as equal.
        if (this.subscriptionPackage != model.subscriptionPackage) {
            return false;
        }
        return Intrinsics.areEqual(this.expiryDate, model.expiryDate);
    }

    @Override
    public int hashCode() {
        // The result is thirty-one times the package hash, plus the date hash or plus 0 for a null
        // date, so equal models hash alike.
        int hashCode = this.subscriptionPackage.hashCode() * 31;
        Date date = this.expiryDate;
        return hashCode + (date == null ? 0 : date.hashCode());
    }

    @Override
    public String toString() {
        return "SubscriptionPackageModel(subscriptionPackage=" + this.subscriptionPackage + ", expiryDate=" + this.expiryDate + ')';
    }
}
