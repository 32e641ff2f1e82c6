package app.core3;

import com.autonavi.aps.amapapi.model.AMapLocationServer;

/**
 * Holds the last check time, last server and last time. They start as zero and null.
 */
public final class LocationState {
    public long lastCheckTime = 0L;
    public AMapLocationServer lastServer = null;

    public long lastTime = 0L;
}
