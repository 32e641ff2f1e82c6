package relay

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.functions.Function
import io.reactivex.internal.operators.observable.q0_2

/**
 * A value holder that replays its latest value to each observer and then emits its changes only
 * (an update with an equal value emits nothing). An empty relay emits nothing until its first
 * update; reset() goes back to the value it was made with (none or the default).
 */
class StateRelay<T : Any> private constructor(private val initial: T?) {

    private class Box<T>(val value: T?)

    private val relay: BehaviorRelay<Box<T>> = BehaviorRelay.createDefault(Box(initial))

    fun update(value: T) {
        relay.accept(Box(value))
    }

    fun current(): T? = relay.value?.value

    fun reset() {
        relay.accept(Box(initial))
    }

    fun observe(): q0_2<*, T> = q0_2(relay.distinctUntilChanged { a, b -> a.value == b.value }.filter { it.value != null }, Function<Box<T>, T> { it.value!! })

    companion object {
        @JvmStatic
        fun <T : Any> empty(): StateRelay<T> = StateRelay(null)

        @JvmStatic
        fun <T : Any> withDefault(value: T): StateRelay<T> = StateRelay(value)
    }
}
