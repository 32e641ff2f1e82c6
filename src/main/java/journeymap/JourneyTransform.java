package journeymap;

import app.journey.map.JourneyMapPresenterBase;
import com.prireto.jaguar.api.journey.JourneyDetails;

/**
 * Journey map steps selected by kind. Kind 11 turns a journey's details into the pair of its
 * start and end positions, which the map later shows as markers.
 */
public final class JourneyTransform implements io.reactivex.functions.Function {
    public final int kind;

    public JourneyTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            default:
                JourneyDetails journeyDetails = (JourneyDetails) obj;
                return new JourneyMapPresenterBase.PositionPair(journeyDetails.getStartPosition(), journeyDetails.getEndPosition());
        }
    }
}
