/*
 * Gives each install a stable label: a random UUID kept in SecureStorage under one fixed key and
 * reused on later calls.
 */
package app.auth;

import cg.b_2;
import java.util.UUID;
import rg.i;
import storage.SecureStorage;

@b_2
public final class InstallIdProvider implements LabelProvider {

    public final SecureStorage store;

    public InstallIdProvider(SecureStorage store) {
        this.store = store;
    }

    // Returns the stored install id, creating and persisting a new one on first use.
    @Override
    public final synchronized String getLabel() {
        String installId = (String) this.store.get(String.class, "INSTALL_ID_KEY");
        // Null means nothing is stored yet; the synchronized method keeps two first calls on one
        // instance from saving different ids.
        if (installId == null) {
            installId = UUID.randomUUID().toString();
            this.store.put(installId, "INSTALL_ID_KEY");
            i.d(installId, "randomUUID().toString().…ID_KEY, it)\n            }");
        }
        return installId;
    }
}
