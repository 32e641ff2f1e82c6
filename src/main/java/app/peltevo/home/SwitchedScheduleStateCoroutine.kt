/*
 * Rebuilds the matching schedule with the new enabled flag, saves it in a separate coroutine and
 * tracks an event chosen by the new state; a missing id only logs.
 */
package app.peltevo.home

import androidx.lifecycle.viewModelScope
import app.alarm2.ScheduleResponse
import com.prireto.feature.peltevo.schedule.models.PelteVoSchedule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.AppLogger

suspend fun switchedScheduleStateCoroutine(
        viewModel: PelteVoHomeViewModel, toState: Boolean, scheduleId: String
    ) {

        viewModel.schedules.first()?.find { it.id == scheduleId }?.let {

            PelteVoSchedule(
                name = it.name,
                enabled = toState,
                config = it.config,
                target = it.target,
                timing = it.timing,
                id = it.id
            ).apply {
                // launch returns at once, so the event is tracked without waiting for the edit to
                // finish.
                viewModel.viewModelScope.launch { viewModel.editScheduleContinuation(this@apply) }
            }

            // This event becomes the value passed on to tracking.
            if (toState) ScheduleResponse.ScheduleLoadFailed.INSTANCE
            else ScheduleResponse.ScheduleListed.INSTANCE

        }?.let {
            viewModel.analytics.track(it)
        } ?: AppLogger.d("Can't Switch. There is no schedule with such id.")

    }
