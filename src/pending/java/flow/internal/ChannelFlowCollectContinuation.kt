/*
 * Collects a ChannelFlow by starting a producer coroutine that runs collectTo into a channel, then
 * emits everything from that channel into the collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flow.internal

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAllImpl
import kotlin.coroutines.ContinuationInterceptor

// Function from ChannelFlow
internal suspend fun <T> ChannelFlow<T>.collectContinuation(collector: FlowCollector<T>) =
    coroutineScope {
        // Produces the values into a channel that is started atomically in this scope
        val produceCapacity = if (capacity == Channel.OPTIONAL_CHANNEL) Channel.BUFFERED else capacity
        val buffer = Channel<T>(produceCapacity, onBufferOverflow)
        val combinedContext = coroutineContext + context
        // If the combined context has no interceptor, Dispatchers.Default is added. The identity
        // check skips this when the context already is Default.
        val producerContext =
            if (combinedContext !== Dispatchers.Default && combinedContext[ContinuationInterceptor] == null)
                combinedContext + Dispatchers.Default
            else combinedContext
        val channel = ProducerCoroutine(producerContext, buffer)
        channel.start(CoroutineStart.ATOMIC, channel) { collectToFunContinuation(this) }
        // With consume = true, the channel is cancelled when emitting finishes or fails.
        return@coroutineScope collector.emitAllImpl(channel, consume = true)
    }
