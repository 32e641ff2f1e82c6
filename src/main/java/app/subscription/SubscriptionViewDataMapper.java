/*
 * Holds four collaborators, each assigned once in the constructor and kept in a final field.
 */
package app.subscription;

import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName;

import java.util.Map;

import app.resources.ResourceProvider;
import app.injection2.ExpiryStatusCalculator;
import app.injection2.SubscriptionExpiryFormatter;

public final class SubscriptionViewDataMapper {
    public final ResourceProvider resourceResolver;

    /**
     * Icon lookup keyed by package name; the map is stored as passed, so later changes to it by
     * the caller stay visible here.
     */
    public final Map<SubscriptionPackageName, Integer> packageIcons;

    public final SubscriptionExpiryFormatter expiryStatusMapper;

    public final ExpiryStatusCalculator packageNameMapper;

    /**
     * Arguments are stored without checks, so a null for any of them is kept as is.
     */
    public SubscriptionViewDataMapper(ResourceProvider resourceProvider, Map<SubscriptionPackageName, Integer> map, SubscriptionExpiryFormatter subscriptionExpiryFormatter, ExpiryStatusCalculator expiryStatusCalculator) {
        this.resourceResolver = resourceProvider;
        this.packageIcons = map;
        this.expiryStatusMapper = subscriptionExpiryFormatter;
        this.packageNameMapper = expiryStatusCalculator;
    }
}
