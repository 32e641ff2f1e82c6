package app.guardian.schedule

import app.alarm2.ScheduleResponse

class CancelScheduleAction(private val viewModel: PelteVoScheduleViewModel) {
    suspend operator fun invoke() {
        // Tracked before the emit, which may suspend until a receiver takes it.
        viewModel.analytics.track(ScheduleResponse.ScheduleFetched.INSTANCE)
        viewModel.dayChannel.emit(Unit)
    }
}
