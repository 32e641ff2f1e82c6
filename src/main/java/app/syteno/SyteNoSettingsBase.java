package app.syteno;

/**
 * All EV notification settings of a vehicle: NormalSyteNoSettings, or EmptySubscriptionPackages
 * when there are none.
 */
public abstract class SyteNoSettingsBase {
}
