/*
 * Builds one of two network-backed objects from three positional providers: kind 0 a
 * LostPasswordPresenter with an h_2 owner, and any other kind an EvNotificationsSettingsStore with
 * an AppModule owner. Each get() reads all three providers before dereferencing the owner and
 * checking the values, so provider side effects happen even when a later check fails.
 * ServiceFactory's default branch takes an EvNotificationsSettingsStore from its second provider,
 * the type this class builds.
 */
package app.factories;

import account.requests.LostPasswordPresenter;

import androidx.navigation.s_2;

import app.di2.AppModule;

import app.environment.EnvironmentRepository;

import app.ev.notification2.EvNotificationsSettingsStore;

import app.ev.notification2.NotificationSettingsMapper;

import com.google.gson.internal.h_2;

import okhttp3.OkHttpClient;

import injection.Provider;

import inject.ScopedProvider;

import io.reactivex.Scheduler;

import runtime.Intrinsics;

public final class ClientFactory implements ScopedProvider {
    public final int kind;
    public final Object owner;
    public final Provider clientProvider;
    public final Provider repositoryProvider;
    public final Provider schedulerProvider;

    /**
     * schedulerProvider must yield the io.reactivex.n_2 Scheduler.
     */
    public ClientFactory(Object owner, Provider clientProvider, Provider repositoryProvider, Provider schedulerProvider, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.clientProvider = clientProvider;
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        switch (kind) {
            // Kind 0 expects clientProvider to yield an OkHttpClient and repositoryProvider an
            // EnvironmentRepository; the presenter receives them reordered as repository,
            // scheduler, client.
            case 0: {
                h_2 module = (h_2) owner;
                OkHttpClient client = (OkHttpClient) clientProvider.get();
                EnvironmentRepository environmentRepository = (EnvironmentRepository) repositoryProvider.get();
                io.reactivex.n_2 ioScheduler = (io.reactivex.n_2) schedulerProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(client, "client");
                Intrinsics.checkNotNullParameter(environmentRepository, "environmentRepository");
                Intrinsics.checkNotNullParameter(ioScheduler, "ioScheduler");
                return new LostPasswordPresenter(environmentRepository, ioScheduler, client);
            }
            // Here the first two providers swap roles: clientProvider must yield the
            // EnvironmentRepository and repositoryProvider the OkHttpClient. One wiring cannot
            // serve both kinds, and a mismatch throws ClassCastException at the cast.
            default: {
                AppModule module = (AppModule) owner;
                EnvironmentRepository environmentRepository = (EnvironmentRepository) clientProvider.get();
                OkHttpClient okHttpClient = (OkHttpClient) repositoryProvider.get();
                io.reactivex.n_2 ioScheduler = (io.reactivex.n_2) schedulerProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(environmentRepository, "environmentRepository");
                Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                Intrinsics.checkNotNullParameter(ioScheduler, "ioScheduler");
                // Both NotificationSettingsMapper arguments are created here on each call, not taken
                // from providers.
                return new EvNotificationsSettingsStore(environmentRepository, okHttpClient, new NotificationSettingsMapper(), new NotificationSettingsMapper(), ioScheduler);
            }
        }
    }
}
