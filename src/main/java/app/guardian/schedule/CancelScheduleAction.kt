package app.guardian.schedule

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.alarm2.ScheduleResponse

class CancelScheduleAction(private val viewModel: PelteVoScheduleViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the Java click listeners use; the trailing continuation is always null. */
    constructor(viewModel: PelteVoScheduleViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Tracked before the emit, which may suspend until a receiver takes it.
        viewModel.analytics.track(ScheduleResponse.ScheduleFetched.INSTANCE)
        viewModel.dayChannel.emit(Unit)
    }
}
