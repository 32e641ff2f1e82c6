package viewdata;

import app.injection2.ExpiryStatusCalculator;
import app.injection2.SubscriptionExpiryFormatter;
import app.injection2.SubscriptionTitleResolver;

import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName;

import java.util.Map;

/**
 * What the subscription list needs to turn a package into a list row: its title, its badge and its
 * expiry text. The presenter's row mapping reads the fields.
 */
public final class SubscriptionItemMapper {
    public final SubscriptionTitleResolver titleResolver;
    public final Map<SubscriptionPackageName, Integer> packageIcons;
    public final SubscriptionExpiryFormatter expiryFormatter;
    public final ExpiryStatusCalculator statusCalculator;

    public SubscriptionItemMapper(SubscriptionTitleResolver titleResolver, Map<SubscriptionPackageName, Integer> packageIcons,
                                  SubscriptionExpiryFormatter expiryFormatter, ExpiryStatusCalculator statusCalculator) {
        this.titleResolver = titleResolver;
        this.packageIcons = packageIcons;
        this.expiryFormatter = expiryFormatter;
        this.statusCalculator = statusCalculator;
    }
}
