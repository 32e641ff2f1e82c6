package app.di5;

import android.content.Context;

import inject.ScopedProvider;

import injection.Provider;

/**
 * Each get() builds a new object from the single dependency. The ids 1 to 6 built classes that the tree
 * lacks and that nothing selected; they are dropped.
 */
public final class NotificationsServiceFactory implements ScopedProvider {
    // Selects which object get() builds.
    public final int providerId;
    public final Provider dependency;

    public NotificationsServiceFactory(Provider dependency, int providerId) {
        this.providerId = providerId;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        switch (this.providerId){
            default: {
                // Builds the NotificationsContextHolder type that NotificationsViewModel takes as
                // pushNotificationService.
                return new NotificationsContextHolder((Context) this.dependency.get());
            }
        }
    }
}
