/*
 * Caches system and user settings in a CacheStore under two fixed keys and exposes each as a
 * replaying flow. Synchronous getters apply a freshness check to the stored entry and return null
 * when it fails. Two coroutines started in init emit the current value once, then re-read the
 * store each time its changes stream reports the matching key. Setters write on the store's scope
 * without waiting, so new values reach observers only through that changes stream.
 */
package app.guardian.settings

import app.peltevo.storage.CacheStore
import app.settings.entity.SystemSettingsEntity
import app.settings.entity.UserSettingsEntity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class SettingsStorage(private val storageProvider: CacheStore) : SettingsStore {

    /**
     * System settings count as expired after one day; the cast allows the stored data itself to be
     * null.
     */
    override fun getCachedSettings(): SystemSettingsEntity? =
        run {
            val versionedData = storageProvider.getObject(SystemSettingsEntity::class.java, SYSTEM_SETTINGS_CACHE_KEY)
            when {
                storageProvider.isExpired(versionedData, 1L, TimeUnit.DAYS) -> null
                else -> versionedData.data as SystemSettingsEntity?
            }
        }

    /**
     * User settings use the store's staleness rule instead of a fixed age.
     */
    override fun getCachedState(): UserSettingsEntity? =
        run {
            val versionedData = storageProvider.getObject(UserSettingsEntity::class.java, USER_SETTINGS_CACHE_KEY)
            when {
                storageProvider.isStale(versionedData) -> null
                else -> versionedData.data as UserSettingsEntity?
            }
        }

    override fun clearCache() {
        storageProvider.remove(
            USER_SETTINGS_CACHE_KEY,
            SYSTEM_SETTINGS_CACHE_KEY
        )
    }

    /**
     * replay = 1 gives each new collector the latest value at once; with no extra buffer, emit can
     * suspend while a slow collector lags.
     */
    private val userSettingsFlow = MutableSharedFlow<UserSettingsEntity?>(replay = 1)

    private val systemSettingsFlow = MutableSharedFlow<SystemSettingsEntity?>(replay = 1)

    /**
     * Read from the store on every access and checked with isWithinMaxAge, not the isExpired test
     * used in getCachedSettings.
     */
    private val freshSystemSettings: SystemSettingsEntity?
        get() {
            val versionedData = storageProvider.getObject(SystemSettingsEntity::class.java, SYSTEM_SETTINGS_CACHE_KEY)
            return when {
                storageProvider.isWithinMaxAge(versionedData, TimeUnit.DAYS) -> versionedData.data as SystemSettingsEntity?
                else -> null
            }
        }

    init {
        storageProvider.scope().launch {

            // Emit the initial value
            val initial = storageProvider.getObject(UserSettingsEntity::class.java, USER_SETTINGS_CACHE_KEY)
            // A stale entry is emitted as null, so observers see no settings rather than old ones.
            when {
                storageProvider.isNotStale(initial) -> userSettingsFlow.emit(initial.data as UserSettingsEntity?)
                else -> userSettingsFlow.emit(null)
            }

            // Emit subsequent values
            storageProvider.changes
                .filter { it == USER_SETTINGS_CACHE_KEY }
                .collect {
                    // Each matching change reads the entry again instead of using any payload from
                    // the change event.
                    val secondary = storageProvider.getObject(UserSettingsEntity::class.java, USER_SETTINGS_CACHE_KEY)
                    when {
                        storageProvider.isNotStale(secondary) -> userSettingsFlow.emit(secondary.data as UserSettingsEntity?)
                        else -> userSettingsFlow.emit(null)
                    }
                }
        }
        // A separate coroutine, so a suspended emit for user settings does not hold up system
        // settings.
        storageProvider.scope().launch {

            // Emit the initial value
            systemSettingsFlow.emit(freshSystemSettings)

            // Emit subsequent values
            storageProvider.changes
                .filter { it == SYSTEM_SETTINGS_CACHE_KEY }
                .collect {
                    systemSettingsFlow.emit(freshSystemSettings)
                }
        }
    }

    override fun observeSettings(): SharedFlow<SystemSettingsEntity?> = systemSettingsFlow

    override fun setCachedSettings(settings: SystemSettingsEntity) {
        // Returns before the write finishes; a getCachedSettings call right after may still see
        // the previous entry.
        storageProvider.scope().launch {
            storageProvider.putObject(SYSTEM_SETTINGS_CACHE_KEY, settings)
        }
    }

    /**
     * Returned with its mutable type, so a caller can emit into the same flow the init collector
     * feeds.
     */
    override fun observeState(): MutableSharedFlow<UserSettingsEntity?> = userSettingsFlow

    override fun setCachedState(settings: UserSettingsEntity) {
        storageProvider.scope().launch {
            storageProvider.putObject(USER_SETTINGS_CACHE_KEY, settings)
        }
    }

    /**
     * These keys link reads, writes, the change filters and clearCache; changing one breaks access
     * to entries already stored under it.
     */
    private companion object {
        const val USER_SETTINGS_CACHE_KEY = "PelteVoUserSettings"
        const val SYSTEM_SETTINGS_CACHE_KEY = "PelteVoSystemSettings"
    }

}
