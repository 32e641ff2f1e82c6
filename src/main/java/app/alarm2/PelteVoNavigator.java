package app.alarm2;

/**
 * Single entry point for moving to a PelteVoDestination; each implementation decides how the
 * move happens.
 */
public interface PelteVoNavigator {
    void navigate(PelteVoDestination destination);
}
