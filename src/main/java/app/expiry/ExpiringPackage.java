/*
 * A serializable record for one package notice, which SubscriptionNotificationPresenter's view
 * receives through showNotification. It holds two ints, badge and duration, and five strings, all
 * set once in the constructor.
 */
package app.expiry;

import java.io.Serializable;

public final class ExpiringPackage implements Serializable {
    public final int badge;
    public final String title;
    public final String subtitle;
    public final int duration;
    public final String detail;
    public final String actionLabel;
    public final String actionUrl;

    public ExpiringPackage(int badge, String title, String subtitle, int duration, String detail, String actionLabel, String actionUrl) {
        // Only title and detail go through this check; subtitle, actionLabel and actionUrl are
        // stored as given.
        rg.i.e(title, "title");
        rg.i.e(detail, "detail");
        this.badge = badge;
        this.title = title;
        this.subtitle = subtitle;
        this.duration = duration;
        this.detail = detail;
        this.actionLabel = actionLabel;
        this.actionUrl = actionUrl;
    }
}
