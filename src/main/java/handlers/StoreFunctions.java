package handlers;

import app.journeys.JourneyAuthMapper;

import com.prireto.jaguar.feature.main.journeys.JourneyStore;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Grouped mapping lambda over the journey store. Kind 15 sends the export of the given journey
 * ids for the active vehicle through the signed-in session.
 */
public final class StoreFunctions implements Function {
    public final int kind;
    public final JourneyStore journeys;

    public StoreFunctions(int kind, JourneyStore journeys) {
        this.kind = kind;
        this.journeys = journeys;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 15:
                return this.journeys.storage.callAuthorized(new JourneyAuthMapper(this.journeys, (List) obj));
            default:
                throw new IllegalArgumentException("No mapping for kind " + this.kind);
        }
    }
}
