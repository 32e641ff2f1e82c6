/*
 * Maps each LocalTime from the source flow to a formatted string, one emit per value, in source
 * order.
 */
package app.guardian.schedule

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.LocalTime

class EndTimeStringFlow(
    private val source: Flow<LocalTime>,
    private val viewModel: PelteVoScheduleViewModel
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect {
            // scheduleSubject is read anew for every value.
            val subject = viewModel.scheduleSubject.formatTime(it)
            collector.emit(subject)
        }
    }
}
