/*
 * Runs a transform for each upstream value. A new value cancels the transform still running for
 * the previous one and waits for it to end before starting its own.
 */
package flow.internal

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ChannelFlowTransformLatest<T, R> constructor(
    public val transform: suspend FlowCollector<R>.(T) -> Unit,
    flow: Flow<T>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlowOperator<T, R>(flow, context, capacity, onBufferOverflow) {

    /**
     * Produces a copy with the same transform and upstream flow but a new context, capacity and
     * overflow policy.
     */
    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<R> =
        ChannelFlowTransformLatest(transform, flow, context, capacity, onBufferOverflow)

    override suspend fun flowCollect(collector: FlowCollector<R>) {
        // The scope does not return until the last launched transform has completed.
        coroutineScope {
            var previousFlow: Job? = null
            flow.collect { value ->
                // Cancels the transform of the previous value and waits for it to finish
                previousFlow?.apply {
                    cancel(ChildCancelledException())
                    // Waiting here means two transforms never run or emit at the same time.
                    join()
                }

                // UNDISPATCHED runs the transform in the current thread until it first suspends.
                previousFlow = launch(start = CoroutineStart.UNDISPATCHED) {
                    transform(collector, value)
                }
            }
        }
    }
}
