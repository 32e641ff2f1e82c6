/*
 * Immutable value holder for one subscription detail row: an icon resource, three texts and two
 * int style values. Equality compares all six fields, the hash folds them in the same order, and
 * toString lists them by name.
 */
package app.subscription;

import app.remote.resources.CalendarTypeResource;
import e0.ListUtils;
import app.datechooser.HashUtils;
import rg.Intrinsics;

public final class SubscriptionDetailViewData {

    @Override
    public final boolean equals(Object obj) {
        // The same reference short-circuits to true; otherwise any object of another type is
        // unequal, and the first differing field returns false.
        if (this != obj) {
            if (!(obj instanceof SubscriptionDetailViewData)) {
                return false;
            }
            SubscriptionDetailViewData subscriptionDetailViewData = (SubscriptionDetailViewData) obj;
            // Int fields are compared by value; the three strings go through Intrinsics.a instead.
            if (this.iconRes != subscriptionDetailViewData.iconRes) {
                return false;
            }
            if (!Intrinsics.a(this.title, subscriptionDetailViewData.title)) {
                return false;
            }
            if (!Intrinsics.a(this.date, subscriptionDetailViewData.date)) {
                return false;
            }
            if (!Intrinsics.a(this.description, subscriptionDetailViewData.description)) {
                return false;
            }
            if (this.expiryDateStyle != subscriptionDetailViewData.expiryDateStyle) {
                return false;
            }
            if (this.statusColor != subscriptionDetailViewData.statusColor) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so an iconRes of 5 starts the chain at 155.
        int iconHash = Integer.hashCode(this.iconRes) * 31;
        // Each step hands the running value and the multiplier 31 to a helper, feeding title,
        // date, description and expiryDateStyle in declaration order.
        int titleHash = HashUtils.hashString(this.title, iconHash, 31);
        int dateHash = HashUtils.hashString(this.date, titleHash, 31);
        int descriptionHash = HashUtils.hashString(this.description, dateHash, 31);
        int styleHash = CalendarTypeResource.hashInt(this.expiryDateStyle, descriptionHash, 31);
        // statusColor is added last without a multiplier, so if styleHash is 400 and statusColor
        // is 7 the hash is 407.
        return Integer.hashCode(this.statusColor) + styleHash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = androidx.activity.e_2.b("SubscriptionDetailViewData(iconRes=");
        stringBuilder.append(this.iconRes);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", date=");
        stringBuilder.append(this.date);
        stringBuilder.append(", description=");
        stringBuilder.append(this.description);
        stringBuilder.append(", expiryDateStyle=");
        stringBuilder.append(this.expiryDateStyle);
        stringBuilder.append(", statusColor=");
        return ListUtils.appendAndClose(stringBuilder, this.statusColor, ')');
    }

    /**
     * title, date and description are each passed with their field name to Intrinsics.e before any
     * field is assigned.
     */
    public SubscriptionDetailViewData(int iconRes, String title, String date, String description, int expiryDateStyle, int statusColor) {
        Intrinsics.e(title, "title");
        Intrinsics.e(date, "date");
        Intrinsics.e(description, "description");
        this.iconRes = iconRes;
        this.title = title;
        this.date = date;
        this.description = description;
        this.expiryDateStyle = expiryDateStyle;
        this.statusColor = statusColor;
    }

    public final int iconRes;

    public final String title;

    public final String date;

    public final String description;

    public final int expiryDateStyle;

    public final int statusColor;
}
