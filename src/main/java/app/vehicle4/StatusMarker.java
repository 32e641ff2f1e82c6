/*
 * An empty class carrying only the cg.b_2 annotation, created by StatusMarkerProvider.
 */
package app.vehicle4;

@cg.b_2
public final class StatusMarker {
}
