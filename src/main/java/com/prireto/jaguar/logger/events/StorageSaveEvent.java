package com.prireto.jaguar.logger.events;

import java.util.Locale;

/**
 * Represents that the app is attempting to save something in encrypted storage.
 */
public final class StorageSaveEvent implements LoggerEvent {
    public String storageKey;

    public StorageSaveEvent(String storageKey) {
        this.storageKey = storageKey;
    }

    @Override
    public final String getType() {
        return "storage_save";
    }

    @Override
    public final String getEventDetails() {
        // encrypted is always reported as true, e.g. key "a" gives "Saving: a - encrypted: true".
        return String.format(Locale.getDefault(), "Saving: %1$s - encrypted: %2$b", storageKey, true);
    }
}
