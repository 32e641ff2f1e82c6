package com.prireto.jaguar.feature.more.subscriptions;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import java.util.EnumMap;
import java.util.Map;

/**
 * The badge drawn beside each subscription package in the subscription screens and the expiry
 * notification. Every package has an entry, since the mappers look each one up without a default.
 */
public final class SubscriptionPackageIcons {

    private SubscriptionPackageIcons() {
    }

    public static Map<SubscriptionPackageName, Integer> create() {
        Map<SubscriptionPackageName, Integer> icons = new EnumMap<>(SubscriptionPackageName.class);
        for (SubscriptionPackageName packageName : SubscriptionPackageName.values()) {
            icons.put(packageName, R.drawable.ic_subscription_package);
        }
        return icons;
    }
}
