/*
 * An empty final class whose only content is the cg.b_2 annotation.
 */
package analytics;

@cg.b_2
public final class AnnotatedAnalyticsHolder {}
