/*
 * A channel flow whose producer block must close the channel before it returns; collectTo runs the
 * block and then enforces that rule.
 */
package app.flow

import app.flow.c_2
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.CoroutineContext

internal class CallbackFlowBuilder<T>(
    val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : c_2<T>(block, context, capacity, onBufferOverflow) {
    override suspend fun collectTo(scope: ProducerScope<T>) {
        // Runs the producer block held by the base class
        d(scope)

        // Throws IllegalStateException with this message when the block returns while the scope
        // can still send.
        check(scope.isClosedForSend) {
            "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                    "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                    "See callbackFlow API documentation for the details."
        }
    }

    /**
     * Builds a copy with a new context, capacity and overflow policy, keeping the same producer
     * block.
     */
    override fun g(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): kj.f_2<T> = CallbackFlowBuilder(block, context, capacity, onBufferOverflow)
}
