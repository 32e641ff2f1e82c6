/*
 * Builds one of four wrappers around a single provided dependency, selected by kind: 0 wraps an
 * AnalyticsTracker in ClimateAnalyticsTracker, 1 wraps it in AnalyticsEventMapper, 2 wraps a
 * ResourceProvider in PelteVoStringResolver, and any other kind wraps a Context in
 * BaiduSettingsStore. Each get() fetches from the provider first, then dereferences the owner with
 * getClass(), checks the value by name and constructs a new object.
 */
package app.di2;

import android.content.Context;

import app.climate.analytics.ClimateAnalyticsTracker;

import app.compat.ViewFinder;

import app.di5.BaiduSettingsStore;

import app.peltevo.api.AnalyticsEventMapper;
import app.peltevo.api.PelteVoStringResolver;

import app.resources.ResourceProvider;

import analytics.AnalyticsTracker;

import injection.Provider;

import inject.ScopedProvider;

import runtime.Intrinsics;

public final class RepositoryFactory implements ScopedProvider {
    public final int kind;
    public final Object owner;
    /**
     * Despite its name, this provider must yield what the kind needs: an AnalyticsTracker for 0
     * and 1, a ResourceProvider for 2, and a Context otherwise; any other type throws
     * ClassCastException at the cast.
     */
    public final Provider analyticsProvider;

    /**
     * The owner parameter is Object because kinds 0 to 2 cast it to AppModule while the default
     * casts it to ViewFinder.
     */
    public RepositoryFactory(Object module, Provider analyticsProvider, int kind) {
        this.kind = kind;
        this.owner = module;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                AppModule module = (AppModule) owner;
                AnalyticsTracker analytics = (AnalyticsTracker) analyticsProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(analytics, "analytics");
                return new ClimateAnalyticsTracker(analytics);
            }
            case 1: {
                AppModule module = (AppModule) owner;
                AnalyticsTracker analytics = (AnalyticsTracker) analyticsProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(analytics, "analytics");
                return new AnalyticsEventMapper(analytics);
            }
            case 2: {
                AppModule module = (AppModule) owner;
                ResourceProvider resourceProvider = (ResourceProvider) analyticsProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
                return new PelteVoStringResolver(resourceProvider);
            }
            // The BaiduSettingsStore built here is the storage type that PreferencesFactory reads
            // from its own provider, also with a ViewFinder owner.
            default: {
                ViewFinder module = (ViewFinder) owner;
                Context context = (Context) analyticsProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                return new BaiduSettingsStore(context);
            }
        }
    }
}
