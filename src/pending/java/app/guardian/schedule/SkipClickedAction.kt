package app.guardian.schedule

import app.alarm2.ScheduleResponse

class SkipClickedAction(private val viewModel: OnboardingViewModel) {
    suspend operator fun invoke() {
        // Tracked before the navigation emit, which may suspend until received.
        viewModel.analytics.track(ScheduleResponse.ScheduleDeleted.INSTANCE)
        viewModel.navChannel.emit(Unit)
    }
}
