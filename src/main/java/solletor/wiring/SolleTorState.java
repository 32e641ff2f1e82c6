package solletor.wiring;

/**
 * Enabled state of the vehicle settings toggles, made by ServiceTogglingConsumer from the
 * provision configuration and the pending request status, and applied by SolleTorActivity.
 */
public final class SolleTorState {
    public final boolean secureContentEnabled;
    public final boolean journeyLoggingEnabled;
    public final boolean journeyLoggingDetailsEnabled;
    public final boolean transportModeEnabled;
    public final boolean transportModeDetailsEnabled;
    public final boolean showArrows;

    public SolleTorState(boolean secureContentEnabled, boolean journeyLoggingEnabled,
                         boolean journeyLoggingDetailsEnabled, boolean transportModeEnabled,
                         boolean transportModeDetailsEnabled, boolean showArrows) {
        this.secureContentEnabled = secureContentEnabled;
        this.journeyLoggingEnabled = journeyLoggingEnabled;
        this.journeyLoggingDetailsEnabled = journeyLoggingDetailsEnabled;
        this.transportModeEnabled = transportModeEnabled;
        this.transportModeDetailsEnabled = transportModeDetailsEnabled;
        this.showArrows = showArrows;
    }
}
