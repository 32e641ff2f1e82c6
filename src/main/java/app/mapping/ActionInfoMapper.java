package app.mapping;

import io.reactivex.functions.Function;

import org.joda.time.DateTime;

import peltevo.PelteVoPresenter;
import peltevo.UpdateTimeMapper;

/**
 * The guardian mode end-time update under the name the PIN-entry path uses: kind 1 turns the
 * entered PIN, the VIN and the alarm id into the same settings update as UpdateTimeMapper.
 */
public final class ActionInfoMapper implements Function {
    public final int kind;
    public final UpdateTimeMapper update;

    public ActionInfoMapper(PelteVoPresenter presenter, DateTime newTime, PelteVoPresenter.PelteVoView view,
                            DateTime oldTime, int kind) {
        this.kind = kind;
        this.update = new UpdateTimeMapper(presenter, newTime, view, oldTime);
    }

    @Override
    public final Object apply(Object pinVinId) {
        switch (kind) {
            case 1:
                return update.apply(pinVinId);
            default:
                throw new IllegalStateException("ActionInfoMapper kind " + kind);
        }
    }
}
