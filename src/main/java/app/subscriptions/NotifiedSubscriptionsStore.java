/*
 * Bundles a SecureStorage with two static Type values: one for a map of string keys to lists of
 * SubscriptionPackageName, and one for a map of string keys to Long values. SubscriptionTask kind
 * 0 reads this store's storage using packagesMapType.
 */
package app.subscriptions;

import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import storage.SecureStorage;

public final class NotifiedSubscriptionsStore {
    public static final Type packagesMapType = new n3.a_2<Map<String, List<? extends SubscriptionPackageName>>>() {}.b;
    public static final Type timestampMapType = new n3.a_2<Map<String, Long>>() {}.b;
    public final SecureStorage secureStorage;

    public NotifiedSubscriptionsStore(SecureStorage secureStorage) {
        this.secureStorage = secureStorage;
    }
}
