package app.base;

/**
 * Base of the holder interfaces (SessionHolder adds the session to it); it declares nothing of its
 * own.
 */
public interface BaseHolder {
}
