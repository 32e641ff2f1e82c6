package app.alarm.ui

import app.alarm2.PelteVoDestination
import app.alarm2.PelteVoNavigator
import app.alarm2.PelteVoStateSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The guardian PIN use case: guardian commands need the user's PIN, which the host app holds and
 * hands out as the state source's primary action ("" while no PIN is held). setMode asks for the
 * PIN by opening the host's PIN screen; the state source emits each time a PIN is entered.
 */
internal class PinGuardianController(
    private val navigator: PelteVoNavigator,
    apiProvider: PelteVoStateSource,
) : GuardianController {

    @Suppress("UNCHECKED_CAST")
    private val pins = apiProvider.primaryAction as Flow<String>

    private val enabled: StateFlow<Boolean> = pins.map { it.isNotEmpty() }
        .stateIn(CoroutineScope(SupervisorJob() + Dispatchers.Unconfined), SharingStarted.Eagerly, false)

    private val entries: Flow<Unit> = pins.filter { it.isNotEmpty() }.map { }

    private val pinEntered: StateSource = object : StateSource, Flow<Unit> by entries {}

    override fun isEnabled() = enabled.value

    override fun observeEnabled(): Flow<Boolean> = enabled

    override suspend fun setMode(screen: PelteVoDestination.PinScreen) {
        navigator.navigate(screen)
    }

    override fun getStateSource(): StateSource = pinEntered
}
