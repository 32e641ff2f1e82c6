package app.peltevo.home

import app.alarm2.PelteVoDestination

/**
 * Passes the disable request to the pin use case.
 *
 */
internal suspend fun PelteVoHomeViewModel.disablePelteVoContinuation(request: PelteVoDestination.PinScreen) {
    // Only forwards the request; nothing here waits for or reads a result.
    pinUseCase.setMode(request)
}
