/*
 * A provider kept as one shared InstanceHolder instance, whose get returns a new StatusMarker on
 * every call.
 */
package app.vehicle4;

public final class StatusMarkerProvider implements bg.b_2 {

    public final static class InstanceHolder {
        public final static StatusMarkerProvider INSTANCE =
                new StatusMarkerProvider();
    }

    @Override
    public Object get() {
        return new StatusMarker();
    }
}
