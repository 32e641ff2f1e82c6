/*
 * Tracks an event, then emits null for navigation, where edit emits an existing schedule.
 */
package app.peltevo.home

import app.alarm2.ScheduleResponse

suspend fun newScheduleClickedCoroutine(viewModel: PelteVoHomeViewModel) {
        viewModel.analytics.track(ScheduleResponse.ScheduleSkipped.INSTANCE)
        viewModel.navigationChannel.emit(null)
    }
