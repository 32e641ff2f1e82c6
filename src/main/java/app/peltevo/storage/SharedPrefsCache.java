/*
 * Implements CacheStore on Android SharedPreferences, keeping each value as JSON under its key and
 * its write time, taken from the injected Clock, under the companion key from lastUpdatedKey.
 * Writers put the value and the timestamp in one editor; readers rebuild a StorableData from both
 * keys, using -1 when no time is stored. Every age check reduces to isExpired comparing that
 * timestamp with clock.now(). A PreferenceChangeListener registered at construction forwards
 * changed keys into a scope built on the IO scheduler.
 */
package app.peltevo.storage;

import android.content.SharedPreferences;

import app.logger.AppLogger;
import app.text.StringFormatter;

import common.Clock;
import common.SchedulerProvider;

import com.google.gson.Gson;

import kotlin.Unit;

import gj.z_2;

import kotlinx.coroutines.flow.MutableSharedFlow;

import lj.c_2;

import rg.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SharedPrefsCache implements CacheStore {
    public final MutableSharedFlow changes;
    public final Clock clock;
    public final Gson gson;
    public final SharedPreferences preferences;
    public final c_2 scope;
    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly; without
     * this reference the listener could be collected and stop firing.
     */
    private final PreferenceChangeListener preferenceChangeListener;

    public SharedPrefsCache(SharedPreferences sharedPreferences, Gson gson, Clock clock, SchedulerProvider schedulerProvider) {
        Intrinsics.e(sharedPreferences, "sharedPreferences");
        Intrinsics.e(gson, "gson");
        Intrinsics.e(clock, "timeProvider");
        Intrinsics.e(schedulerProvider, "dispatchers");
        this.preferences = sharedPreferences;
        this.gson = gson;
        this.clock = clock;
        this.scope = new c_2(schedulerProvider.getIoScheduler().plus(a0.a_2.a()));
        this.preferenceChangeListener = new PreferenceChangeListener(this);
        sharedPreferences.registerOnSharedPreferenceChangeListener(this.preferenceChangeListener);
        this.changes = aj.d_2.b(0, 7);
    }

    /**
     * Yields null both when Gson throws and when str is null, since fromJson returns null for null
     * input.
     */
    public final Object deserialize(Class cls, String str) {
        Object obj = null;
        try {
            obj = this.gson.fromJson(str, cls);
            return obj;
        } catch (Exception unused) {
            AppLogger.logger.debug(StringFormatter.format("Unable to convert from JSON - ", str));
            return obj;
        }
    }

    /**
     * Companion key holding the write time of key str, formed by StringFormatter.format with
     * "_last_updated"; every writer, reader and remove must use it.
     */
    public static String lastUpdatedKey(String str) {
        return StringFormatter.format(str, "_last_updated");
    }

    @Override // app.peltevo.storage.CacheStore
    public final boolean isExpired(StorableData<?> storableData, long j, TimeUnit timeUnit) {
        Intrinsics.e(storableData, "storableData");
        Intrinsics.e(timeUnit, "maxAgeTimeUnit");
        // Example: 2 MINUTES gives 120000 ms; data cached at 1,000,000 is fresh at now() 1,120,000
        // and expired at 1,120,001. A timestamp of -1 makes the age now()+1.
        long milliseconds = timeUnit.toMillis(j);
        return this.clock.now() - storableData.cachedTimestamp > milliseconds;
    }

    @Override // app.peltevo.storage.CacheStore
    public final Unit putObject(String str, Object obj) {
        ObjectToJson objectToJson = new ObjectToJson(this, obj);

        SharedPreferences.Editor editor = this.preferences.edit();
        Intrinsics.d(editor, "editor");
        // If serialization failed the JSON is null, and putString with null removes the key, yet
        // the timestamp below is still refreshed.
        editor.putString(str, (String) objectToJson.s(this.gson));
        editor.putLong(lastUpdatedKey(str), this.clock.now());
        editor.commit();
        return Unit.INSTANCE;
    }

    @Override // app.peltevo.storage.CacheStore
    public final Unit putList(String str, List list) {
        SharedPreferences.Editor editor = this.preferences.edit();
        Intrinsics.d(editor, "editor");
        ArrayList<String> arrayList = new ArrayList<>();
        // Each element is serialized alone; failures are logged and left out instead of aborting
        // the whole list.
        for (Object obj : list) {

            String str2 = null;
            try {
                str2 = this.gson.toJson(obj);
            } catch (Exception unused) {
                AppLogger.logger.debug("Unable to write object to JSON");
            }
            if (str2 != null) {
                arrayList.add(str2);
            }
        }
        // Stored as a string set, so equal JSON strings collapse, e.g. [a, a, b] keeps two
        // entries, and order is not kept.
        editor.putStringSet(str, fg.t.l0(arrayList));
        editor.putLong(lastUpdatedKey(str), this.clock.now());
        editor.commit();
        return Unit.INSTANCE;
    }

    @Override // app.peltevo.storage.CacheStore
    public final Unit markOnBoardingShown() {
        SharedPreferences.Editor editor = this.preferences.edit();
        Intrinsics.d(editor, "editor");
        editor.putBoolean("ShowOnBoarding", false);
        editor.putLong(lastUpdatedKey("ShowOnBoarding"), this.clock.now());
        editor.commit();
        return Unit.INSTANCE;
    }

    @Override // app.peltevo.storage.CacheStore
    public final void clear() {
        SharedPreferences.Editor editor = this.preferences.edit();
        Intrinsics.d(editor, "editor");
        // apply() writes asynchronously, unlike the commit() used elsewhere; it also drops every
        // companion timestamp key, so later reads see -1.
        editor.clear().apply();
    }

    @Override // app.peltevo.storage.CacheStore
    public final StorableData getOnBoardingStatus() {
        // Defaults to true with timestamp -1 until markOnBoardingShown has run.
        return new StorableData<>("ShowOnBoarding", this.preferences.getLong(lastUpdatedKey("ShowOnBoarding"), -1L), Boolean.valueOf(this.preferences.getBoolean("ShowOnBoarding", true)));
    }

    @Override // app.peltevo.storage.CacheStore
    public final boolean isWithinMaxAge(StorableData storableData, TimeUnit timeUnit) {
        Intrinsics.e(storableData, "storableData");
        Intrinsics.e(timeUnit, "maxAgeTimeUnit");
        // Max age is one unit of timeUnit, e.g. HOURS allows up to 3,600,000 ms.
        return !isExpired(storableData, 1, timeUnit);
    }

    @Override // app.peltevo.storage.CacheStore
    public final StorableData getObject(Class cls, String str) {
        // A missing key yields data null and timestamp -1 rather than an exception.
        return new StorableData<>(str, this.preferences.getLong(lastUpdatedKey(str), -1L), deserialize(cls, this.preferences.getString(str, null)));
    }

    @Override // app.peltevo.storage.CacheStore
    public final z_2 scope() {
        return this.scope;
    }

    @Override // app.peltevo.storage.CacheStore
    public final void remove(String... strArr) {
        SharedPreferences.Editor editor = this.preferences.edit();
        Intrinsics.d(editor, "editor");
        for (String str : strArr) {
            // putString with null acts as remove, so value and timestamp key both go in one
            // commit.
            editor.putString(str, null);
            editor.putString(lastUpdatedKey(str), null);
        }
        editor.commit();
    }

    @Override // app.peltevo.storage.CacheStore
    public final StorableData getList(Class cls, String str) {
        ArrayList arrayList = null;
        // A missing key leaves data null, while a stored empty set gives an empty list; entries
        // that fail to deserialize are dropped.
        Iterable stringSet = this.preferences.getStringSet(str, null);
        if (stringSet != null) {
            arrayList = new ArrayList();
            for (Object obj : stringSet) {
                Object deserialize = deserialize(cls, (String) obj);
                if (deserialize != null) {
                    arrayList.add(deserialize);
                }
            }
        }
        return new StorableData<>(str, this.preferences.getLong(lastUpdatedKey(str), -1L), arrayList);
    }

    @Override // app.peltevo.storage.CacheStore
    public final boolean isNotStale(StorableData<?> storableData) {
        Intrinsics.e(storableData, "storableData");
        return !isStale(storableData);
    }

    @Override // app.peltevo.storage.CacheStore
    public final boolean isStale(StorableData<?> storableData) {
        Intrinsics.e(storableData, "storableData");
        // Stale means more than 120000 ms since the write.
        return isExpired(storableData, 2, TimeUnit.MINUTES);
    }

    @Override // app.peltevo.storage.CacheStore
    public final MutableSharedFlow getChanges() {
        return this.changes;
    }
}
