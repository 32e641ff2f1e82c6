/*
 * Base for a security item whose alert state decides which colour, label text and text style
 * resources the UI gets. The state starts at CLOSE; acknowledge moves it to OPEN and dismiss moves
 * it to UNKNOWN. Subclasses supply only the open and closed label resources. The label and style
 * mappings, the state changes, equality and hashing are final here, and equality and hashing rest
 * on alertType alone.
 */
package com.prireto.jaguar.api.vehicle.status.security;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.vehicle.security.SecurityStatusItem;

public abstract class AbstractSecurityItemStatus implements SecurityStatusItem {

    public AlertStatus alertStatus = AlertStatus.CLOSE;
    public final VehicleAlertType alertType;

    public AbstractSecurityItemStatus(VehicleAlertType alertType) {
        this.alertType = alertType;
    }

    @Override
    public final void acknowledge() {
        alertStatus = AlertStatus.OPEN;
    }

    @Override
    public int getAlertLevel() {
        // A null alertStatus makes this switch throw; CLOSE and any other value give the
        // description colour.
        switch (alertStatus) {
            case OPEN:
                return R.color.alert_orange;
            case UNKNOWN:
                return R.color.security_status_unknown;
            case CLOSE:
            default:
                return R.color.security_status_description_color;
        }
    }

    @Override
    public final int getAlertColor() {
        // Returns a string resource: the subclass's open or closed label, or R.string.mdash for
        // UNKNOWN.
        switch (alertStatus) {
            case OPEN:
                return getOpenLabelResId();
            case CLOSE:
                return getClosedLabelResId();
            case UNKNOWN:
                return R.string.mdash;
            default:
                return getClosedLabelResId();
        }
    }

    public abstract int getClosedLabelResId();

    @Override
    public final int getSortKey() {
        // Only OPEN gets the alert text style; CLOSE and UNKNOWN share the normal style.
        switch (alertStatus) {
            case OPEN:
                return R.style.SecurityStatusDetailsStatusAlertText;
            default:
                return R.style.SecurityStatusDetailsStatusNormalText;
        }
    }

    @Override
    public int getPriority() {
        return -1;
    }

    @Override
    public final void dismiss() {
        alertStatus = AlertStatus.UNKNOWN;
    }

    public abstract int getOpenLabelResId();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // A SecurityAlert argument is equal only if it is the very object stored in alertType;
        // this test runs before the class check, which would otherwise reject it.
        if (o instanceof SecurityAlert) {
            return o == alertType;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        AbstractSecurityItemStatus that = (AbstractSecurityItemStatus) o;
        // Items of the same class compare by alertType alone, so their alert states do not affect
        // equality.
        return alertType == that.alertType;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals for same-class items; a null alertType throws here.
        return alertType.hashCode();
    }

    public enum AlertStatus {
        OPEN,
        CLOSE,
        UNKNOWN
    }
}
