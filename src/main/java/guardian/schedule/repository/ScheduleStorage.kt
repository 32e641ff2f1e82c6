/*
 * Caches schedules in a CacheStore as an active list and a removed list, and publishes the active
 * list through a replaying shared flow. delete moves an entry from active to removed, and
 * removeById moves it back. Writes are launched in the store's scope and not awaited; reads are
 * synchronous.
 */
package guardian.schedule.repository

import app.peltevo.storage.CacheStore
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import schedule3.ScheduleEntity

class ScheduleStorage(
    private val storageProvider: CacheStore,
) : ScheduleLocalStore {
    /**
     * Replay of 1 hands a late collector the last list at once.
     */
    private val changes = MutableSharedFlow<List<ScheduleEntity>?>(replay = 1)

    init {
        storageProvider.scope().launch {
            // Seeds the flow before listening, so collectors get the stored list without waiting
            // for a change.
            changes.emit(getAll(false))
            // Re-emit the cached schedules whenever their cache entry changes
            storageProvider.changes.collect { changedKey ->
                if (changedKey == "PelteVoSchedulesCache") {
                    changes.emit(getAll(false))
                }
            }
        }
    }

    override fun saveAll(schedules: List<ScheduleEntity>) {
        // Not awaited, so a read right after may still return the previous list.
        storageProvider.scope().launch {
            storageProvider.putList("PelteVoSchedulesCache", schedules)
        }
    }

    // Moves a removed schedule back into the active schedules
    override fun removeById(id: String) {
        storageProvider
            .getList(ScheduleEntity::class.java, "PelteVoRemovedSchedulesCache")
            .data
            ?.firstOrNull { it.id == id }
            ?.let { schedule ->
                setActive(id)
                save(schedule)
            }
    }

    /**
     * Replaces any entry with the same id and appends the new one: saving B2 over [A, B, C] gives
     * [A, C, B2].
     */
    override fun save(schedule: ScheduleEntity) =
        getAll(false)
            .orEmpty()
            .filterNot { it.id == schedule.id }
            .toMutableList()
            .apply { add(schedule) }
            .let { saveAll(it) }

    /**
     * A missing active list is written back as an empty list.
     */
    override fun remove(id: String) {
        getAll(false)
            ?.filterNot { it.id == id }
            .orEmpty()
            .let(::saveAll)
    }

    /**
     * No-op unless the id is in the active list; the entry then replaces any copy with its id in
     * the removed list.
     */
    override fun delete(id: String) {
        getAll(false)
            ?.firstOrNull { it.id == id }
            ?.let { schedule ->
                remove(id)

                storageProvider
                    .getList(ScheduleEntity::class.java, "PelteVoRemovedSchedulesCache")
                    .data
                    .orEmpty()
                    .filterNot { it.id == schedule.id }
                    .toMutableList()
                    .apply { add(schedule) }
                    .let { updated ->
                        storageProvider.scope().launch {
                            storageProvider.putList(
                                "PelteVoRemovedSchedulesCache",
                                updated
                            )
                        }
                    }
            }
    }

    override fun setActive(id: String) {
        val existingDeleted = storageProvider
            .getList(ScheduleEntity::class.java, "PelteVoRemovedSchedulesCache")
            .data

        val updated = existingDeleted
            ?.filterNot { it.id == id }
            .orEmpty()

        storageProvider.scope().launch {
            storageProvider.putList(
                "PelteVoRemovedSchedulesCache",
                updated
            )
        }
    }

    override fun clear() {
        storageProvider.remove("PelteVoSchedulesCache")
        storageProvider.remove("PelteVoRemovedSchedulesCache")
    }

    /**
     * With isStaleResponse true, yields null once the store reports the entry stale; otherwise
     * returns the data whatever its age.
     */
    override fun getAll(isStaleResponse: Boolean): List<ScheduleEntity>? =
        storageProvider.getList(
            ScheduleEntity::class.java,
            "PelteVoSchedulesCache"
        ).run {
            if (isStaleResponse) {
                if (storageProvider.isStale(this)) null else data
            } else {
                data
            }
        }

    override fun getFlow(): MutableSharedFlow<List<ScheduleEntity>?> =
        changes
}
