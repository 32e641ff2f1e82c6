package app.di2;

import analytics.AnalyticsHolder;

import app.resourceimpl.ResourceProviderImpl;

import inject.ScopedProvider;

/**
 * Kind 0 builds a ResourceProviderImpl and any other kind an AnalyticsHolder. The module is only
 * null-checked, never read.
 */
public final class CoreFactory implements ScopedProvider {
    public final int kind;
    public final AppModule owner;

    public CoreFactory(AppModule module, int kind) {
        this.kind = kind;
        this.owner = module;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                owner.getClass();
                return new ResourceProviderImpl();
            default:
                owner.getClass();
                return new AnalyticsHolder();
        }
    }
}
