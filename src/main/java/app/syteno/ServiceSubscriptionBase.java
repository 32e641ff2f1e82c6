package app.syteno;

/**
 * Loading state of the EV notification settings: DefaultServiceSubscription,
 * EmptyServiceAction or EmptyServiceSubscription.
 */
public abstract class ServiceSubscriptionBase {
}
