/*
 * Supplies a PrivacyPolicyService built from three providers when providerId is 0; for any other
 * id, get() throws IllegalArgumentException.
 */
package com.prireto.jaguar.api.privacypolicy;

import app.di2.AppModule;

import app.environment.EnvironmentRepository;

import io.reactivex.Scheduler;

import okhttp3.OkHttpClient;

public final class PrivacyPolicyProviderFactory implements bg.b_2 {
    public final int providerId;
    public final cg.a_2 firstProvider;
    public final cg.a_2 secondProvider;
    /**
     * Typed Object because the second constructor stores an AppModule here, while the first
     * constructor stores a provider.
     */
    public final Object thirdProvider;

    public PrivacyPolicyProviderFactory(cg.a_2 provider1, cg.a_2 provider2, cg.a_2 provider3, int providerId) {
        this.providerId = providerId;
        this.firstProvider = provider1;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    /**
     * providerId is always 4, for which get() has no provider.
     */
    public PrivacyPolicyProviderFactory(AppModule module, cg.a_2 provider1, cg.a_2 provider2) {
        this.providerId = 4;
        this.thirdProvider = module;
        this.firstProvider = provider1;
        this.secondProvider = provider2;
    }

    @Override
    public final Object get() {
        switch (providerId) {
            case 0:
                {
                    // Reads the client, environment repository and scheduler providers in that
                    // order, then passes them to the service reordered as environment, scheduler,
                    // client.
                    OkHttpClient client = (OkHttpClient) firstProvider.get();
                    EnvironmentRepository environmentRepository = (EnvironmentRepository) this.secondProvider.get();
                    // The cg.a_2 cast needs a provider from the first constructor; the AppModule
                    // constructor never reaches this line because its id skips this case.
                    Scheduler scheduler = (Scheduler) ((cg.a_2) this.thirdProvider).get();
                    return new PrivacyPolicyService(environmentRepository, scheduler, client);
                }
            default:
                throw new IllegalArgumentException("No provider for id " + providerId);
        }
    }
}
