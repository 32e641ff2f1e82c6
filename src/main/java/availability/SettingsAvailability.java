package availability;

/**
 * Which of the two vehicle settings groups can be shown.
 */
public final class SettingsAvailability {
    public final boolean primary;
    public final boolean secondary;

    public SettingsAvailability(boolean primary, boolean secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
