/*
 * Builds a demo screen for trying schedule, alarm, PIN and onboarding actions by hand. Some
 * buttons call the view model directly. The others each create one of the shared click-listener
 * classes with 0 and this fragment, then pass it the clicked view. Three observer classes run in
 * coroutines on the view lifecycle scope. LiveData observers copy view-model results into text
 * fields and button enable states, and show messages as toasts.
 */
package com.prireto.feature.peltevo.ui.demo

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.prireto.core.style.utils.viewBinding
import com.prireto.feature.peltevo.databinding.FragmentGmScheduleMainBinding
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.peltevo.demo.AlarmListObserver
import app.peltevo.demo.GuardianStatusObserver
import app.peltevo.demo.NavigationClickListener
import app.peltevo.demo.OnboardingClickListener
import app.peltevo.demo.PelteVoDemoViewModel
import app.peltevo.demo.ScheduleClickListener
import app.peltevo.demo.TimePickerClickListener
import app.peltevo.demo.UserStatusObserver
import app.peltevo.demo.enablePelteVoShortTime
import androidx.fragment.app.m_2
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import org.joda.time.DateTime
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class PelteVoDemoFragment : m_2(R.layout.fragment_gm_schedule_main) {

  val binding by viewBinding(FragmentGmScheduleMainBinding::bind)

  val viewModel: PelteVoDemoViewModel by viewModel()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    with(binding) {
      pelteVoCreateScheduleButton.setOnClickListener {
        viewModel.createPelteVoSchedule()
      }

      pelteVoEditScheduleButton.setOnClickListener {
        // A new listener object is built on every click; no listener instance is kept between
        // clicks.
        ScheduleClickListener(0, this@PelteVoDemoFragment).onClick(it)
      }

      pelteVoDeleteScheduleButton.setOnClickListener {
        viewModel.deletePelteVoSchedule()
      }

      pelteVoHomeButton.setOnClickListener {
        findNavController().navigate(R.id.action_guardianDemoFragment_to_guardianHomeFragment)
      }

      pelteVoGetScheduleByIdButton.setOnClickListener {
        TimePickerClickListener(0, this@PelteVoDemoFragment).onClick(it)
      }

      pelteVoEnableButton.setOnClickListener {
        // The time passed is computed at click time, one hour after now. The call runs in
        // viewModelScope, so leaving the screen does not cancel it.
        viewModel.viewModelScope.launch { enablePelteVoShortTime(viewModel, DateTime.now().plusHours(1)) }
      }

      pelteVoDisableButton.setOnClickListener {
        viewModel.deleteActiveAlarm()
      }

      pelteVoPinRequest.setOnClickListener {
        // The PIN state is read synchronously at click time and written straight into the mutable
        // LiveData.
        viewModel.mutablePinEnabled.value = viewModel.pinUseCase.isEnabled()
      }

      pelteVoClearOnboarding.setOnClickListener {
        OnboardingClickListener(0, this@PelteVoDemoFragment).onClick(it)
      }

      pelteVoShowTimePickerButton.setOnClickListener {
        NavigationClickListener(0, this@PelteVoDemoFragment).onClick(it)
      }
    }

    // Each observer gets its own coroutine, so one that keeps running does not block the others.
    // All are cancelled when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
      GuardianStatusObserver(this@PelteVoDemoFragment).observe()
    }

    viewLifecycleOwner.lifecycleScope.launch {
      UserStatusObserver(this@PelteVoDemoFragment).observe()
    }

    viewLifecycleOwner.lifecycleScope.launch {
      AlarmListObserver(this@PelteVoDemoFragment).observe()
    }

    // Using the view lifecycle owner detaches these observers when the view is destroyed, so
    // returning from the back stack does not add duplicates.
    val definitiveOwner = viewLifecycleOwner
    viewModel.pinEnabled.observe(definitiveOwner) { result ->
      binding.pelteVoPinState.text = result.toString()
    }

    viewModel.alertEnabled.observe(definitiveOwner) { result ->
      binding.pelteVoStatus.text = result.toString()
    }

    // Delete is enabled only after a create without error (a null error means success).
    viewModel.createdSchedule.observe(definitiveOwner) { result ->
      binding.pelteVoDeleteScheduleButton.isEnabled = result == null
    }

    // The same rule as delete applies here: the edit button is enabled only while the result is
    // null.
    viewModel.scheduleDetail.observe(definitiveOwner) { result ->
      binding.pelteVoEditScheduleButton.isEnabled = result == null
    }

    // The get-by-id button follows the same rule: it is enabled only while the deletion result is
    // null.
    viewModel.deletedSchedule.observe(definitiveOwner) { result ->
      binding.pelteVoGetScheduleByIdButton.isEnabled = result == null
    }

    // The whole result is shown through toString, with no formatting.
    viewModel.schedulesResult.observe(definitiveOwner) { result ->
      binding.pelteVoSchedules.text = result.toString()
    }

    viewModel.message.observe(definitiveOwner) { message ->
      message?.let {
        Toast.makeText(requireContext(), "${it.first}: ${it.second}", Toast.LENGTH_LONG).show()
      }
    }
  }

  companion object {
    /** Read (and left unused) by the Java click listeners of this screen. */
    @JvmField
    val propertyDelegates: Array<xg.k_2<Any>> = emptyArray()
  }
}
