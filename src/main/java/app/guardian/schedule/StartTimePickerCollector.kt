/*
 * Binds the view model's start time text to the fragment's start time label. Invoking the
 * collector suspends while startTimeHandler is collected, and each emitted string replaces the
 * label text.
 */
package app.guardian.schedule

import com.prireto.feature.peltevo.ui.schedule.PelteVoCreateScheduleFragment
import kotlinx.coroutines.flow.FlowCollector

class StartTimePickerCollector(private val fragment: PelteVoCreateScheduleFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.startTimeHandler.collect(StartTimeLabelUpdater(fragment))
    }

    class StartTimeLabelUpdater(private val f: PelteVoCreateScheduleFragment) : FlowCollector<String> {
        override suspend fun emit(s: String) {
            f.binding.startTimeText.text = s
        }
    }
}
