package app.guardian.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.peltevo.storage.CacheStore;
import app.peltevo.storage.StorableData;
import app.settings.entity.SystemSettingsEntity;
import app.settings.entity.UserSettingsEntity;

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

/** The cached guardian settings behind the user-settings screen (job 28). */
public class SettingsStorageTest {

    private static final long NOW = 1_800_000_000_000L;

    /** An in-memory cache with a fixed clock; writes run at once and announce their key. */
    private static final class MemoryCache implements CacheStore {
        final Map<String, Object> values = new HashMap<>();
        final Map<String, Long> writtenAt = new HashMap<>();
        boolean stale;
        final MutableSharedFlow changes = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.SUSPEND);
        final gj.z_2 scope = new gj.z_2() {
            @Override
            public CoroutineContext getCoroutineContext() {
                return Dispatchers.getUnconfined();
            }
        };

        void store(String key, Object value, long ageMillis) {
            values.put(key, value);
            writtenAt.put(key, NOW - ageMillis);
        }

        @Override public MutableSharedFlow getChanges() { return changes; }
        @Override public <T> StorableData<List<T>> getList(Class<T> cls, String key) { throw new UnsupportedOperationException(); }
        @SuppressWarnings("unchecked")
        @Override public <T> StorableData<T> getObject(Class<T> cls, String key) {
            return new StorableData<>(key, writtenAt.getOrDefault(key, -1L), (T) values.get(key));
        }
        @Override public StorableData getOnBoardingStatus() { throw new UnsupportedOperationException(); }
        @Override public Unit putList(String key, List list) { throw new UnsupportedOperationException(); }
        @SuppressWarnings("unchecked")
        @Override public Unit putObject(String key, Object obj) {
            store(key, obj, 0);
            changes.tryEmit(key);
            return Unit.INSTANCE;
        }
        @Override public void clear() { values.clear(); }
        @Override public boolean isExpired(StorableData<?> data, long amount, TimeUnit unit) {
            return NOW - data.cachedTimestamp > unit.toMillis(amount);
        }
        @Override public boolean isNotStale(StorableData<?> data) { return !stale; }
        @Override public boolean isStale(StorableData<?> data) { return stale; }
        @Override public boolean isWithinMaxAge(StorableData data, TimeUnit unit) { return true; }
        @Override public Unit markOnBoardingShown() { throw new UnsupportedOperationException(); }
        @Override public void remove(String... keys) { for (String key : keys) values.remove(key); }
        @Override public gj.z_2 scope() { return scope; }
    }

    @Test
    public void systemSettingsAreTrustedForOneDay() {
        MemoryCache cache = new MemoryCache();
        SettingsStorage storage = new SettingsStorage(cache);
        SystemSettingsEntity settings = new SystemSettingsEntity(30, 180, 60);

        cache.store("PelteVoSystemSettings", settings, TimeUnit.HOURS.toMillis(23));
        assertEquals(settings, storage.getCachedSettings());
        cache.store("PelteVoSystemSettings", settings, TimeUnit.HOURS.toMillis(25));
        assertNull(storage.getCachedSettings());
    }

    @Test
    public void staleUserSettingsReadAsMissing() {
        MemoryCache cache = new MemoryCache();
        SettingsStorage storage = new SettingsStorage(cache);
        UserSettingsEntity settings = new UserSettingsEntity(true, false, 120);
        cache.store("PelteVoUserSettings", settings, 0);

        assertEquals(settings, storage.getCachedState());
        cache.stale = true;
        assertNull(storage.getCachedState());
    }

    @Test
    public void savedUserSettingsReachObserversAndClearingDropsBoth() {
        MemoryCache cache = new MemoryCache();
        SettingsStorage storage = new SettingsStorage(cache);
        UserSettingsEntity settings = new UserSettingsEntity(false, true, 60);

        storage.setCachedState(settings);
        assertEquals(settings, storage.observeState().getReplayCache().get(0));

        storage.setCachedSettings(new SystemSettingsEntity(30, 180, 60));
        storage.clearCache();
        assertNull(storage.getCachedState());
        assertNull(storage.getCachedSettings());
    }
}
