package com.prireto.jaguar.api.journey;

import com.prireto.jaguar.api.data.Auth;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Fetches one page of a journey's route: the page number goes in, that page's waypoints come out.
 */
public final class WaypointsPageRequest implements Function<Integer, ObservableSource<WaypointsResponse>> {
    /** Waypoints asked for per page. */
    public static final int PAGE_SIZE = 100;

    public final JourneyService journeyService;
    public final String token;
    public final Auth auth;
    public final String vin;
    public final long journeyId;

    public WaypointsPageRequest(JourneyService journeyService, String token, Auth auth, String vin, long journeyId) {
        this.journeyService = journeyService;
        this.token = token;
        this.auth = auth;
        this.vin = vin;
        this.journeyId = journeyId;
    }

    @Override
    public ObservableSource<WaypointsResponse> apply(Integer page) {
        return journeyService.api.getRoute(token, auth.getDeviceId(), vin, journeyId, PAGE_SIZE, page).toObservable();
    }
}
