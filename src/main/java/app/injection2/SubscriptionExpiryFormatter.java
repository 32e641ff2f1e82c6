/*
 * Turns an ExpiryStatus into display output for an expiry date: a style resource for the date
 * text, and a label built through the ResourceProvider around the formatted date.
 */
package app.injection2;

import app.resources.ResourceProvider;
import com.prireto.jaguar.feature.more.subscriptions.ExpiryStatus;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import errors.IllegalStateError;
import java.text.DateFormat;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionExpiryFormatter {
    public final ResourceProvider resources;

    public SubscriptionExpiryFormatter(ResourceProvider resources) {
        this.resources = resources;
    }

    /**
     * Static, so it needs no resources. ACTIVE and EXPIRES_SOON each get their own style, EXPIRED
     * and LONG_EXPIRED share the expired style, and any constant not listed throws
     * IllegalStateError.
     */
    public static int expiryStyleResource(ExpiryStatus status) {
        int styleRes;
        switch (status) {
            case ACTIVE:
                styleRes = R.style.SubscriptionExpiryDateActive;
                break;
            case EXPIRES_SOON:
                styleRes = R.style.SubscriptionExpiryDateExpiring;
                break;
            case EXPIRED:
            case LONG_EXPIRED:
                styleRes = R.style.SubscriptionExpiryDateExpired;
                break;
            default:
                throw new IllegalStateError();
        }
        return styleRes;
    }

    /**
     * A null status throws first. A null date then yields an empty string. Otherwise the date is
     * formatted with the default-locale, default-style DateFormat and placed in the expiry label
     * for the two live statuses or in the expired label for the other two.
     */
    public final String formatExpiry(ExpiryStatus status, Date expiryDate) {
        Intrinsics.checkNotNullParameter(status, "status");
        if (expiryDate == null) {
            return "";
        }
        switch (status) {
            case ACTIVE:
            case EXPIRES_SOON:
                return this.resources.getFormattedString(R.string.subscription_expiry_date_label, DateFormat.getDateInstance().format(expiryDate));
            case EXPIRED:
            case LONG_EXPIRED:
                return this.resources.getFormattedString(R.string.subscription_expired_date_red_label_1, DateFormat.getDateInstance().format(expiryDate));
            default:
                throw new IllegalStateError();
        }
    }
}
