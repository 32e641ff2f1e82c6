/*
 * Local cache for a single AlertEntity stored under the key PelteVoAlertCache in a CacheStore and
 * exposed as a replaying shared flow. On construction it emits the stored value, then reloads and
 * emits again each time the store's change feed reports that key. bind only writes to the store,
 * so subscribers see new values only through the change feed.
 */
package app.vehicle.source

import alert.AlertEntity
import app.peltevo.storage.CacheStore
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class AlertStorage(private val storageProvider: CacheStore): LocalVehicleSource {
    /**
     * replay = 1 gives late subscribers the latest loaded value, which is null when nothing is
     * cached.
     */
    private val alertFlow = MutableSharedFlow<AlertEntity?>(replay = 1)
    
    init {
        storageProvider.scope().launch {
            alertFlow.emit(loadAlert(false))
            storageProvider.changes.collect(
                FilteredAlertCollector(object : FlowCollector<String> {
                    override suspend fun emit(value: String) {
                        alertFlow.emit(loadAlert(false))
                    }
                })
            )
        }
    }

    override fun start() {
        // Seeds the cache with AlertEntity(0); stop removes the key entirely.
        bind(AlertEntity(0))
    }

    override fun stop() {
        storageProvider.remove("PelteVoAlertCache")
    }

    override fun getEvents(): MutableSharedFlow<AlertEntity?> {
        return alertFlow
    }

    override fun bind(alert: AlertEntity) {
        storageProvider.scope().launch {
            storageProvider.putObject("PelteVoAlertCache", alert)
        }
    }

    /**
     * When discardStale is true, a stale entry yields null; when it is false, the stored data is
     * cast and returned regardless of age.
     */
    private fun loadAlert(discardStale: Boolean): AlertEntity? {
        val stored = storageProvider.getObject(AlertEntity::class.java, "PelteVoAlertCache")
        return if (discardStale && storageProvider.isStale(stored)) null else stored.data as AlertEntity?
    }
}
