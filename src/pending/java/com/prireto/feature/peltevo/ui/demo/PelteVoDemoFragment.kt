package com.prireto.feature.peltevo.ui.demo

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.prireto.core.style.utils.viewBinding
import com.prireto.feature.peltevo.databinding.FragmentGmScheduleMainBinding
import com.prireto.landrover.incontrolremote.ch.appstore.R
import guardiandemo.AlertFlowState
import app.peltevo.demo.PelteVoDemoViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class PelteVoDemoFragment : Fragment(R.layout.fragment_gm_schedule_main) {

  internal val binding by viewBinding(FragmentGmScheduleMainBinding::bind)

  internal val viewModel: PelteVoDemoViewModel by viewModel()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    with(binding) {
      pelteVoCreateScheduleButton.setOnClickListener {
        viewModel.createSchedule()
      }

      pelteVoEditScheduleButton.setOnClickListener {
        viewModel.editSchedule()
      }

      pelteVoDeleteScheduleButton.setOnClickListener {
        viewModel.deleteSchedule()
      }

      pelteVoHomeButton.setOnClickListener {
        viewModel.loadHome()
      }

      pelteVoGetScheduleByIdButton.setOnClickListener {
        viewModel.getScheduleById()
      }

      pelteVoEnableButton.setOnClickListener {
        viewModel.enableAlerts()
      }

      pelteVoDisableButton.setOnClickListener {
        viewModel.disableAlerts()
      }

      pelteVoPinRequest.setOnClickListener {
        viewModel.isPinEnabled()
      }

      pelteVoClearOnboarding.setOnClickListener {
        viewModel.clearOnboarding()
      }

      pelteVoShowTimePickerButton.setOnClickListener {
        viewModel.showTimePicker()
      }
    }

    // Collectors run in the view lifecycle scope, so they stop at onDestroyView and never touch
    // the binding of a destroyed view.
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.guardianStatus.collect { guardianStatus ->
        binding.pelteVoLatestGuardianError.text = guardianStatus.key
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.userStatus.collect { userStatus ->
        binding.pelteVoStatus.text = userStatus.name
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.alertPreference.collect { alertPreference ->
        binding.pelteVoSettings.text = alertPreference.name
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.alarms.collect { alarms ->
        binding.pelteVoAlarmList.text = alarms
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.dateTime.collect { dateTime ->
        binding.pelteVoDateTime.text = dateTime
      }
    }

    // The view lifecycle owner removes these observers when the view is destroyed, so re-creating
    // the view does not stack duplicate observers.
    val definitiveOwner = viewLifecycleOwner
    viewModel.pinEnabled.observe(definitiveOwner) { result ->
      binding.pelteVoPinState.text = result
    }

    // This writes the same view as userStatus, so whichever source emits last is shown.
    viewModel.alertEnabled.observe(definitiveOwner) { result ->
      binding.pelteVoStatus.text = result
    }

    // Delete is enabled only after createdSchedule reports true.
    viewModel.createdSchedule.observe(definitiveOwner) { result ->
      binding.pelteVoDeleteScheduleButton.isEnabled = result
    }

    viewModel.scheduleDetail.observe(definitiveOwner) { result ->
      binding.pelteVoEditScheduleButton.isEnabled = result
    }

    viewModel.deletedSchedule.observe(definitiveOwner) { result ->
      binding.pelteVoGetScheduleByIdButton.isEnabled = result
    }

    viewModel.schedules.observe(definitiveOwner) { result ->
      binding.pelteVoSchedules.text = result
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.alertFlow.collect { result ->
        when (result) {
          AlertFlowState.Cancelled -> {
            binding.pelteVoAlert.text = "Cancelled"
          }
          AlertFlowState.Completed -> {
            binding.pelteVoAlert.text = "Completed"
          }
          else -> {
            binding.pelteVoAlert.text = "None"
          }
        }
      }
    }

    // This writes the same view as the schedules LiveData, so the latest emission from either
    // source is shown.
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.scheduleList.collect { value ->
        binding.pelteVoSchedules.text = value
      }
    }

    viewModel.message.observe(definitiveOwner) { message ->
      message?.let {
        Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
      }
    }
  }
}
