/*
 * Given an Auth, builds the pipeline that loads waypoints for the active vehicle from startTime:
 * it requests pages through WaypointsPageRequest, maps each response, folds the results into one
 * value, moves the work onto journeyService.scheduler, and attaches WaypointsCacheConsumer with
 * the same startTime so the fetched list is cached under that time.
 */
package app.journeys;

import app.mapping.AuthTokenHelper;
import app.expiry.LambdaDispatcher;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.journey.JourneyService;
import com.prireto.jaguar.api.journey.RemoteResultMapper;
import com.prireto.jaguar.api.journey.WaypointsPageRequest;
import com.prireto.jaguar.api.journey.ZipFunction;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;
import account.requests.ResponseMapperFunction;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.p1_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.y0_2;
import io.reactivex.internal.operators.observable.z0_2;

public final class JourneyFetchFunction implements Function {
    public final JourneyStore journeys;
    public final long startTime;

    public JourneyFetchFunction(JourneyStore journeyStore, long j2) {
        this.journeys = journeyStore;
        this.startTime = j2;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        JourneyStore journeyStore = this.journeys;
        long j2 = this.startTime;
        Auth auth = (Auth) obj;
        JourneyService journeyService = journeyStore.journeyService;
        String str = journeyStore.vehicleRepository.getActiveVin();
        // The access token comes from AuthTokenHelper, given the auth and a builder already
        // holding "Bearer".
        String buildAccessToken = AuthTokenHelper.buildAccessToken(auth, new StringBuilder().append("Bearer"));
        // bounds check on the requested page range
        if ((long) 1 + 99 > 2147483647L) {
            throw new IllegalArgumentException("Integer overflow");
        }
        // The bounds 1 and 99 go to y0_2, and k receives a WaypointsPageRequest holding the
        // service, token, auth, VIN and startTime each page request needs.
        io.reactivex.i pages = new y0_2(1, 99).k(new WaypointsPageRequest(journeyService, buildAccessToken, auth, str, j2));
        q0_2 mappedPages = new q0_2<>(pages, new ResponseMapperFunction(3));
        // Page results are folded together starting from JourneyService.EMPTY_WAYPOINTS.
        z0_2 combined = new p1_2<>(mappedPages, new RemoteResultMapper(0)).E(JourneyService.EMPTY_WAYPOINTS, new ZipFunction(0));
        io.reactivex.internal.operators.single.t scheduled = new io.reactivex.internal.operators.single.f_2<>(combined, new LambdaDispatcher(4, journeyService)).m(journeyService.scheduler);
        // Passing j2 here ties the cache key in WaypointsCacheConsumer to the same start time that
        // was requested.
        return new io.reactivex.internal.operators.single.h_2<>(scheduled, new WaypointsCacheConsumer(journeyStore, j2));
    }
}
