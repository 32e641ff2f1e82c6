package app.settings;

/**
 * App-wide settings handed to the charge presenter by the remote function module
 * (component.appSettings()); observeEnabled() emits whether the setting is on, first the current
 * value, then each change.
 */
public interface AppSettings {
    io.reactivex.i<Boolean> observeEnabled();
}
