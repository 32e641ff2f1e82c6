/*
 * Two-state alert status; each subclass holds one shared instance, and the converter tests for
 * ActiveStatus with instanceof.
 */
package guardian.alert;

public abstract class AlertStatus {

    public static final class ActiveStatus extends AlertStatus {
        public static final ActiveStatus instance = new ActiveStatus();
    }

    public static final class InactiveStatus extends AlertStatus {
        public static final InactiveStatus instance = new InactiveStatus();
    }
}
