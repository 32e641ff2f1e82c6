package app.anr;

import com.amap.api.mapcore2d.gg_2;

public final class ConfigState {
    public gg_2 current = null;
    public long startTime = 0;
    public long lastTime = 0;
    public long interval = 0;
    /**
     * Shared instance. It starts as null and nothing here creates it.
     */
    public static ConfigState instance = null;
}
