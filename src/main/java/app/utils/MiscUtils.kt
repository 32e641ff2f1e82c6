package app.utils

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Small helpers the app shares: launching coroutines with the default context and start, lazy
 * values, the Triple combiner for three Rx sources, the heart-beat configuration check and the
 * redaction of vehicle identifiers in logged text.
 */
object MiscUtils : io.reactivex.functions.Function3<Any, Any, Any, Triple<Any, Any, Any>> {

    /** A vehicle identification number: 17 letters and digits without I, O and Q. */
    private val VIN = Regex("[A-HJ-NPR-Z0-9]{17}")

    /** Combines the latest values of three sources into one Triple. */
    override fun apply(t1: Any, t2: Any, t3: Any): Triple<Any, Any, Any> = Triple(t1, t2, t3)

    /**
     * Launches the block in the scope. A null context or start means the scope's own context and
     * an immediate start; the mask only says which of them the caller left out.
     */
    @JvmStatic
    fun launchCoroutineWithDefaults(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: kotlin.jvm.functions.Function2<*, *, *>,
        mask: Int,
    ): Job {
        @Suppress("UNCHECKED_CAST")
        val suspendBlock = block as suspend CoroutineScope.() -> Unit
        return scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, suspendBlock)
    }

    /** Launches the block in the given scope. */
    @JvmStatic
    fun launchCoroutine(dispatcher: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
        dispatcher.launch(block = block)

    /** Runs the block on the given context and returns its result to the suspended caller. */
    @JvmStatic
    suspend fun <T> runBlockingCoroutine(dispatcher: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(dispatcher, block)

    /** A lazy value made by the initializer; mode is the thread-safety mode number (1 to 3). */
    @JvmStatic
    fun <T> createEmitter(mode: Int, initializer: kotlin.jvm.functions.Function0<T>): Lazy<T> =
        kotlin.lazy(LazyThreadSafetyMode.values()[mode - 1]) { initializer.invoke() }

    /** Same as [createEmitter]. */
    @JvmStatic
    fun <T> lazy(mode: Int, initializer: kotlin.jvm.functions.Function0<T>): Lazy<T> = createEmitter(mode, initializer)

    /** True when the heart-beat configuration is present and not blank. */
    @JvmStatic
    fun d(config: String?): Boolean = !config.isNullOrBlank()

    /** The text with every vehicle identification number in it replaced by asterisks. */
    @JvmStatic
    fun redactSensitive(kind: Int, text: String?): String? = text?.replace(VIN, "*****")
}
