/*
 * Pairs a connected flag with a timestamp. Equality and hashing use both fields, and connected is
 * public and mutable, so flipping it changes both.
 */
package app.remote.vehicle;

public final class SocketState
{
    public boolean connected;
    public final long timestamp;
    
    public SocketState(final long timestamp) {
        super();
        this.connected = false;
        this.timestamp = timestamp;
    }
    
    public SocketState(final long timestamp, final boolean connected) {
        super();
        this.connected = connected;
        this.timestamp = timestamp;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SocketState)) {
            return false;
        }
        final SocketState socketState = (SocketState)o;
        return this.timestamp == socketState.timestamp && this.connected == socketState.connected;
    }
    
    @Override
    public final int hashCode() {
        final long timestamp = this.timestamp;
        // XOR of the timestamp's upper and lower 32 bits, times 31, plus 1 when connected. For
        // example, timestamp 5 with connected true gives 5 * 31 + 1 = 156.
        return (int)(timestamp ^ timestamp >>> 32) * 31 + (this.connected ? 1 : 0);
    }
}
