/*
 * Builds a new MapProviderStore over the supplied SecureStorage when kind is 0, and a new
 * FingerprintSource over the supplied Context for any other kind. module and provider are typed
 * Object because the second constructor, taking a name and a properties map, stores those two
 * values in them and sets kind to 2.
 */
package app.di2;

import android.content.Context;

import app.biometrics3.FingerprintSource;
import app.mapprovider.MapProviderStore;
import storage.SecureStorage;
import java.util.Map;

public final class SecureStorageProvider implements bg.b_2 {

    public final int kind;
    public final Object module;
    public final Object provider;

    public SecureStorageProvider(AppModule module, cg.a_2 provider, int kind) {
        this.kind = kind;
        this.module = module;
        this.provider = provider;
    }

    public SecureStorageProvider(String name, Map properties) {
        this.kind = 2;
        rg.i.e(name, "name");
        rg.i.e(properties, "properties");
        this.module = name;
        this.provider = properties;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                AppModule module = (AppModule) this.module;
                SecureStorage secureStorage = (SecureStorage) ((cg.a_2) provider).get();
                module.getClass();
                rg.i.e(secureStorage, "secureStorage");
                return new MapProviderStore(secureStorage);
            default:
                AppModule module2 = (AppModule) this.module;
                // The supplier is asked for its Context before module.getClass() checks the module
                // for null.
                Context context = (Context) ((cg.a_2) provider).get();
                module2.getClass();
                rg.i.e(context, "context");
                return new FingerprintSource(context);
        }
    }
}
