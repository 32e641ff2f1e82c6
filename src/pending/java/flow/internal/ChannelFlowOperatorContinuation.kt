/*
 * Forwards collection unchanged to the operator's own flowCollect.
 */
package flow.internal

import kotlinx.coroutines.flow.FlowCollector

private suspend fun <T, R> ChannelFlowOperator<T, R>.collectWithContextUndispatchedContinuation(collector: FlowCollector<R>) =
    flowCollect(collector)
