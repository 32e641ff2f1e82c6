/*
 * An empty final class marked with the cg.b_2 annotation, holding no state.
 */
package analytics;

@cg.b_2
public final class AnalyticsTracker3 {
}
