/*
 * Forwards to the wrapped collector only change keys equal to PelteVoAlertCache and drops every
 * other key.
 */
package app.vehicle.source

import kotlinx.coroutines.flow.FlowCollector

internal class FilteredAlertCollector(private val delegate: FlowCollector<String>) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value == "PelteVoAlertCache") {
            delegate.emit(value)
        }
    }
}
