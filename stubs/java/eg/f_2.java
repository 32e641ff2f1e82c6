// Stand-in: kotlin.NotImplementedError (final there) under the shrunk name eg.f_2: an Error that
// says an operation is not implemented.
package eg;

public class f_2 extends Error {
    public f_2(String message) {
        super(message);
    }
}
