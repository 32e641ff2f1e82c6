package tracking;

/**
 * The analytics tracker as the notifications module names it; the app's AnalyticsTracker
 * implementation serves both names.
 */
public interface Analytics extends analytics.AnalyticsTracker {
}
