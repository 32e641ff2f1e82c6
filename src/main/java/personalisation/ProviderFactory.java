package personalisation;

import app.realname.RealNameUpdater;

import inject.ScopedProvider;

import storage.RnrStatusStore;

/**
 * Builds one object from one provider; kind picks which: 7 the real-name registration updater over
 * the registration status store.
 */
public final class ProviderFactory implements ScopedProvider<Object> {
    public final cg.a_2 provider;
    public final int kind;

    public ProviderFactory(cg.a_2 provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 7:
                return new RealNameUpdater((RnrStatusStore) provider.get());
            default:
                throw new IllegalStateException("ProviderFactory kind " + kind);
        }
    }
}
