/*
 * Keeps the name length counter in step with the name typed on the create schedule screen by
 * collecting alertMessage for as long as invoke stays suspended.
 */
package app.guardian.schedule

import com.prireto.feature.peltevo.ui.schedule.PelteVoCreateScheduleFragment
import com.prireto.landrover.incontrolremote.ch.appstore.R
import kotlinx.coroutines.flow.FlowCollector

class NameEntryCollector(private val fragment: PelteVoCreateScheduleFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.alertMessage.collect(NameCounterUpdater(fragment))
    }

    class NameCounterUpdater(private val f: PelteVoCreateScheduleFragment) : FlowCollector<String?> {
        // Shows "length/max" while a name is entered, nothing otherwise
        override suspend fun emit(name: String?) {
            val len = name?.length ?: 0
            // For example, "Bob" with a maximum of 40 in the integer resource shows "3/40"; a null
            // or empty name gives an empty label.
            val str = if (len <= 0) "" else "$len/${f.resources.getInteger(R.integer.schedule_max_name_length)}"
            f.binding.nameLengthText.text = str
        }
    }
}
