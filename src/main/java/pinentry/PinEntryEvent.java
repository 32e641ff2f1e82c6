package pinentry;

/**
 * The text of the PIN entry field after a change.
 */
public final class PinEntryEvent {
    public final CharSequence text;

    public PinEntryEvent(CharSequence text) {
        this.text = text;
    }
}
