/*
 * Picks one of four objects by kind: an ApplicationHolder over the module's Application for 0, a
 * PinEntryNavigator for 1, an ActivityTracker for 2, and a ScreenNavigator for any other value;
 * every call constructs a new object.
 */
package app.di2;

import app.peltevo.api.PinEntryNavigator;

import app.lifecycle.ActivityTracker;

import app.navigation.intents.ScreenNavigator;

import application.ApplicationHolder;

import inject.ScopedProvider;

public final class MiscFactory implements ScopedProvider {
    public final int kind;
    public final AppModule owner;

    public MiscFactory(AppModule appModule, int kind) {
        this.kind = kind;
        this.owner = appModule;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                // Only this branch reads a field of the module; the others merely call getClass()
                // on it, which throws if owner is null.
                return new ApplicationHolder(owner.application);
            case 1:
                owner.getClass();
                return new PinEntryNavigator();
            case 2:
                owner.getClass();
                return new ActivityTracker();
            default:
                owner.getClass();
                return new ScreenNavigator();
        }
    }
}
