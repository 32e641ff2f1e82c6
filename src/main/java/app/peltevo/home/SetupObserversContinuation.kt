/*
 * Navigates to the schedule creation screen for each schedule the view model emits, passing it as
 * an argument whose key comes from a string resource.
 */
package app.peltevo.home

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.prireto.feature.peltevo.ui.home.PelteVoHomeFragment
import com.prireto.landrover.incontrolremote.ch.appstore.R

/**
 * Opens the schedule creation screen for every schedule the view model emits.
 *
 */
internal suspend fun PelteVoHomeFragment.setupObserversContinuation() {
    // Suspends while the calling coroutine is active and navigates once per emission.
    viewModel.navigationEvents.collect { alarm ->
        findNavController().navigate(
            R.id.action_guardianHomeFragment_to_guardianCreateScheduleFragment,
                bundleOf(requireContext().getString(R.string.guardian_mode_schedule_arg) to alarm)
            )
    }
}
