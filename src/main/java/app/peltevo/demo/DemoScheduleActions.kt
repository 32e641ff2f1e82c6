package app.peltevo.demo

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The guardian demo screen's schedule and alarm buttons as coroutine blocks, so that the Java
 * click handlers can launch them in the view model's scope. Each runs the view model's function of
 * the same job; the trailing Continuation argument of the constructors is always null.
 */

class CreateScheduleAction(
    private val viewModel: PelteVoDemoViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.createPelteVoSchedule()
}

class DeleteScheduleAction(
    private val viewModel: PelteVoDemoViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.deletePelteVoSchedule()
}

class DeleteActiveAlarmAction(
    private val viewModel: PelteVoDemoViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.deleteActiveAlarm()
}
