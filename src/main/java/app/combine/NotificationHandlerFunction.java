package app.combine;

import io.reactivex.functions.Function4;

/**
 * Joins the four guardian alert inputs into one flag: true while the vehicle is stolen, a guardian
 * alert is triggered, the active vehicle is alarming or the subscription notification asks for it.
 */
public final class NotificationHandlerFunction implements Function4<Object, Object, Object, Object, Boolean> {

    @Override
    public final Boolean apply(final Object stolen, final Object alertTriggered, final Object alarming,
                               final Object subscriptionNotification) {
        return (Boolean) stolen || (Boolean) alertTriggered || (Boolean) alarming
                || (Boolean) subscriptionNotification;
    }
}
