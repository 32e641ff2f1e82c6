/*
 * Declares order, priority, alert, sort-key, icon and title getters plus dismiss and acknowledge
 * actions.
 */
package app.vehicle.security;

public interface SecurityStatusItem {

    int getOrder();

    int getPriority();

    int getAlertColor();

    int getAlertLevel();

    void dismiss();

    int getSortKey();

    int getIconResId();

    int getTitleResId();

    void acknowledge();

}
