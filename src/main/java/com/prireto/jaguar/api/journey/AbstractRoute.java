/*
 * Pairs a route polyline with its start and end markers, generic over the polyline and marker
 * types so the holder does not depend on one map library.
 */
package com.prireto.jaguar.api.journey;

import app.journey.map.JourneyMapPresenterBase;

public final class AbstractRoute<Polyline, Marker> {

    public Polyline polyline;

    public Marker startPoint;
    public Marker endPoint;

    /**
     * The start marker comes from the pair's first and the end marker from its second; a null pair
     * throws NullPointerException.
     */
    public AbstractRoute(Polyline polyline, JourneyMapPresenterBase.MarkerPair<Marker> pair) {
        this.polyline = polyline;
        this.startPoint = pair.first;
        this.endPoint = pair.second;
    }

    @Override
    public final String toString() {
        return "AbstractRoute{" +
                "polyline=" + polyline +
                ", startPoint=" + startPoint +
                ", endPoint=" + endPoint +
                '}';
    }
}
