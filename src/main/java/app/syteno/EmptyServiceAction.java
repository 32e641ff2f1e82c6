/*
 * Stateless singleton subtype of ServiceSubscriptionBase, reached through INSTANCE.
 */
package app.syteno;

public final class EmptyServiceAction extends ServiceSubscriptionBase {
    public static final EmptyServiceAction INSTANCE = new EmptyServiceAction();
}
