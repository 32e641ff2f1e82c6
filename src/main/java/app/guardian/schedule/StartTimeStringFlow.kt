/*
 * Formats each LocalTime from the source flow through the view model's scheduleSubject and emits
 * one string per value, in order.
 */
package app.guardian.schedule

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.LocalTime

/**
 * Produces the start time as a string
 */
class StartTimeStringFlow(
    private val source: Flow<LocalTime>,
    private val viewModel: PelteVoScheduleViewModel
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect{
            val subject = viewModel.scheduleSubject.formatTime(it)
            // Suspends until the downstream collector handles the string.
            collector.emit(subject)
        }
    }
}
