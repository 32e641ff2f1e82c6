// Stand-in: Kotlin's NoWhenBranchMatchedException under the shrunk name exceptions.UnmatchedBranchException.
package exceptions;

/**
 * Thrown where a when over a closed set of types meets a value none of its branches covers.
 */
public final class UnmatchedBranchException extends RuntimeException {
    public UnmatchedBranchException() {
        super("No branch matched the value.");
    }
}
