/*
 * Base for clients that pick their HTTP client and an environment key from the saved environment
 * type, treating only the value "production" specially.
 */
package com.prireto.jaguar.api.cvp;

import app.environment.EnvironmentRepository;

import rg.Intrinsics;

import okhttp3.OkHttpClient;

public abstract class BaseCvpClient {
    public final OkHttpClient client;
    public final EnvironmentRepository environmentRepository;

    public BaseCvpClient(OkHttpClient pinnedClient, OkHttpClient unpinnedClient, EnvironmentRepository environmentRepository) {
        Intrinsics.e(pinnedClient, "pinnedClient");
        Intrinsics.e(unpinnedClient, "unpinnedClient");
        Intrinsics.e(environmentRepository, "environmentRepository");
        this.environmentRepository = environmentRepository;
        // The client is fixed here from the type saved at construction, while environmentKey
        // rereads that type on every call, so the two can differ if the saved type changes later.
        this.client = Intrinsics.areEqual(environmentRepository.savedEnvironmentType(), "production") ? pinnedClient : unpinnedClient;
    }

    public final String environmentKey() {
        return Intrinsics.areEqual(this.environmentRepository.savedEnvironmentType(), "production") ? "9VIiAP43qg1GEtLQVdn6tP5xLdD2xy3PKpaNujbPNfw=" : "NjR0EJEx/6gczkqdfupXcGY/4+pMhH4dBtycA5TsxWI=";
    }
}
