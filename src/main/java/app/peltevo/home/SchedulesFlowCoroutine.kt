/*
 * Switches the home state to Idle when the schedule list is null or empty; otherwise leaves it
 * unchanged.
 */
package app.peltevo.home

import com.prireto.feature.peltevo.schedule.models.PelteVoSchedule

suspend fun schedulesFlowCoroutine(viewModel: PelteVoHomeViewModel, schedules: List<PelteVoSchedule>?) {
        schedules?.takeIf { it.isNotEmpty() }?.let { /* do nothing */ } ?: run {
            viewModel.uiState.value = HomeState.Idle.INSTANCE
        }
    }
