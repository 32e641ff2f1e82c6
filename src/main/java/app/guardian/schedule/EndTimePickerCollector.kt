/*
 * Binds the view model's end time text to the fragment's end time label. Invoking the collector
 * suspends while endTimeHandler is collected, and each emitted string replaces the label text.
 */
package app.guardian.schedule

import com.prireto.feature.peltevo.ui.schedule.PelteVoCreateScheduleFragment
import kotlinx.coroutines.flow.FlowCollector

class EndTimePickerCollector(private val fragment: PelteVoCreateScheduleFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.endTimeHandler.collect(EndTimeLabelUpdater(fragment))
    }

    class EndTimeLabelUpdater(private val f: PelteVoCreateScheduleFragment) : FlowCollector<String> {
        override suspend fun emit(s: String) {
            f.binding.endTimeText.text = s
        }
    }
}
