package presenter;

/**
 * Module handed to the application component at start (JLRApplication.initDependencies). It holds
 * no state; the component's factories only null-check it.
 */
public final class PresenterModule {
    public PresenterModule() {
    }
}
