/*
 * Forwards the pin screen destination to the pin use case as its mode.
 */
package app.peltevo.demo

import app.alarm2.PelteVoDestination

suspend fun launchPinScreen(viewModel: PelteVoDemoViewModel, pinRequest: PelteVoDestination.PinScreen) {
    viewModel.pinUseCase.setMode(pinRequest)
}
