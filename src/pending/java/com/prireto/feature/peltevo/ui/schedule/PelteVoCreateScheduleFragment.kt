package com.prireto.feature.peltevo.ui.schedule

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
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

class PelteVoCreateScheduleFragment : Fragment(R.layout.fragment_guardian_mode_create_schedule) {
    private val binding by viewBinding(FragmentPelteVoCreateScheduleBinding::bind)
    private val viewModel: PelteVoScheduleViewModel by viewModel()
    /**
     * Maps each day button to its day. Iteration order is irrelevant because each button is
     * handled on its own.
     */
    private val dayButtons = HashMap<CheckableCompatButton, DayOfWeek>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.apply {
            // Both times are rounded the same way, so the default end stays
            // DEFAULT_END_TIME_HOURS_AHEAD after the default start. The plain fields and the flows
            // are both set so that the fields and the displayed times agree before any picker is
            // opened.
            val initialStartTime = PelteVoScheduleViewModel.roundUpToQuarterHour(LocalTime.now())
            val initialEndTime = PelteVoScheduleViewModel.roundUpToQuarterHour(
                LocalTime.now().plusHours(DEFAULT_END_TIME_HOURS_AHEAD),
            )
            startTime = initialStartTime
            endTime = initialEndTime
            viewModelScope.launch { startTimeFlow.emit(initialStartTime) }
            viewModelScope.launch { endTimeFlow.emit(initialEndTime) }
        }

        // Null when there are no arguments or the key is absent.
        fun getExtraSchedule(): PelteVoSchedule? = arguments?.getParcelable(requireContext().getString(R.string.guardian_mode_schedule_arg))

        // Launched after the defaults are set, so when a schedule is passed in for editing, its
        // data replaces them. Without the argument, the screen creates a new schedule.
        getExtraSchedule()?.let { schedule ->
            viewModel.apply { viewModelScope.launch { setExistingScheduleData(schedule) } }
        }

        lifecycleScope.launch { viewModel.titleFlow.collect { binding.createScheduleTitle.text = it } }
        // Day of Week Start/End times
        binding.createScheduleStartsContainer.setOnClickListener {
            viewModel.showStartTimePicker()
        }
        binding.createScheduleEndsContainer.setOnClickListener {
            viewModel.showEndTimePicker()
        }

        lifecycleScope.launch {
            viewModel.startTimeFlow.collect {
                binding.createScheduleStartsTime.text = it.toString("HH:mm")
            }
        }
        lifecycleScope.launch {
            viewModel.endTimeFlow.collect {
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
                viewModel.toggleDay(day)
            }
        }
        // Buttons never set their own checked state. A click only asks the view model to toggle
        // the day, and every button is redrawn from checkedDaysFlow.
        lifecycleScope.launch { viewModel.checkedDaysFlow.collect { days -> dayButtons.forEach { (button, day) -> button.isChecked = days.contains(day) } } }
        // End of Day Of Week Selector

        // Schedule Name
        binding.createScheduleNameEditText.addTextChangedListener(
            onTextChanged = { text: CharSequence?, _, _, _ ->
                viewModel.setName(text.toString())
            },
        )
        // The listener is attached first, so this setText also passes the stored name back through
        // setName and updates the counter.
        binding.createScheduleNameEditText.setText(viewModel.scheduleName)
        lifecycleScope.launch {
            viewModel.nameCounterFlow.collect {
                binding.createScheduleNameCounter.text = it
            }
        }
        // End of Schedule Name
        binding.createScheduleToolbarView.setNavigationType(
            JLRToolbarView.NavigationType.Close {
                findNavController().navigateUp()
            },
        )
        binding.createScheduleCancelButton.setOnClickListener { findNavController().navigateUp() }

        binding.createScheduleSetButton.setOnClickListener {
            viewModel.saveSchedule()
        }

        // This writes to the same text views as the start and end collectors, so whichever emits
        // last is shown.
        lifecycleScope.launch {
            viewModel.timeUpdateStateFlow.collect {
                binding.createScheduleStartsTime.text = it.first.toString("HH:mm")
                binding.createScheduleEndsTime.text = it.second.toString("HH:mm")
            }
        }

        lifecycleScope.launch {
            viewModel.uiEventFlow.collect {
                // The loading group is shown only while the result is Idle.
                binding.loadingItemsGroup.isVisible = it is Result.Idle
                when (it) {
                    is Result.Error -> {
                        val error = it.error
                        // Launched in viewModelScope so error handling is not cancelled along with
                        // this view's lifecycle.
                        viewModel.apply { viewModelScope.launch { handleError(error) } }
                    }
                    is Result.Idle -> Unit
                    is Result.Success -> requireActivity().onBackPressed()
                }
            }
        }

        lifecycleScope.launch {
            viewModel.navStateFlow.collect {
                // Same Idle-means-loading rule as the event collector above.
                binding.loadingItemsGroup.isVisible = it is Result.Idle
                when (it) {
                    is Result.Error -> {
                        val error = it.error
                        viewModel.apply { viewModelScope.launch { handleError(error) } }
                    }
                    is Result.Idle -> Unit
                    is Result.Success -> findNavController().navigateUp()
                }
            }
        }

        lifecycleScope.launch {
            viewModel.dialogStateFlow.collect { dialogLabels ->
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
        private const val DEFAULT_END_TIME_HOURS_AHEAD = 1
    }
}
