/*
 * Mirrors each emitted day selection onto the fragment's day toggle buttons and the confirm
 * button.
 */
package app.guardian.schedule

import com.prireto.feature.peltevo.ui.schedule.PelteVoCreateScheduleFragment
import java.time.DayOfWeek
import kotlinx.coroutines.flow.FlowCollector

class CreateScheduleDayFlowCollector(
    private val fragment: PelteVoCreateScheduleFragment,
) : FlowCollector<List<DayOfWeek>> {
    override suspend fun emit(value: List<DayOfWeek>) {
        // A button ends up checked only when its day is in the emitted list.
        for ((button, dow) in fragment.dayButtons) {
            button.isChecked = dow in value
        }
        // Confirmation stays disabled while the list is empty.
        fragment.binding.confirmButton.isEnabled = value.isNotEmpty()
    }
}
