/*
 * Maps each SubscriptionPackageName to its display title by looking up a string resource through
 * the ResourceProvider given at construction.
 */
package app.injection2;

import app.resources.ResourceProvider;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName;
import com.prireto.landrover.incontrolremote.ch.appstore.R;
import errors.IllegalStateError;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionTitleResolver {
    public final ResourceProvider resources;

    public SubscriptionTitleResolver(ResourceProvider resources) {
        this.resources = resources;
    }

    /**
     * A null argument throws from checkNotNullParameter. Each listed constant reads exactly one
     * string resource, and a constant that is not listed falls through to IllegalStateError.
     */
    public final String resolveTitle(SubscriptionPackageName subscriptionPackage) {
        Intrinsics.checkNotNullParameter(subscriptionPackage, "subscriptionPackage");
        switch (subscriptionPackage) {
            case REMOTE:
                return this.resources.getString(R.string.subscription_title_remote);
            case SECURE:
                return this.resources.getString(R.string.subscription_title_secure);
            case PROTECT:
                return this.resources.getString(R.string.subscription_title_protect);
            case SECURE_TRACKER_PRO:
                return this.resources.getString(R.string.subscription_title_secure_tracker_pro);
            case REMOTE_PREMIUM:
                return this.resources.getString(R.string.subscription_title_remote_premium);
            case REMOTE_SECURE:
                return this.resources.getString(R.string.subscription_title_remote_secure);
            case PRO_SERVICES:
                return this.resources.getString(R.string.subscription_title_proservices);
            case INCONTROL_REMOTE:
                return this.resources.getString(R.string.subscription_title_incontrol_remote);
            // The with-data-plan variant uses the onlinepack resource, while plain ONLINE_PACK
            // below uses onlinepack_nodata, so resource keys do not mirror constant names.
            case ONLINE_PACK_WITH_DATA_PLAN:
                return this.resources.getString(R.string.subscription_title_onlinepack);
            case ONLINE_PACK:
                return this.resources.getString(R.string.subscription_title_onlinepack_nodata);
            case CONNECTED_NAVIGATION_PRO:
                return this.resources.getString(R.string.subscription_title_navpro);
            case PIVI_PRO:
                return this.resources.getString(R.string.subscription_title_pivipro);
            case WIFI_ENABLED_WITH_DATA_PLAN:
                return this.resources.getString(R.string.subscription_title_wifienabled);
            // A model from classifyPackage's fallback carries UNKNOWN and a null date. For it,
            // this method and formatExpiry both return an empty string, and no resource is read.
            case UNKNOWN:
                return "";
            default:
                // Reached only by enum constants that have no case above.
                throw new IllegalStateError();
        }
    }
}
