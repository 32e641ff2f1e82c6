package app.guardian.schedule

import app.alarm2.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope

class OnboardSetScheduleClickedCollector(
    private val viewModel: OnboardingViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Analytics is recorded before the event is emitted, even if emit suspends.
        viewModel.analytics.track(AnalyticsEvent.ScheduleLoading)
        viewModel.eventChannel.emit(Unit)
    }
}
