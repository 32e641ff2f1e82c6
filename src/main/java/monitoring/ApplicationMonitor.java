package monitoring;

/**
 * Whether any screen of the app is visible, as the notifications view model sees it;
 * app.ui.LifecycleTracker is the one that tracks it.
 */
public interface ApplicationMonitor {
    io.reactivex.internal.operators.observable.m_2 visibilityStream();
}
