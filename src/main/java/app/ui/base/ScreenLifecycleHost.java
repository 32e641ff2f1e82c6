/*
 * Callbacks declared by the abstract lifecycle-aware view bases and left for their subclasses to
 * implement.
 */
package app.ui.base;

public interface ScreenLifecycleHost {
    void dismissAlert();

    void onRetry();

    void refresh();

    void showError();
}
