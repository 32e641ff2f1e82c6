/*
 * Resets stored status when a session is cleared. clear writes Boolean.FALSE under RNR_COMPLETED
 * and a fixed timestamp string under RNR_TIMESTAMP into the injected SecureStorage, overwriting
 * both entries rather than removing them.
 */
package storage;

import app.auth.SessionClearable;
import storage.SecureStorage;

@cg.b_2
public final class RnrStatusStore implements SessionClearable {
    public final SecureStorage secureStorage;

    public RnrStatusStore(SecureStorage secureStorage) {
        rg.i.e(secureStorage, "secureStorage");
        this.secureStorage = secureStorage;
    }

    @Override
    public final void clear() {
        this.secureStorage.store(Boolean.FALSE, "RNR_COMPLETED");
        this.secureStorage.store("2010-01-01T00:00:00.000", "RNR_TIMESTAMP");
    }
}
