/*
 * Renders the view model's alarmList flow as plain text in the fragment's alarmListText. observe
 * collects that flow and never returns normally, so it ends only by cancellation or an exception.
 * Each emitted Result becomes a header line followed by one line per alarm, a No Items line, or an
 * error line, and it replaces the whole text each time.
 */
package app.peltevo.demo

import app.alarm.PelteVoAlarm
import kotlinx.coroutines.flow.FlowCollector
import com.prireto.feature.peltevo.ui.demo.PelteVoDemoFragment
import common.Result
import app.di.modules.ScheduleError

class AlarmListObserver(private val fragment: PelteVoDemoFragment) {
    suspend fun observe(): Nothing = fragment.viewModel.alarmList.collect(AlarmListCollector(fragment))

    private class AlarmListCollector(
        private val fragment: PelteVoDemoFragment
    ) : FlowCollector<Result<List<PelteVoAlarm>, ScheduleError>> {

        override suspend fun emit(value: Result<List<PelteVoAlarm>, ScheduleError>) {
            val text = buildString {
                appendLine("Alarm List:")
                if (value is Result.Success) {
                    // A null data list is handled the same as an empty one, so both show No Items.
                    if (value.data.isNullOrEmpty()) {
                        appendLine("No Items")
                    } else {
                        value.data.forEach { alarm ->
                            appendLine(alarm.toString())
                        }
                    }
                } else {
                    appendLine("Error - ${value.error}")
                }
            }

            fragment.binding.run {
                alarmListText.text = text
            }
        }
    }
}
