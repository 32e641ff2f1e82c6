/*
 * Emits the schedule with the given id for navigation, or logs when none matches.
 */
package app.peltevo.home

import kotlinx.coroutines.flow.first
import logging.AppLogger

suspend fun editScheduleClickedCoroutine(viewModel: PelteVoHomeViewModel, scheduleId: String) {
        // first() takes only the current snapshot; a null list also logs.
        val schedules = viewModel.schedules.first()

        schedules?.find { it.id == scheduleId }?.let {
            viewModel.navigationChannel.emit(it)
        } ?: AppLogger.d("Can't Edit the Schedule. There is no schedule with such id.")
    }
