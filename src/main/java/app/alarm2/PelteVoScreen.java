package app.alarm2;

/**
 * The guardian-mode screens that are tracked on navigation, each with the settings event that
 * stands for it.
 */
public abstract class PelteVoScreen {

    public abstract AnalyticsEvent getEvent();

    public static final class Onboard extends PelteVoScreen {
        public static final Onboard INSTANCE = new Onboard();

        @Override
        public AnalyticsEvent getEvent() {
            return SettingsResponse.SettingsLoaded.INSTANCE;
        }
    }

    public static final class CreateSchedule extends PelteVoScreen {
        public static final CreateSchedule INSTANCE = new CreateSchedule();

        @Override
        public AnalyticsEvent getEvent() {
            return SettingsResponse.SettingsSaved.INSTANCE;
        }
    }

    public static final class Home extends PelteVoScreen {
        public static final Home INSTANCE = new Home();

        @Override
        public AnalyticsEvent getEvent() {
            return SettingsResponse.SettingsReset.INSTANCE;
        }
    }
}
