// Stand-in: Kotlin's Function1 (kotlin.jvm.functions) under the shrunk name functions.OneArgFunction.
package functions;

import kotlin.jvm.functions.Function1;

/**
 * A lambda of one argument, as Kotlin's Function1.
 */
public interface OneArgFunction extends Function1 {
}
