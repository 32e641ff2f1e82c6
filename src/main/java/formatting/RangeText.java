package formatting;

/**
 * A range summary that is known by its text: the text is its key.
 */
public interface RangeText {
    String getKey();
}
