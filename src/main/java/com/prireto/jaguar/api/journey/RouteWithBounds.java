package com.prireto.jaguar.api.journey;

/**
 * A journey's route together with the bounds that frame it on the map.
 */
public final class RouteWithBounds<T> {
    public final Object route;
    public final T bounds;

    public RouteWithBounds(Object route, T bounds) {
        this.route = route;
        this.bounds = bounds;
    }
}
