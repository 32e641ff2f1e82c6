package com.prireto.jaguar.api.cvp;

import inject.Factory;

import cg.Provider;

import app.auth.AuthSession;
import app.main2.SettingsMigrator;

import com.prireto.jaguar.api.registration.BaiduPushRepository;

/* Factory for SettingsMigrator: first must supply AuthSession and second BaiduPushRepository. */
public final class SettingsMigratorProvider implements Factory<SettingsMigrator> {
    public final Provider first;
    public final Provider second;

    public SettingsMigratorProvider(Provider provider, Provider provider2) {
        this.first = provider;
        this.second = provider2;
    }

    public static SettingsMigratorProvider create(Provider provider, Provider provider2) {
        return new SettingsMigratorProvider(provider, provider2);
    }

    @Override
    public final SettingsMigrator get() {
        // Every call builds a new instance and queries both providers, first before second.
        return new SettingsMigrator((AuthSession) this.first.get(), (BaiduPushRepository) this.second.get());
    }
}
