/*
 * Journey map view that can also show or hide its map through setMapVisible.
 */
package app.journey.map;

public interface MapVisibilityView<T, S> extends JourneyMapPresenterBase.JourneyMapView<T, S> {
    void setMapVisible(boolean visible);
}
