/*
 * Stateless singleton subtype of ServiceSubscriptionBase, reached through INSTANCE.
 */
package app.syteno;

public final class EmptyServiceSubscription extends ServiceSubscriptionBase {
    public static final EmptyServiceSubscription INSTANCE = new EmptyServiceSubscription();
}
