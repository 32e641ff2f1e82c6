/*
 * Resolves one of two objects from a single supplier whose type depends on kind. Kind 0 passes the
 * supplied AndroidResourceProvider through unchanged, and any other kind wraps the supplied
 * SecureStorage in a new InstallIdProvider on each get() call.
 */
package app.di2;

import app.auth.InstallIdProvider;
import app.resources.AndroidResourceProvider;
import storage.SecureStorage;

public final class ResourceManagerModule implements bg.b_2 {

    public final int kind;
    public final AppModule module;
    public final cg.a_2 provider;

    public ResourceManagerModule(AppModule module, cg.a_2 provider, int kind) {
        this.kind = kind;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                AppModule module = this.module;
                // A supplier of any other type fails here with ClassCastException, so each kind
                // must be paired with the matching supplier.
                AndroidResourceProvider provider2 = (AndroidResourceProvider) provider.get();
                module.getClass();
                rg.i.e(provider2, "resourceProvider");
                return provider2;
            default:
                AppModule module2 = this.module;
                SecureStorage secureStorage = (SecureStorage) provider.get();
                module2.getClass();
                rg.i.e(secureStorage, "secureStorage");
                return new InstallIdProvider(secureStorage);
        }
    }
}
