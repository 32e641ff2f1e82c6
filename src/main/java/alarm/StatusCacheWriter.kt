/*
 * Re-reads the cached current-alarm status and publishes it on the storage's status flow.
 */
package alarm

import kotlinx.coroutines.flow.FlowCollector

class StatusCacheWriter(private val storage: AlarmStorage) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        storage.alarmsFlow().emit(storage.getAlarm(false))
    }

}
