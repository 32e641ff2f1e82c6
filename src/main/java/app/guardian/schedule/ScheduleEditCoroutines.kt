package app.guardian.schedule

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import java.time.DayOfWeek
import org.joda.time.LocalTime
import kotlin.coroutines.Continuation

/*
 * The create-schedule screen's edits as coroutine blocks, so that the Java listeners can launch
 * them in the view model's scope. The trailing Continuation argument of the constructors is always
 * null.
 */

/** Shows the picked start time on the screen. */
class SetStartTimeCoroutine(
    private val viewModel: PelteVoScheduleViewModel,
    private val time: LocalTime,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (viewModel.startTimeState as MutableStateFlow<Any?>).emit(time)
    }
}

/** Shows the picked end time on the screen. */
class SetEndTimeCoroutine(
    private val viewModel: PelteVoScheduleViewModel,
    private val time: LocalTime,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (viewModel.endTimeState as MutableStateFlow<Any?>).emit(time)
    }
}

class ToggleDayOfWeekCoroutine(
    private val dayOfWeek: DayOfWeek,
    private val viewModel: PelteVoScheduleViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.toggleDayOfWeek(dayOfWeek)
}

class UpdateScheduleNameCoroutine(
    private val viewModel: PelteVoScheduleViewModel,
    private val name: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /** A cleared text field gives an empty name. */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateScheduleName(name.orEmpty())
}
