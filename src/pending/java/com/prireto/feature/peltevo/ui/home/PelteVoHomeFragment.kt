package com.prireto.feature.peltevo.ui.home

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.prireto.core.style.views.JLRToolbarView
import com.prireto.feature.peltevo.databinding.FragmentPelteVoHomeBinding
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.peltevo.home.PelteVoHomeViewModel
import zenvovio.ui.ZenvoVioAdapter
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import swipe.SwipeToDeleteCallback
import app.alarm.ui.TriggerType
import com.prireto.core.style.utils.viewBinding

class PelteVoHomeFragment : Fragment(R.layout.fragment_guardian_mode_home) {

    internal val binding by viewBinding(FragmentPelteVoHomeBinding::bind)
    internal val viewModel: PelteVoHomeViewModel by viewModel()

    private val scheduleAdapter = ZenvoVioAdapter()

    override fun onStart() {
        super.onStart()
        lifecycleScope.launch {
            // collect() with no action only drives the flow for its side effects. It is launched
            // again on every start of the fragment.
            viewModel.triggerFragmentRepository
                .readAlreadyShownTriggerFragment(TriggerType.Alarm.INSTANCE)
                .collect()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.guardianHomeAppBar.setNavigationType(JLRToolbarView.NavigationType.Back {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        })

        // The app bar action is replaced on every emission, so it disappears again when labels are
        // no longer present.
        lifecycleScope.launch {
            viewModel.hasLabels()
                .collect { hasLabels ->
                    binding.guardianHomeAppBar.setActionType(
                        if (hasLabels) {
                            JLRToolbarView.ActionType.Text(R.string.guardian_feature_guardian_home_edit_labels) {
                                viewModel.onAction(PelteVoAction.EditLabels)
                            }
                        } else {
                            JLRToolbarView.ActionType.None
                        }
                    )
                }
        }

        binding.pelteVoHomeSchedulesList.apply {
            // These callbacks are set before the adapter is attached, so every row bound
            // afterwards routes its clicks to the view model.
            with(scheduleAdapter) {
                onScheduleId = { scheduleId ->
                    viewModel.onAction(PelteVoAction.EditSchedule(scheduleId))
                }
                onScheduleAction = { scheduleId, scheduleAction ->
                    viewModel.onAction(PelteVoAction.ScheduleAction(scheduleId, scheduleAction))
                }
                onScheduleToggled = { scheduleId, isActive ->
                    viewModel.onAction(
                        PelteVoAction.ScheduleToggled(scheduleId, isActive)
                    )
                }
            }
            adapter = scheduleAdapter
        }

        // The swipe callback gets the same adapter instance the list uses, so swiped rows are
        // handled by that adapter.
        ItemTouchHelper(
            SwipeToDeleteCallback(
                requireContext(),
                scheduleAdapter
            )
        ).attachToRecyclerView(binding.pelteVoHomeSchedulesList)

        binding.turnOnButton.setOnClickListener {
            viewModel.onAction(PelteVoAction.ToggleStatus)
        }

        binding.pelteVoHomeKeepUntilView.setOnCancelClickListener {
            viewModel.onAction(PelteVoAction.CancelActiveSchedule)
        }

        binding.pelteVoHomeSchedulesHeader.setOnActionClickListener {
            viewModel.onAction(PelteVoAction.CreateSchedule)
        }

        binding.pelteVoHomeNewSchedule.setOnClickListener {
            viewModel.onAction(PelteVoAction.ShowTimePicker)
        }

        // Each flow gets its own coroutine because collect suspends until its flow completes.
        // Collecting these one after another in a single coroutine would stop later flows from
        // ever being read.
        lifecycleScope.apply {
            launch {
                viewModel.labelsState
                    .collect { enabled ->
                        scheduleAdapter.labelsAvailable = enabled
                    }
            }

            launch {
                viewModel.defaultSchedulesAction
                    .collect { action ->
                        scheduleAdapter.defaultSchedulesAction = action
                    }
            }

            launch {
                viewModel.scheduleList
                    .collect { scheduleList ->
                        binding.pelteVoHomeSchedulesHeader.title =
                            scheduleList?.listHeaderLabel.orEmpty()
                        // A null schedule list clears the adapter and gives an empty header title
                        // instead of keeping stale rows.
                        scheduleAdapter.update(scheduleList?.schedules.orEmpty())
                    }
            }

            launch {
                viewModel.status.collect { status ->
                    val hasActiveSchedules =
                        status?.status == ClimateStatusType.OFF && status.iconColour != ClimateStatusType.OFF
                    setTurnOnVisibility(hasActiveSchedules)

                    with(binding) {
                        // Any status field that is null, or a null status, falls back to the "off"
                        // strings. The toggle then stays disabled.
                        pelteVoHomeStatusTitle.setText(status?.title.orDefaultTitle())
                        pelteVoHomeStatusSubtitle.text =
                            status?.subtitle.orDefaultSubtitle()
                        pelteVoHomeStatusToggle.apply {
                            text = status?.turnOnOffButtonText.orDefaultTurnOnOff()

                            isEnabled = status?.turnOnOffButtonEnabled.orDefaultStatusToggleEnabled()
                        }
                    }
                }
            }

            launch {
                viewModel.currentEvent.collect { event ->
                    val visibility = if (event != null) View.GONE else View.VISIBLE

                    with(binding) {
                        pelteVoHomeSchedulesList.visibility = visibility
                        pelteVoHomeSchedulesHeader.visibility = visibility
                        pelteVoHomeNewSchedule.visibility = visibility
                        guardianHomeAppBar.visibility = visibility

                        // The keep-until view appears only for a GuardianAlert event, so other
                        // non-null events leave it hidden along with the list.
                        pelteVoHomeKeepUntilView.visibility =
                            if (event is PelteVoViewState.Scheduler.GuardianAlert) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                    }
                }
            }

            launch {
                viewModel.newScheduleLabel.collect { label ->
                    binding.pelteVoHomeNewScheduleText.text = label
                }
            }

            launch {
                viewModel.newScheduleEnabled.collect { enabled ->
                    binding.pelteVoHomeNewSchedule.isEnabled = enabled
                }
            }

            launch {
                viewModel.turnOnButtonEnabled.collect { enabled ->
                    binding.turnOnButton.isEnabled = enabled
                }
            }
        }

        // Each emitted label set is shown as a dialog with a single dismissing button
        lifecycleScope.launch {
            viewModel.showDialogEvent.collect { dialogLabels ->
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(dialogLabels.title)
                    .setMessage(dialogLabels.message)
                    .setPositiveButton(dialogLabels.buttonLabel, null)
                    .create()
                    .show()
            }
        }
    }

    /**
     * The flag is inverted: an active schedule hides the turn-on button.
     */
    private fun setTurnOnVisibility(hasActiveSchedule: Boolean) {
        binding.turnOnButton.isVisible = !hasActiveSchedule
    }

    private fun String?.orDefaultTitle() = this ?: getString(R.string.guardian_feature_guardian_home_status_off_title)

    private fun String?.orDefaultSubtitle() = this ?: getString(R.string.guardian_feature_guardian_home_status_off_subtitle_labels)

    private fun String?.orDefaultTurnOnOff() = this ?: getString(R.string.guardian_feature_guardian_home_turn_on)

    /**
     * A missing enabled flag counts as disabled.
     */
    private fun Boolean?.orDefaultStatusToggleEnabled() = this ?: false
}
