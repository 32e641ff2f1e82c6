package app.guardian.schedule

import app.alarm2.ScheduleResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class OnboardSetScheduleClickedCollector(
    private val viewModel: OnboardingViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java click listeners use; the trailing continuation is always null. */
    constructor(viewModel: OnboardingViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Analytics is recorded before the event is emitted, even if emit suspends.
        viewModel.analytics.track(ScheduleResponse.ScheduleLoading.INSTANCE)
        viewModel.eventChannel.emit(Unit)
    }
}
