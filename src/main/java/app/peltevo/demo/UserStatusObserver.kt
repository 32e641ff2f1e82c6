/*
 * Keeps the fragment's userStatusText in step with settingsFlow. observe collects that flow
 * without ever returning normally, and each emitted PelteVoSettings overwrites the text with its
 * user and system values.
 */
package app.peltevo.demo

import kotlinx.coroutines.flow.FlowCollector
import app.peltevo.settings.PelteVoSettings
import com.prireto.feature.peltevo.ui.demo.PelteVoDemoFragment

class UserStatusObserver(private val fragment: PelteVoDemoFragment) {
    suspend fun observe(): Nothing = fragment.viewModel.settingsFlow.collect(UserStatusCollector(fragment))

    private class UserStatusCollector(
        private val fragment: PelteVoDemoFragment
    ) : FlowCollector<PelteVoSettings> {

        override suspend fun emit(value: PelteVoSettings) {
            fragment.binding.userStatusText.text = "User: ${value.user} - System: ${value.system}"
        }
    }
}
