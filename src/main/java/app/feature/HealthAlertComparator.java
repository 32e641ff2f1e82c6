/*
 * Orders items in one of two ways chosen at construction. Mode 0 compares HealthAlertDetails with
 * compareByPriority, and any other mode compares SubscriptionViewData titles in natural String
 * order, so items must match the mode's type or the cast fails.
 */
package app.feature;

import com.prireto.jaguar.feature.health.HealthAlertDetails;

import java.util.Comparator;

import feature.subscriptions.list.SubscriptionViewData;

public final class HealthAlertComparator implements Comparator {
    public final int mode;

    public HealthAlertComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return HealthAlertDetails.compareByPriority((HealthAlertDetails) obj, (HealthAlertDetails) obj2);
            default:
                return ((SubscriptionViewData) obj).title.compareTo(((SubscriptionViewData) obj2).title);
        }
    }
}
