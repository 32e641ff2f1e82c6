/*
 * Shows the guardian mode alert state in the fragment's alertStatusText. observe collects
 * alertFlow and never returns normally. Each emitted Result maps Idle to a loading message, Error
 * to a failure message that includes the error, and Success to an ACTIVE or INACTIVE message.
 */
package app.peltevo.demo

import kotlinx.coroutines.flow.FlowCollector
import common.Result
import app.di.modules.ScheduleError
import com.prireto.feature.peltevo.ui.demo.PelteVoDemoFragment
import guardian.alert.AlertStatus
import guardian.alert.PelteVoAlert

class GuardianStatusObserver(private val fragment: PelteVoDemoFragment) {
    suspend fun observe(): Nothing = fragment.viewModel.alertFlow.collect(GuardianStatusCollector(fragment))

    private class GuardianStatusCollector(
        private val fragment: PelteVoDemoFragment
    ) : FlowCollector<Result<PelteVoAlert, ScheduleError>> {

        override suspend fun emit(value: Result<PelteVoAlert, ScheduleError>) = fragment.binding.run {
            // A Success whose data is null, or whose status is anything other than
            // AlertStatus.ActiveStatus, reads as INACTIVE.
            alertStatusText.text = when (value) {
                is Result.Idle -> "Guardian Mode Alert is Loading"
                is Result.Error -> "Guardian Mode Alert has Failed - ${value.error}"
                is Result.Success -> {
                    "Guardian Mode Alert is ${
                        when (value.data?.status) {
                            is AlertStatus.ActiveStatus -> "ACTIVE"
                            else -> "INACTIVE"
                        }
                    }"
                }
            }
        }
    }
}
