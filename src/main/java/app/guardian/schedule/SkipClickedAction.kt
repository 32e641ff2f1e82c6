package app.guardian.schedule

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.alarm2.ScheduleResponse

class SkipClickedAction(private val viewModel: OnboardingViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the Java click listeners use; the trailing continuation is always null. */
    constructor(viewModel: OnboardingViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Tracked before the navigation emit, which may suspend until received.
        viewModel.analytics.track(ScheduleResponse.ScheduleDeleted.INSTANCE)
        viewModel.navChannel.emit(Unit)
    }
}
