package analytics;

import com.prireto.jaguar.router.Screen;

import io.reactivex.functions.Function;

import java.util.Locale;

/**
 * Function selected by kind. 0: a shown screen as the event analytics tracks, named by the screen
 * in lower case with underscores (the tracker derives a class name from those parts). 14: whether
 * a vehicle's subscribed services hold the wake-up timer (SWU).
 */
public final class AnalyticsFunction implements Function<Object, Object> {
    public final int kind;

    public AnalyticsFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0: {
                Screen screen = (Screen) value;
                return new ScreenDisplayedEvent(screen, screen.name().toLowerCase(Locale.ROOT));
            }
            case 14: {
                // Vehicle settings: the wake-up timer row shows when the vehicle has the SWU service.
                com.prireto.jaguar.feature.main.more.solletor.SolleTorPresenter.ServiceSubscriptionState state =
                        (com.prireto.jaguar.feature.main.more.solletor.SolleTorPresenter.ServiceSubscriptionState) value;
                return state.subscribedServices.contains(com.prireto.jaguar.api.vehicle.subscriptions.ServiceName.SWU);
            }
            default:
                throw new IllegalStateException("AnalyticsFunction: no case " + kind);
        }
    }
}
