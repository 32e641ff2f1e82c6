package app.peltevo.home

import app.alarm2.PelteVoDestination
import kotlinx.coroutines.CoroutineScope
import org.joda.time.DateTime
import kotlin.coroutines.Continuation

/*
 * The guardian home screen's click actions as coroutine blocks, so that the Java click handlers
 * can launch them in the view model's scope. Each runs the suspend function of the same name; the
 * trailing Continuation argument of the constructors is always null.
 */

class NewScheduleClickedCoroutine(
    private val viewModel: PelteVoHomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = newScheduleClickedCoroutine(viewModel)
}

class OpenDateTimePickerCoroutine(
    private val viewModel: PelteVoHomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = openDateTimePickerCoroutine(viewModel)
}

class HeaderActionClickedCoroutine(
    private val viewModel: PelteVoHomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = headerActionClickedCoroutine(viewModel)
}

class DeleteScheduleClickedCoroutine(
    private val viewModel: PelteVoHomeViewModel,
    private val scheduleId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deleteScheduleClickedCoroutine(viewModel, scheduleId)
}

class EditScheduleClickedCoroutine(
    private val viewModel: PelteVoHomeViewModel,
    private val scheduleId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = editScheduleClickedCoroutine(viewModel, scheduleId)
}

class SwitchedScheduleStateCoroutine(
    private val viewModel: PelteVoHomeViewModel,
    private val toState: Boolean,
    private val scheduleId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = switchedScheduleStateCoroutine(viewModel, toState, scheduleId)
}

class DateSelectedContinuation(
    private val viewModel: PelteVoHomeViewModel,
    private val request: PelteVoDestination.PinScreen,
    private val time: DateTime,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.dateSelectedContinuation(request, time)
}

class DisablePelteVoContinuation(
    private val viewModel: PelteVoHomeViewModel,
    private val request: PelteVoDestination.PinScreen,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.disablePelteVoContinuation(request)
}

class DisablePelteVoCollectContinuation(
    private val viewModel: PelteVoHomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.disablePelteVoCollectContinuation()
}
