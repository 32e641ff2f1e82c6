/*
 * Runs a home screen of schedules and status. onViewCreated wires the toolbar, the schedule list
 * with its click, toggle and swipe-to-delete handlers, and the buttons, then starts observer
 * coroutines tied to the view lifecycle. Separately, onStart begins collecting an alarm status
 * flow and onStop cancels it, so that collection is active only while the fragment is started.
 */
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
import app.peltevo.home.*
import app.alarm.ui.GuardianStatus
import androidx.lifecycle.viewModelScope
import common.Result
import qg.l_2
import qg.p_2
import kotlin.reflect.KProperty
import zenvovio.ui.ZenvoVioAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import swipe.SwipeToDeleteCallback
import app.alarm.ui.TriggerType
import com.prireto.core.style.utils.viewBinding

class PelteVoHomeFragment : Fragment(R.layout.fragment_guardian_mode_home) {

    internal val binding by viewBinding(FragmentPelteVoHomeBinding::bind)
    val viewModel: PelteVoHomeViewModel by viewModel()

    /**
     * Created with the fragment rather than its view, so it persists across view recreation; its
     * callbacks are reassigned on each onViewCreated.
     */
    internal val scheduleAdapter = ZenvoVioAdapter(0)

    /**
     * Holds the running status collection so onStop can cancel it; null while the fragment is
     * stopped.
     */
    private var statusJob: Job? = null

    override fun onStart() {
        super.onStart()
        // Uses the fragment's own scope, not the view's, so the collection lasts from onStart
        // until onStop cancels it. collect() with no action only drives the flow and discards its
        // values.
        statusJob = lifecycleScope.launch {
            viewModel.minDataUseCase.observeStatus(TriggerType.Alarm.INSTANCE)
                .collect()
        }
    }

    override fun onStop() {
        statusJob?.cancel()
        statusJob = null
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back goes through the dispatcher, so any registered back callbacks run before the
        // default behaviour.
        binding.guardianHomeAppBar.setNavigationType(JLRToolbarView.NavigationType.Back {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        })

        // The schedules header's action text follows actionText (none while there are no schedules).
        viewLifecycleOwner.lifecycleScope.launch {
            SetupObserversActionJob(this@PelteVoHomeFragment)()
        }

        binding.pelteVoHomeSchedulesList.apply {
            with(scheduleAdapter) {
                // Callbacks are set before the adapter is attached to the list.
                onItemClick = l_2(ScheduleIdHandler(this@PelteVoHomeFragment))
                onBinClick = l_2(ScheduleActionHandler(this@PelteVoHomeFragment))
                onToggleChanged = p_2(ScheduleToggleHandler(this@PelteVoHomeFragment))
            }
            adapter = scheduleAdapter
        }

        // The swipe callback receives the same adapter instance the list displays.
        ItemTouchHelper(
            SwipeToDeleteCallback(
                requireContext(),
                scheduleAdapter
            )
        ).attachToRecyclerView(binding.pelteVoHomeSchedulesList)

        binding.turnOnButton.setOnClickListener {
            // Launched in viewModelScope, so the coroutine continues if the fragment's view is
            // destroyed first.
            viewModel.viewModelScope.launch { openDateTimePickerCoroutine(viewModel) }
        }

        binding.pelteVoHomeKeepUntilView.setOnCancelClickListener(ScheduleAddHandler(this))

        binding.pelteVoHomeSchedulesHeader.setOnActionClickListener(NewScheduleClickHandler(this))

        binding.pelteVoHomeNewSchedule.setOnClickListener {
            viewModel.viewModelScope.launch { newScheduleClickedCoroutine(viewModel) }
        }

        // These coroutines run concurrently with no ordering between them. All are cancelled when
        // the view is destroyed and relaunched on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.apply {
            launch { SetupObserversListJob(this@PelteVoHomeFragment)() }

            launch { SetupObserversStatusJob(this@PelteVoHomeFragment)() }

            launch { setupObserversContinuation() }

            launch { setupLabelStateCoroutine(this@PelteVoHomeFragment) }

            launch { setupObserversCoroutine(this@PelteVoHomeFragment) }

            launch { SetupObservers5Coroutine(this@PelteVoHomeFragment).run() }

            launch { SetupObservers11Coroutine(this@PelteVoHomeFragment).run() }

            launch { SetupObservers12Coroutine(this@PelteVoHomeFragment).run() }
        }
    }

    private fun setTurnOnVisibility(hasActiveSchedule: Boolean) {
        // isVisible = false sets GONE, so true hides the button and removes its space.
        binding.turnOnButton.isVisible = !hasActiveSchedule
    }

    companion object {
        /** Read (and not used) by the Java click handlers and formatters of app.peltevo.home. */
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> = arrayOf()
    }

    /**
     * A null status title falls back to the "off" title resource. getString needs an attached
     * fragment.
     */
    private fun String?.orDefaultTitle() = this ?: getString(R.string.guardian_feature_guardian_home_status_off_title)

    private fun String?.orDefaultSubtitle() = this ?: getString(R.string.guardian_feature_guardian_home_status_off_subtitle_labels)

    private fun String?.orDefaultTurnOnOff() = this ?: getString(R.string.guardian_feature_guardian_home_turn_on)

    /**
     * A missing enabled state is treated as disabled, so null gives false.
     */
    private fun Boolean?.orDefaultStatusToggleEnabled() = this ?: false
}
