package com.prireto.feature.peltevo.ui.schedule

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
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

/**
 * Guardian Mode schedule onboarding screen. Close and skip both return to climatesFragment and
 * leave it on the back stack.
 */
class PelteVoOnboardFragment :
    Fragment(R.layout.fragment_guardian_mode_onboard) {
    private val viewModel by viewModel<OnboardingViewModel>()
    private val binding by viewBinding(FragmentPelteVoOnboardBinding::bind)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        binding.onboardToolbarView.setNavigationType(
            navigationType = JLRToolbarView.NavigationType.Close {
                // inclusive = false pops everything above climatesFragment but keeps it, so it
                // becomes the visible screen.
                findNavController().popBackStack(
                    destinationId = R.id.climatesFragment,
                    inclusive = false,
                )
            },
        )

        // Each uiState emission redraws the button visibility and secondary text from that state
        // alone.
        lifecycleScope.launch {
            viewModel.uiState
                .onEach { onboardUiState ->
                    binding.onboardSetScheduleButton.isVisible =
                        onboardUiState.showActionButton

                    // A null schedulesActivated gets the neutral text, not the on/off wording.
                    binding.onboardBodySecondary.setText(
                        when (onboardUiState.schedulesActivated) {
                            true -> R.string.guardian_mode_onboard_body_secondary_on
                            false -> R.string.guardian_mode_onboard_body_secondary_off
                            null -> R.string.guardian_mode_onboard_body_secondary
                        },
                    )

                    // Skip shows only with the action button, and only while schedules aren't
                    // known to be active. Null counts as not active.
                    binding.onboardSkipButton.isVisible = when (onboardUiState.showActionButton) {
                        true -> onboardUiState.schedulesActivated != true
                        false -> false
                    }
                }
                .collect()
        }

        // Both buttons mark set-schedule onboarding as done before they navigate away.
        binding.onboardSetScheduleButton.setOnClickListener {
            viewModel.updateSetScheduleOnboarded()
            findNavController().navigate(
                PelteVoOnboardFragmentDirections.pelteVoOnboardingToPelteVoSchedules(),
            )
        }
        binding.onboardSkipButton.setOnClickListener {
            viewModel.updateSetScheduleOnboarded()
            findNavController().popBackStack(
                R.id.climatesFragment,
                inclusive = false,
            )
        }

        // The view model can also send the user to schedules, apart from any button tap.
        lifecycleScope.launch {
            viewModel.navigateToSchedules
                .onEach {
                    findNavController()
                        .navigate(PelteVoOnboardFragmentDirections.pelteVoOnboardingToPelteVoSchedules())
                }
                .collect()
        }

        // The view model can also return the user to climatesFragment, with the same pop as close
        // and skip.
        lifecycleScope.launch {
            viewModel.navigateToHome
                .onEach {
                    findNavController().popBackStack(R.id.climatesFragment, inclusive = false)
                }
                .collect()
        }
    }
}
