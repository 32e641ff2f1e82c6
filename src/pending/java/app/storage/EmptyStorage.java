package app.storage;

import fg.v_2;

import rg.i;

import ui.l_2;

/**
 * Storage holding a fixed, shared item collection.
 */
public final class EmptyStorage implements Storage {
    public final Iterable<Object> items;

    public EmptyStorage(l_2 storageManager) {
        items = v_2.a;

        // The items are set before the manager is checked and used.
        i.e(storageManager, "storageManager");
        storageManager.b();
    }
}
