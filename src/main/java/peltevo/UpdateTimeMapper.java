/*
 * Maps a PinVinId to a pending update request that sets the captured new time, and wires its
 * outcome to view callbacks. The new time goes to the repository as epoch milliseconds.
 * UpdateTimeConsumer kind 1 handles success with the new time, and SubjectEmitConsumer kind 1
 * receives the old time.
 */
package peltevo;

import app.toggle.SubjectEmitConsumer;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

public final class UpdateTimeMapper implements Function {
    public final PelteVoPresenter presenter;
    public final DateTime newTime;
    public final PelteVoPresenter.PelteVoView view;
    public final DateTime oldTime;

    public UpdateTimeMapper(PelteVoPresenter pelteVoPresenter, DateTime newTime, PelteVoPresenter.PelteVoView pelteVoView, DateTime oldTime) {
        this.presenter = pelteVoPresenter;
        this.newTime = newTime;
        this.view = pelteVoView;
        this.oldTime = oldTime;
    }

    @Override
    public final Object apply(Object obj) {
        PelteVoPresenter pelteVoPresenter = this.presenter;
        DateTime dateTime = this.newTime;
        PelteVoPresenter.PelteVoView pelteVoView = this.view;
        DateTime oldDateTime = this.oldTime;
        PelteVoPresenter.PinVinId pinVinId = (PelteVoPresenter.PinVinId) obj;
        Intrinsics.checkNotNullParameter(pelteVoPresenter, "this$0");
        Intrinsics.checkNotNullParameter(dateTime, "$newTime");
        Intrinsics.checkNotNullParameter(pelteVoView, "$view");
        Intrinsics.checkNotNullParameter(oldDateTime, "$oldTime");
        Intrinsics.checkNotNullParameter(pinVinId, "pinVinId");
        // updateSettings takes id first, then pin and vin, unlike the pin, vin, id order of
        // PinVinId; newTime is passed as getMillis(), in epoch milliseconds.
        return new io.reactivex.internal.operators.single.f_2(new io.reactivex.internal.operators.single.h_2(pelteVoPresenter.pelteVoRepository.updateSettings(pinVinId.id, pinVinId.pin, pinVinId.vin, dateTime.getMillis()).h(pelteVoPresenter.uiScheduler), new UpdateTimeConsumer(pelteVoView, pelteVoPresenter, dateTime, 1)), new SubjectEmitConsumer(pelteVoView, pelteVoPresenter, oldDateTime, 1));
    }
}
