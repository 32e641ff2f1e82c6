/*
 * Three field-less settings events, each reached through its shared INSTANCE field and typed as an
 * AnalyticsEvent like the other response families.
 */
package app.alarm2;

public abstract class SettingsResponse implements AnalyticsEvent {

    public static final class SettingsLoaded extends SettingsResponse {
        public static final SettingsLoaded INSTANCE = new SettingsLoaded();
    }

    public static final class SettingsSaved extends SettingsResponse {
        public static final SettingsSaved INSTANCE = new SettingsSaved();
    }

    public static final class SettingsReset extends SettingsResponse {
        public static final SettingsReset INSTANCE = new SettingsReset();
    }
}
