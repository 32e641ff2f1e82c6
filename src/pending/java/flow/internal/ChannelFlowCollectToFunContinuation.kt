package flow.internal

import kotlinx.coroutines.channels.ProducerScope

// Function from ChannelFlow
internal suspend fun <T> ChannelFlow<T>.collectToFunContinuation(scope: ProducerScope<T>) =
    collectTo(scope)
