package com.prireto.jaguar.logger.events;

import java.util.Locale;

/**
 * Represents that the app is attempting to load something from encrypted storage.
 */
public final class StorageLoadEvent implements LoggerEvent {
    public String storageKey;

    public StorageLoadEvent(String storageKey) {
        this.storageKey = storageKey;
    }

    @Override
    public final String getType() {
        return "storage_load";
    }

    @Override
    public final String getEventDetails() {
        // encrypted is always reported as true, e.g. key "a" gives "Loading: a - encrypted: true".
        return String.format(Locale.getDefault(), "Loading: %1$s - encrypted: %2$b", storageKey, true);
    }
}
