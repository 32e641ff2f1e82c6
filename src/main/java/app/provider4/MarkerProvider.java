/*
 * A provider kept as one shared InstanceHolder instance, whose get returns a new InjectionMarker
 * on every call.
 */
package app.provider4;

public final class MarkerProvider implements bg.b_2 {

    public final static class InstanceHolder {
        public final static MarkerProvider INSTANCE =
                new MarkerProvider();
    }

    @Override
    public Object get() {
        return new InjectionMarker();
    }
}
