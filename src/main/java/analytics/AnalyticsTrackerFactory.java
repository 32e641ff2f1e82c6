/*
 * Returns a new AnalyticsTracker3 from each get() call; InstanceHolder keeps one shared factory,
 * created when that nested class is initialized.
 */
package analytics;

public final class AnalyticsTrackerFactory implements bg.b_2 {

	@Override
	public final java.lang.Object get() {
		return new AnalyticsTracker3();
	}

	public static final class InstanceHolder {

		public static final AnalyticsTrackerFactory instance;

		static {
			instance = new AnalyticsTrackerFactory();
		}

	}

}
