/*
 * Kind 0 returns a new NetworkEventPublisher and any other kind a new DefaultUserSessionMapper.
 * The module's state is never read, and DataFactory's default branch builds the same publisher
 * type from an h_2 owner.
 */
package app.di2;

import app.feedback.DefaultUserSessionMapper;

import app.logging.NetworkEventPublisher;

import inject.ScopedProvider;

public final class ModuleFactory implements ScopedProvider {
    public final int kind;
    public final AppModule owner;

    public ModuleFactory(AppModule appModule, int kind) {
        this.kind = kind;
        this.owner = appModule;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                owner.getClass();
                return new NetworkEventPublisher();
            default:
                owner.getClass();
                return new DefaultUserSessionMapper();
        }
    }
}
