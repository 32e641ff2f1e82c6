/*
 * Maps screens to route path strings and exposes a stream built from the feature-toggle wake state
 * and the navigator's screen stream. The constructor fills the path table once, before getMaybe
 * can be called. getMaybe joins the two sources with combineLatest and hands the joined stream to
 * a ReactiveCallback wrapper together with this resolver.
 */
package routing;

import androidx.fragment.app.n0_2;

import app.callback.ReactiveCallback;
import app.compat.ServiceUtils;
import app.loader.LoaderManager;
import app.navigation.intents.ScreenNavigator;
import app.proactive.DisplayedProactiveMessage;
import app.toggle.VehicleStreams;

import com.prireto.jaguar.router.Screen;

import di.Injectable;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.h0_2;
import io.reactivex.internal.operators.observable.q0_2;

import java.util.EnumMap;
import java.util.Set;

@Injectable
public final class RouteResolver extends LoaderManager {

    /**
     * Keyed by the Screen enum, and several screens share one path: REMOTE, REMOTE_WARNINGS and
     * PIN_ENTRY all map to "remote", so a path cannot be turned back into a single screen.
     */
    public final EnumMap<Screen, String> screenPaths;
    public final Set<String> updateTypes;
    public final VehicleStreams featureToggles;
    public final ScreenNavigator routerRepository;

    public RouteResolver(VehicleStreams featureToggleRepository, ScreenNavigator routerRepository) {
        super();
        this.featureToggles = featureToggleRepository;
        this.routerRepository = routerRepository;
        this.screenPaths = new EnumMap<>(Screen.class);
        this.updateTypes = ServiceUtils.setOfElements("minor", "major");
        this.screenPaths.put(Screen.JOURNEYS, "journeys");
        this.screenPaths.put(Screen.REMOTE, "remote");
        this.screenPaths.put(Screen.REMOTE_WARNINGS, "remote");
        this.screenPaths.put(Screen.PIN_ENTRY, "remote");
        this.screenPaths.put(Screen.CLIMATE_ENGINE, "climate-engine");
        this.screenPaths.put(Screen.CLIMATE_EV, "climate-ev");
        this.screenPaths.put(Screen.CLIMATE_FUEL, "climate-foh");
        this.screenPaths.put(Screen.CLIMATE, "climate");
        this.screenPaths.put(Screen.DOOR_LOCK, "door-lock");
        this.screenPaths.put(Screen.BEEP_AND_FLASH, "beep-and-flash");
        this.screenPaths.put(Screen.EV_CHARGE, "ev-charge");
        this.screenPaths.put(Screen.SEATS, "seats");
    }

    @Override
    public final Observable<DisplayedProactiveMessage> getMaybe() {
        h0_2 screens = featureToggles.wakeState();
        // combineLatest emits nothing until both wakeState and observeScreens have emitted at
        // least once; after that it emits the n0_2.a combination of the latest values each time
        // either source emits.
        Observable combined = Observable.combineLatest(screens, routerRepository.observeScreens(), n0_2.a);
        // Passes this resolver into the ReactiveCallback, so that callback holds a reference to
        // the path table and both repositories.
        return new q0_2<>(combined, new ReactiveCallback(27, this));
    }

}
