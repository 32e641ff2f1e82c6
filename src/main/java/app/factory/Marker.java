/*
 * Declares an empty final type whose only content is the Injectable annotation.
 */
package app.factory;

@injection.Injectable
public final class Marker {
}
