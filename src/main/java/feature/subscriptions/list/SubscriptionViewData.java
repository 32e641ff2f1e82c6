/*
 * Immutable row model for the subscription list holding an icon resource, title, expiry date text,
 * package and text style, with the value equality that the list's diff callback relies on.
 */
package feature.subscriptions.list;

import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName;

import hashing.HashUtils;
import util.ListUtils;

public final class SubscriptionViewData {
    /**
     * An empty string means there is no expiry date, and SubscriptionListAdapter then hides the
     * date view.
     */
    public final String expiryDate;
    public final int iconRes;
    public final SubscriptionPackageName subscriptionPackage;
    public final int style;
    public final String title;

    public SubscriptionViewData(int iconRes, String title, String expiryDate, SubscriptionPackageName subscriptionPackage, int style) {
        rg.i.e(title, "title");
        rg.i.e(expiryDate, "expiryDate");
        rg.i.e(subscriptionPackage, "subscriptionPackage");
        this.iconRes = iconRes;
        this.title = title;
        this.expiryDate = expiryDate;
        this.subscriptionPackage = subscriptionPackage;
        this.style = style;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SubscriptionViewData)) {
            return false;
        }
        SubscriptionViewData other = (SubscriptionViewData) object;
        // subscriptionPackage is compared by reference with ==, while title and expiryDate go
        // through rg.i.a.
        return this.iconRes == other.iconRes && rg.i.a(this.title, other.title) && rg.i.a(this.expiryDate, other.expiryDate) && this.subscriptionPackage == other.subscriptionPackage && this.style == other.style;
    }

    @Override
    public final int hashCode() {
        // Builds the hash from the inside out: iconRes times 31 is folded with title and then
        // expiryDate by HashUtils.combine with multiplier 31. The package hash is added to that,
        // the sum is multiplied by 31, and style is added, since Integer.hashCode(x) is x. So
        // style 5 gives a hash 5 higher than style 0, all else equal.
        return Integer.hashCode(this.style) + ((this.subscriptionPackage.hashCode() + HashUtils.combine(this.expiryDate, HashUtils.combine(this.title, Integer.hashCode(this.iconRes) * 31, 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SubscriptionViewData(iconRes=");
        sb.append(this.iconRes);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", expiryDate=");
        sb.append(this.expiryDate);
        sb.append(", subscriptionPackage=");
        sb.append(this.subscriptionPackage);
        sb.append(", style=");
        return ListUtils.appendAndClose(sb, this.style, ')');
    }
}
