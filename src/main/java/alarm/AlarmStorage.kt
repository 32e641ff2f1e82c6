/*
 * Keeps a list of alarms and a single current-alarm status in a key-value cache store, and mirrors
 * each into its own shared flow. Reads go straight to the store and can drop stale entries. Writes
 * and removals are launched on the store's coroutine scope and return before they finish. At
 * construction, two coroutines publish the current values and then watch the store's change
 * stream. There, each key filter passes only its own key, and the matching cache writer re-reads
 * and republishes that value.
 */
package alarm

import app.peltevo.storage.CacheStore
import alarm3.AlarmEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

const val KEY_ALARM_STATUS_CACHE = "PelteVoAlarmStatusCache"
const val KEY_ALARM_LIST_CACHE = "PelteVoAlarmCache"

class AlarmStorage(private val storageProvider: CacheStore) : AlarmStore {

    /**
     * A replay of one lets a collector that subscribes later still receive the last published
     * list.
     */
    private val alarmListFlow: MutableSharedFlow<List<AlarmEntity>?> = MutableSharedFlow(1)
    private val statusFlow: MutableSharedFlow<AlarmEntity?> = MutableSharedFlow(1)

    override fun settingsFlow(): MutableSharedFlow<List<AlarmEntity>?> =
        alarmListFlow

    override fun alarmsFlow(): MutableSharedFlow<AlarmEntity?> =
        statusFlow

    /**
     * With fromCacheOnly false, the cached list is returned even if stale; with true, a stale
     * entry yields null.
     */
    override fun getAlarms(fromCacheOnly: Boolean): List<AlarmEntity>? {
        val result = storageProvider.getList(
            AlarmEntity::class.java,
            KEY_ALARM_LIST_CACHE
        )

        return if (!fromCacheOnly || !storageProvider.isStale(result)) {
            result.data as List<AlarmEntity>?
        } else null
    }

    /**
     * Returns before the write runs, so an immediate getAlarms call may still see the previous
     * list.
     */
    override fun setAlarms(alarms: List<AlarmEntity>) {
        storageProvider.scope().launch {
            storageProvider.putList(
                KEY_ALARM_LIST_CACHE,
                alarms
            )
        }
    }

    override fun getAlarm(fromCacheOnly: Boolean): AlarmEntity? {
        val result = storageProvider.getObject(
            AlarmEntity::class.java,
            KEY_ALARM_STATUS_CACHE
        )

        return if (!fromCacheOnly || !storageProvider.isStale(result)) {
            result.data as AlarmEntity?
        } else null
    }

    override fun setAlarm(alarm: AlarmEntity) {
        storageProvider.scope().launch {
            storageProvider.putObject(
                KEY_ALARM_STATUS_CACHE,
                alarm
            )
        }
    }

    override fun removeAlarm(alarm: AlarmEntity) {
        val currentAlarm = getAlarm(false)
        // Matches on id or end time, so a status with a different id but the same end time is
        // still reset.
        if (currentAlarm != null && (currentAlarm.id == alarm.id || currentAlarm.endTime == alarm.endTime)) {
            // The replacement takes the removed alarm's id and end time, not the current status's.
            val newCurrentAlarm = AlarmEntity(alarm.id, alarm.endTime, false)
            storageProvider.scope().launch {
                storageProvider.putObject(
                    KEY_ALARM_STATUS_CACHE,
                    newCurrentAlarm
                )
            }
        }

        val newAlarms = ArrayList<AlarmEntity>()
        // When no list is cached, the list key is still rewritten, as an empty list.
        getAlarms(false)?.let {
            newAlarms.addAll(it)
            newAlarms.removeIf { alarmEntity -> alarmEntity == alarm }
        }

        storageProvider.scope().launch {
            storageProvider.putList(
                KEY_ALARM_LIST_CACHE,
                newAlarms
            )
        }
    }

    override fun clear() {
        storageProvider.remove(KEY_ALARM_STATUS_CACHE)
        storageProvider.remove(KEY_ALARM_LIST_CACHE)
    }

    init {
        // Publish the cached value, then publish it again whenever its cache key changes.
        storageProvider.scope().launch {
            statusFlow.emit(getAlarm(false))
            storageProvider.changes.collect(StatusKeyFilter(StatusCacheWriter(this@AlarmStorage)))
        }
        storageProvider.scope().launch {
            alarmListFlow.emit(getAlarms(false))
            storageProvider.changes.collect(AlarmListKeyFilter(AlarmListCacheWriter(this@AlarmStorage)))
        }
    }

}
