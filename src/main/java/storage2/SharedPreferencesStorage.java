/*
 * Persists values as JSON strings in a private SharedPreferences file named by the storage type's
 * alias, and publishes each saved key on a subject so observers can react. save writes, emits the
 * key, then logs; observe derives a per-key stream from the shared key stream; load returns null
 * for missing, empty or unparsable entries.
 */
package storage2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.prireto.jaguar.logger.EventLogger;
import com.prireto.jaguar.logger.events.StorageLoadEvent;
import com.prireto.jaguar.logger.events.StorageSaveEvent;
import com.prireto.jaguar.storage.StorageType;

import app.core.CallbackDispatcher;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.h0_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.subjects.b_2;

import storage.SecureStorageEditor;

public final class SharedPreferencesStorage implements SecureStorageEditor {

    public final SharedPreferences prefs;
    public final Gson gson;
    public final EventLogger logger;
    /**
     * Every save pushes its key here; clear and remove do not, so observers are notified only of
     * saves.
     */
    public final b_2<String> updates = new b_2<>();
    public final h0_2 keyUpdates = new h0_2<>(updates);

    public SharedPreferencesStorage(Context context, StorageType storageType, Gson gson, EventLogger logger) {
        this.prefs = context.getSharedPreferences(storageType.getAlias(), Context.MODE_PRIVATE);
        this.gson = gson;
        this.logger = logger;
    }

    @Override
    public final void save(Object object, String key) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a load right after already sees the new value. A null object is stored as the JSON text
        // null.
        prefs.edit().putString(key, gson.toJson(object)).apply();
        updates.onNext(key);
        logger.logEvent(new StorageSaveEvent(key));
    }

    @Override
    public final io.reactivex.i<String> observe(final String key) {
        return new w_2<>(keyUpdates, new CallbackDispatcher(12, key));
    }

    @Override
    public final Object load(Class cls, String key) {
        // A missing key defaults to the empty string, which TextUtils.isEmpty turns into a null
        // result before any load event is logged.
        String obj = prefs.getString(key, "");
        if (TextUtils.isEmpty(obj)) {
            return null;
        }

        logger.logEvent(new StorageLoadEvent(key));
        try {
            // Parses as String regardless of cls; the stored text null, for example, parses back
            // to null.
            return gson.fromJson(obj, String.class);
        }
        catch (Throwable e) {
            return null;
        }
    }

    @Override
    public final void clear() {
        prefs.edit().clear().apply();
    }

    @Override
    public final void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
