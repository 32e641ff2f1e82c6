/*
 * Clock backed by System.currentTimeMillis, in milliseconds since the Unix epoch.
 */
package common;

public final class SystemTimeClock implements Clock {

    @Override public final long now() {
        return System.currentTimeMillis();
    }
}
