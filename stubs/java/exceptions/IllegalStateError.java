// Stand-in: Kotlin's NoWhenBranchMatchedException under the shrunk name exceptions.IllegalStateError.
package exceptions;

/**
 * Thrown where a when over a closed set of types meets a value none of its branches covers.
 */
public final class IllegalStateError extends IllegalStateException {
    public IllegalStateError() {
        super("No branch matched the value.");
    }
}
