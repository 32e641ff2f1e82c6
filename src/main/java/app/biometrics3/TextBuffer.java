package app.biometrics3;

/**
 * Text accumulates in a public, mutable builder. toString returns its contents at the time of the
 * call.
 */
public final class TextBuffer {
    public final StringBuilder buffer = new StringBuilder();

    /** Second name of buffer, used by the PIN pad's delete key. */
    public final StringBuilder digits = buffer;

    @Override
    public final String toString() {
        return this.buffer.toString();
    }
}
