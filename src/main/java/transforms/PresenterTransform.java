package transforms;

import animation.TouchEventData;

import com.prireto.jaguar.feature.main.remotefunction.charge.ChargeButtonPresenter;

import io.reactivex.functions.Function;

/**
 * Kind 25: a charge button touch with its point scaled from px to dp by the presenter; the event
 * is kept.
 */
public final class PresenterTransform implements Function<Object, Object> {
    public final int kind;
    public final Object target;

    public PresenterTransform(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        ChargeButtonPresenter presenter = (ChargeButtonPresenter) target;
        TouchEventData touch = (TouchEventData) obj;
        return new TouchEventData(touch.event, presenter.scalePoint(touch.point));
    }
}
