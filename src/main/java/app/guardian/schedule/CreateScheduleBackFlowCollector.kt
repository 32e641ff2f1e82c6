/*
 * Turns each Unit emission into a back press on the fragment's host activity; requireActivity
 * throws if the fragment is not attached.
 */
package app.guardian.schedule

import com.prireto.feature.peltevo.ui.schedule.PelteVoCreateScheduleFragment
import kotlinx.coroutines.flow.FlowCollector

class CreateScheduleBackFlowCollector(
    private val fragment: PelteVoCreateScheduleFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.requireActivity().onBackPressed()
    }
}
