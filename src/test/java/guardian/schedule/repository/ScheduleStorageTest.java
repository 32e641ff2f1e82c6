package guardian.schedule.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.peltevo.storage.CacheStore;
import app.peltevo.storage.StorableData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import org.junit.Test;
import schedule3.ScheduleEntity;

/** The guardian-mode schedule cache behind creating, deleting and restoring schedules (job 26). */
public class ScheduleStorageTest {

    /** An in-memory cache whose writes run at once; stale is set by the test. */
    private static final class MemoryCache implements CacheStore {
        final Map<String, Object> values = new HashMap<>();
        boolean stale;
        final MutableSharedFlow changes = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        final gj.z_2 scope = new gj.z_2() {
            @Override
            public CoroutineContext getCoroutineContext() {
                return Dispatchers.getUnconfined();
            }
        };

        @Override public MutableSharedFlow getChanges() { return changes; }
        @SuppressWarnings("unchecked")
        @Override public <T> StorableData<List<T>> getList(Class<T> cls, String key) {
            return new StorableData<>(key, 1L, (List<T>) values.get(key));
        }
        @SuppressWarnings("unchecked")
        @Override public <T> StorableData<T> getObject(Class<T> cls, String key) {
            return new StorableData<>(key, 1L, (T) values.get(key));
        }
        @Override public StorableData getOnBoardingStatus() { throw new UnsupportedOperationException(); }
        @Override public Unit putList(String key, List list) { values.put(key, new ArrayList<>(list)); return Unit.INSTANCE; }
        @Override public Unit putObject(String key, Object obj) { values.put(key, obj); return Unit.INSTANCE; }
        @Override public void clear() { values.clear(); }
        @Override public boolean isExpired(StorableData<?> data, long amount, TimeUnit unit) { return stale; }
        @Override public boolean isNotStale(StorableData<?> data) { return !stale; }
        @Override public boolean isStale(StorableData<?> data) { return stale; }
        @Override public boolean isWithinMaxAge(StorableData data, TimeUnit unit) { return !stale; }
        @Override public Unit markOnBoardingShown() { throw new UnsupportedOperationException(); }
        @Override public void remove(String... keys) { for (String key : keys) values.remove(key); }
        @Override public gj.z_2 scope() { return scope; }
    }

    private static ScheduleEntity schedule(String id, String name) {
        return new ScheduleEntity(id, name, true, 600, "VIN1", "VEHICLE", null, null, null);
    }

    @Test
    public void savingReplacesTheScheduleWithTheSameId() {
        ScheduleStorage storage = new ScheduleStorage(new MemoryCache());
        storage.save(schedule("a", "night"));
        storage.save(schedule("b", "weekend"));
        storage.save(schedule("a", "late night"));

        assertEquals(Arrays.asList(schedule("b", "weekend"), schedule("a", "late night")), storage.getAll(false));
    }

    @Test
    public void aDeletedScheduleCanBeRestoredOnce() {
        MemoryCache cache = new MemoryCache();
        ScheduleStorage storage = new ScheduleStorage(cache);
        storage.saveAll(Arrays.asList(schedule("a", "night"), schedule("b", "weekend")));

        storage.delete("a");
        assertEquals(Collections.singletonList(schedule("b", "weekend")), storage.getAll(false));
        assertEquals(Collections.singletonList(schedule("a", "night")), cache.values.get("PelteVoRemovedSchedulesCache"));

        storage.removeById("a");
        assertEquals(Arrays.asList(schedule("b", "weekend"), schedule("a", "night")), storage.getAll(false));
        assertEquals(Collections.emptyList(), cache.values.get("PelteVoRemovedSchedulesCache"));

        storage.removeById("a");
        assertEquals(2, storage.getAll(false).size());
    }

    @Test
    public void staleSchedulesCountAsMissingOnlyWhenAskedFor() {
        MemoryCache cache = new MemoryCache();
        ScheduleStorage storage = new ScheduleStorage(cache);
        storage.save(schedule("a", "night"));
        cache.stale = true;

        assertNull(storage.getAll(true));
        assertEquals(Collections.singletonList(schedule("a", "night")), storage.getAll(false));
    }
}
