package app.guardian.schedule

import app.alarm2.ScheduleResponse
import kotlinx.coroutines.CoroutineScope

class OnboardSetScheduleClickedCollector(
    private val viewModel: OnboardingViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Analytics is recorded before the event is emitted, even if emit suspends.
        viewModel.analytics.track(ScheduleResponse.ScheduleLoading.INSTANCE)
        viewModel.eventChannel.emit(Unit)
    }
}
