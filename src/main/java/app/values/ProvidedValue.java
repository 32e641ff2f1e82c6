package app.values;

/**
 * A value handed out by a ValueProvider.
 */
public interface ProvidedValue {
}
