/*
 * Copies localized label text onto the create schedule screen. Invoking the collector suspends
 * while resourceOptions is collected, and each emitted CreateScheduleLabelState overwrites every
 * title, day, hint and button label at once.
 */
package app.guardian.schedule

import com.prireto.feature.peltevo.ui.schedule.PelteVoCreateScheduleFragment
import kotlinx.coroutines.flow.FlowCollector

class LabelStateCollector(private val fragment: PelteVoCreateScheduleFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.resourceOptions.collect(LabelStateUpdater(fragment))
    }

    class LabelStateUpdater(private val f: PelteVoCreateScheduleFragment) : FlowCollector<CreateScheduleLabelState> {
        /**
         * The schedule name field gets its hint set, not its text, so anything the user typed is
         * kept when the labels change.
         */
        override suspend fun emit(l: CreateScheduleLabelState) {
            f.binding.titleText.text = l.title; f.binding.startsAtText.text = l.startsAt; f.binding.endsAtText.text = l.endsAt
            f.binding.daysActiveText.text = l.daysActive; f.binding.mondayText.text = l.monday; f.binding.tuesdayText.text = l.tuesday
            f.binding.wednesdayText.text = l.wednesday; f.binding.thursdayText.text = l.thursday; f.binding.fridayText.text = l.friday
            f.binding.saturdayText.text = l.saturday; f.binding.sundayText.text = l.sunday
            f.binding.scheduleNameInput.hint = l.scheduleName; f.binding.setScheduleButton.text = l.setSchedule
            f.binding.cancelButton.text = l.cancel
        }
    }
}
