/*
 * Map controls tied to a lifecycle that take a zoom level and an enabled flag.
 */
package app.map;

import app.lifecycle2.Lifecycle;

public interface MapControls extends Lifecycle {
    void setZoom(int zoom);

    void setEnabled(boolean enabled);
}
