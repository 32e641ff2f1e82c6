/*
 * An empty class carrying only the cg.b_2 annotation, built by MarkerProvider.
 */
package app.provider4;

@cg.b_2
public final class InjectionMarker {
}
