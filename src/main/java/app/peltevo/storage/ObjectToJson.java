/*
 * One-argument function that serializes a captured value to JSON with the SharedPrefsCache's Gson.
 * It returns null and logs at debug level when serialization throws. SharedPrefsCache.putObject
 * builds one per write and stores its result.
 */
package app.peltevo.storage;

import app.logger.AppLogger;

import com.google.gson.Gson;

import qg.Function1;

import rg.Intrinsics;
import rg.Lambda;

public final class ObjectToJson extends Lambda implements Function1 {

    public final SharedPrefsCache cache;
    public final Object value;

    public ObjectToJson(SharedPrefsCache sharedPrefsCache, Object obj) {
        super(1);
        this.cache = sharedPrefsCache;
        this.value = obj;
    }

    @Override
    public final Object s(Object obj) {
        Gson gson = (Gson) obj;

        // The Gson passed in is only checked; serialization uses the cache's own gson field.
        Intrinsics.e(gson, "it");
        SharedPrefsCache cache = this.cache;
        Object obj2 = this.value;
        cache.getClass();
        String str = null;
        try {
            str = cache.gson.toJson(obj2);
        } catch (Exception unused) {
            AppLogger.logger.debug("Unable to write object to JSON");
        }
        return str;
    }
}
