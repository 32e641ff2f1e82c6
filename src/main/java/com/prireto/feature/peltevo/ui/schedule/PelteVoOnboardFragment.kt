package com.prireto.feature.peltevo.ui.schedule

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.m_2
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.prireto.core.style.utils.viewBinding
import com.prireto.core.style.views.JLRToolbarView
import com.prireto.feature.peltevo.databinding.FragmentPelteVoOnboardBinding
import com.prireto.landrover.incontrolremote.ch.appstore.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.guardian.schedule.ClickListener
import app.guardian.schedule.OnboardingViewModel
import app.guardian.schedule.OnboardUiStateFlowCollector
import app.guardian.schedule.ViewClickHandler

/**
 * Guardian Mode schedule onboarding screen. Close and skip both return to climatesFragment and
 * leave it on the back stack.
 */
class PelteVoOnboardFragment :
    m_2(R.layout.fragment_guardian_mode_onboard) {
    val viewModel by viewModel<OnboardingViewModel>()
    val binding by viewBinding(FragmentPelteVoOnboardBinding::bind)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        binding.onboardToolbarView.setNavigationType(
            navigationType = JLRToolbarView.NavigationType.Close {
                // inclusive = false pops everything above climatesFragment but keeps it, so it
                // becomes the visible screen.
                findNavController().popBackStack(
                    R.id.climatesFragment,
                    false,
                )
            },
        )

        // Each uiState emission rewrites all of the screen's texts from that state alone.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState
                .onEach { onboardUiState ->
                    OnboardUiStateFlowCollector(this@PelteVoOnboardFragment).emit(onboardUiState)
                }
                .collect()
        }

        // Both buttons go through the view model, which tracks the tap and then sends the navigation event.
        binding.onboardSetScheduleButton.setOnClickListener {
            ClickListener(0, this@PelteVoOnboardFragment).onClick(it)
        }
        binding.onboardSkipButton.setOnClickListener {
            ViewClickHandler(0, this@PelteVoOnboardFragment).onClick(it)
        }

        // The view model sends the user on to the create-schedule screen (after set schedule).
        // Like the navigation below, collected in the view's lifecycle, so a view created again
        // (back from create) does not stack a second collector that navigates from elsewhere.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events
                .onEach {
                    findNavController()
                        .navigate(R.id.action_guardianOnboardFragment_to_guardianCreateScheduleFragment)
                }
                .collect()
        }

        // The view model sends the user on to the guardian home screen (after skip).
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigation
                .onEach {
                    findNavController().navigate(R.id.action_guardianOnboardFragment_to_guardianHomeFragment)
                }
                .collect()
        }
    }

    companion object {
        /** Read (and left unused) by the Java click listeners of this screen. */
        @JvmField
        val bindingProperties: Array<xg.k_2<Any>> = emptyArray()
    }
}
