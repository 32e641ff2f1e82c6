/*
 * Re-reads the full cached alarm list and publishes it on the storage's list flow for each value
 * received.
 */
package alarm

import kotlinx.coroutines.flow.FlowCollector

class AlarmListCacheWriter(private val storage: AlarmStorage) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        storage.settingsFlow().emit(storage.getAlarms(false))
    }

}
