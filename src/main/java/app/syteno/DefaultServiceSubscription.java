/*
 * Stateless singleton subtype of ServiceSubscriptionBase, reached through INSTANCE.
 */
package app.syteno;

public final class DefaultServiceSubscription extends ServiceSubscriptionBase {
    public static final DefaultServiceSubscription INSTANCE = new DefaultServiceSubscription();
}
