// Stand-in: androidx.lifecycle.c_2, the shrunk name of the default lifecycle observer the
// application registers on the process lifecycle: f runs on start (foreground), e on stop
// (background).
package androidx.lifecycle;

public interface c_2 extends LifecycleEventObserver {
    void e();

    void f();

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            f();
        } else if (event == Lifecycle.Event.ON_STOP) {
            e();
        }
    }
}
