package modules;

import app.account.ui.AccountContactFormatter;
import app.realname.RealNameViewModel;
import app.resources.ResourceProvider;

import inject.ScopedProvider;

import storage.RnrStatusStore;

/**
 * Builds one object from one provider; kind picks which: 6 the account contact formatter over the
 * resources, 11 the real-name registration check over the registration status store.
 */
public final class ServiceModuleFactory implements ScopedProvider<Object> {
    public final cg.a_2 provider;
    public final int kind;

    public ServiceModuleFactory(cg.a_2 provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 6:
                return new AccountContactFormatter((ResourceProvider) provider.get());
            case 11:
                return new RealNameViewModel((RnrStatusStore) provider.get());
            default:
                throw new IllegalStateException("ServiceModuleFactory kind " + kind);
        }
    }
}
