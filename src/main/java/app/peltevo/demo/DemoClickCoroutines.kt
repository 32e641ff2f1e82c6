package app.peltevo.demo

import app.alarm2.PelteVoDestination
import com.prireto.feature.peltevo.schedule.models.PelteVoSchedule
import kotlinx.coroutines.CoroutineScope
import org.joda.time.DateTime
import kotlin.coroutines.Continuation

/*
 * The guardian demo screen's click actions as coroutine blocks, so that the Java click handlers
 * can launch them in the view model's scope. Each runs the suspend function of its file; the
 * trailing Continuation argument of the constructors is always null.
 */

class LaunchPinScreenCoroutine(
    private val viewModel: PelteVoDemoViewModel,
    private val pinRequest: PelteVoDestination.PinScreen,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = launchPinScreen(viewModel, pinRequest)
}

class EditPelteVoScheduleCoroutine(
    private val viewModel: PelteVoDemoViewModel,
    private val schedule: PelteVoSchedule,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = editPelteVoSchedule(viewModel, schedule)
}

class EnableShortTimeCoroutine(
    private val viewModel: PelteVoDemoViewModel,
    private val time: DateTime,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = enablePelteVoShortTime(viewModel, time)
}

class GetScheduleByIdCoroutine(
    private val viewModel: PelteVoDemoViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = getPelteVoScheduleById(viewModel)
}
