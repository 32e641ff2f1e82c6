/*
 * Contract for a keyed cache that stores objects and lists, records when each key was written, and
 * judges entries by age. Reads come back wrapped in StorableData with that write time, which the
 * expiry, staleness and max-age checks compare against.
 */
package app.peltevo.storage;

import kotlin.Unit;

import gj.z_2;

import kotlinx.coroutines.flow.MutableSharedFlow;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface CacheStore {
    MutableSharedFlow getChanges();

    <T> StorableData<List<T>> getList(Class<T> cls, String str);

    <T> StorableData<T> getObject(Class<T> cls, String str);

    StorableData getOnBoardingStatus();

    Unit putList(String str, List list);

    Unit putObject(String str, Object obj);

    void clear();

    boolean isExpired(StorableData<?> storableData, long j, TimeUnit timeUnit);

    boolean isNotStale(StorableData<?> storableData);

    boolean isStale(StorableData<?> storableData);

    boolean isWithinMaxAge(StorableData storableData, TimeUnit timeUnit);

    Unit markOnBoardingShown();

    void remove(String... strArr);

    z_2 scope();
}
