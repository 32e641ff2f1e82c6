package app.di2;

import analytics.AnnotatedAnalyticsHolder;

import inject.ScopedProvider;

/**
 * Builds an AnnotatedAnalyticsHolder. Kind 0 built a ResourceProviderImpl, a class the tree lacks
 * and that nothing selected; it is dropped. The module is only null-checked, never read.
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
            default:
                owner.getClass();
                return new AnnotatedAnalyticsHolder();
        }
    }
}
