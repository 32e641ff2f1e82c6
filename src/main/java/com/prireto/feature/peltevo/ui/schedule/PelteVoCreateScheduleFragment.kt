/*
 * Drives the screen for creating or editing a time-window schedule over days of the week. Its UI
 * state lives in PelteVoScheduleViewModel: onViewCreated seeds default start and end times on
 * first use, optionally loads an existing schedule from the fragment arguments, and then binds
 * views to view-model flows. Clicks are handed to separate listener and handler objects that
 * receive this fragment. Collectors run in viewLifecycleOwner.lifecycleScope and stop with the
 * view, while view-model work is launched in viewModelScope so it completes even if the view is
 * destroyed.
 */
package com.prireto.feature.peltevo.ui.schedule

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.m_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.prireto.core.style.views.CheckableCompatButton
import com.prireto.core.style.views.JLRToolbarView
import com.prireto.feature.peltevo.databinding.FragmentPelteVoCreateScheduleBinding
import com.prireto.feature.peltevo.schedule.models.PelteVoSchedule
import com.prireto.landrover.incontrolremote.ch.appstore.R
import common.Result
import com.prireto.core.style.utils.viewBinding
import java.time.DayOfWeek
import androidx.appcompat.app.b_2.a_2 as b_2
import kotlinx.coroutines.launch
import org.joda.time.LocalTime
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.guardian.schedule.PelteVoScheduleViewModel
import app.guardian.schedule.DayClickHandler
import app.guardian.schedule.ErrorHandlingAction
import app.guardian.schedule.NameEntryCollector
import app.guardian.schedule.setExistingScheduleData
import app.guardian.schedule.updateScheduleName
import app.peltevo.demo.NavigationClickListener
import app.peltevo.demo.ScheduleClickListener
import app.peltevo.demo.TimePickerClickListener
import kotlinx.coroutines.flow.combine

class PelteVoCreateScheduleFragment : m_2(R.layout.fragment_guardian_mode_create_schedule) {
    val binding by viewBinding(FragmentPelteVoCreateScheduleBinding::bind)
    val viewModel: PelteVoScheduleViewModel by viewModel()
    /**
     * Maps each day button to its day. The map is used both to attach click handlers and to redraw
     * checked states from selectedDays.
     */
    val dayButtons = HashMap<CheckableCompatButton, DayOfWeek>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Defaults are set only while startTime is null, so a view model that survives view
        // recreation keeps the user's chosen times. For example, at 09:07 the end time is rounded
        // from 10:07.
        if (viewModel.startTime == null) viewModel.apply {
            val initialStartTime = PelteVoScheduleViewModel.roundUpToQuarterHour(LocalTime.now())
            val initialEndTime = PelteVoScheduleViewModel.roundUpToQuarterHour(
                LocalTime.now().plusHours(DEFAULT_END_TIME_HOURS_AHEAD),
            )
            startTime = initialStartTime
            endTime = initialEndTime
            // The fields are assigned right away, but the flow updates are launched in coroutines,
            // so the displayed time follows once those coroutines run.
            viewModelScope.launch { startTimeState.emit(initialStartTime) }
            viewModelScope.launch { endTimeState.emit(initialEndTime) }
        }

        // The argument key comes from a string resource, so the code that puts the schedule into
        // the arguments must use the same resource.
        fun getExtraSchedule(): PelteVoSchedule? = arguments?.getParcelable(requireContext().getString(R.string.guardian_mode_schedule_arg))

        // The argument is applied only while viewModel.schedule is null.
        getExtraSchedule()?.takeIf { viewModel.schedule == null }?.let { schedule ->
            viewModel.apply { viewModelScope.launch { setExistingScheduleData(schedule) } }
        }

        viewLifecycleOwner.lifecycleScope.launch { viewModel.resourceOptions.collect { binding.createScheduleTitle.text = it.title } }
        // Day of Week Start/End times
        binding.createScheduleStartsContainer.setOnClickListener {
            // The first argument is a fixed selector passed to the shared listener class.
            TimePickerClickListener(2, this@PelteVoCreateScheduleFragment).onClick(it)
        }
        binding.createScheduleEndsContainer.setOnClickListener {
            // The end container uses a different listener class than the start container.
            NavigationClickListener(2, this@PelteVoCreateScheduleFragment).onClick(it)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.startTimeState.collect {
                // The Joda pattern "HH:mm" gives zero-padded 24-hour text, for example 9:05
                // becomes "09:05".
                binding.createScheduleStartsTime.text = it.toString("HH:mm")
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.endTimeState.collect {
                binding.createScheduleEndsTime.text = it.toString("HH:mm")
            }
        }
        // End of Day of Week Start/End times

        // Day Of Week Selector
        dayButtons[binding.createScheduleDaysMonday] = DayOfWeek.MONDAY
        dayButtons[binding.createScheduleDaysTuesday] = DayOfWeek.TUESDAY
        dayButtons[binding.createScheduleDaysWednesday] = DayOfWeek.WEDNESDAY
        dayButtons[binding.createScheduleDaysThursday] = DayOfWeek.THURSDAY
        dayButtons[binding.createScheduleDaysFriday] = DayOfWeek.FRIDAY
        dayButtons[binding.createScheduleDaysSaturday] = DayOfWeek.SATURDAY
        dayButtons[binding.createScheduleDaysSunday] = DayOfWeek.SUNDAY

        dayButtons.forEach { (button, day) ->
            button.setOnClickListener {
                // Each listener captures its own day, so one handler class serves all seven
                // buttons.
                DayClickHandler(0, this@PelteVoCreateScheduleFragment, day).onClick(it)
            }
        }
        // Buttons never set their own checked state. A click only asks the view model to toggle
        // the day, and every button is redrawn from selectedDays.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.selectedDays.collect { days -> dayButtons.forEach { (button, day) -> button.isChecked = days.contains(day) } } }
        // End of Day Of Week Selector

        // Schedule Name
        binding.createScheduleNameEditText.addTextChangedListener(
            onTextChanged = { text: CharSequence?, _, _, _ ->
                viewModel.apply { viewModelScope.launch { updateScheduleName(text.toString()) } }
            },
        )
        // The listener is attached first, so this setText also passes the stored name back through
        // updateScheduleName and updates the counter.
        binding.createScheduleNameEditText.setText(viewModel.alertMessage.value)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.alertMessage.collect {
                // A new updater is created for each emitted name.
                NameEntryCollector.NameCounterUpdater(this@PelteVoCreateScheduleFragment).emit(it)
            }
        }
        // End of Schedule Name
        binding.createScheduleToolbarView.setNavigationType(
            JLRToolbarView.NavigationType.Close {
                // The toolbar close action and the Cancel button both leave the screen with
                // navigateUp and do not save.
                findNavController().navigateUp()
            },
        )
        binding.createScheduleCancelButton.setOnClickListener { findNavController().navigateUp() }

        binding.createScheduleSetButton.setOnClickListener {
            // Saving is handed to the listener. The outcome comes back through startFlow or
            // endFlow below.
            ScheduleClickListener(1, this@PelteVoCreateScheduleFragment).onClick(it)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // combine emits only after both flows have produced a value, then on every change to
            // either one. It writes the same labels as the two collectors above.
            combine(viewModel.startTimeState, viewModel.endTimeState) { start, end -> start to end }.collect {
                binding.createScheduleStartsTime.text = it.first.toString("HH:mm")
                binding.createScheduleEndsTime.text = it.second.toString("HH:mm")
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.startFlow.collect {
                // The loading group is visible only while the result is Idle. Error and Success
                // hide it.
                binding.loadingItemsGroup.isVisible = it is Result.Idle
                when (it) {
                    is Result.Error -> {
                        val error = it.error
                        // The error handler runs in viewModelScope, so it is not cancelled when
                        // this view's collector stops.
                        viewModel.apply { viewModelScope.launch { ErrorHandlingAction(this@apply, error)() } }
                    }
                    is Result.Idle -> Unit
                    is Result.Success -> requireActivity().onBackPressed()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.endFlow.collect {
                binding.loadingItemsGroup.isVisible = it is Result.Idle
                when (it) {
                    is Result.Error -> {
                        val error = it.error
                        viewModel.apply { viewModelScope.launch { ErrorHandlingAction(this@apply, error)() } }
                    }
                    is Result.Idle -> Unit
                    is Result.Success -> findNavController().navigateUp()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Every emission builds and shows a new dialog, so two emissions produce two dialogs.
            viewModel.daysFlow.collect { dialogLabels ->
                // Alert dialog builder: title, message and a positive button without listener
                val builder = b_2(requireContext())
                builder.a.e = dialogLabels.title
                builder.a.g = dialogLabels.description
                builder.f(dialogLabels.positiveButton, null)
                builder.a().show()
            }
        }
    }

    companion object {
        /**
         * Used as the number of hours added to the current time when computing the default end
         * time.
         */
        private const val DEFAULT_END_TIME_HOURS_AHEAD = 1

        /** Read (and left unused) by the Java click listeners of this screen. */
        @JvmField
        val delegatedProperties: Array<xg.k_2<Any>> = emptyArray()
    }
}
