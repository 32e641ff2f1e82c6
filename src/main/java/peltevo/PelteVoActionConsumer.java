/*
 * Runs one of three callbacks chosen by kind, using three captured values stored as plain Objects
 * whose real types depend on that kind. Kinds 0 and 1 treat them as the view, the presenter and a
 * new DateTime, and redraw the status text with that time, with kind 1 also recording update
 * success. Any other kind treats them as feature toggles, an emitter and a settings key, and
 * forwards the stored Boolean for that key.
 */
package peltevo;

import app.toggle.FeatureToggles;

import com.prireto.jaguar.analytics.Event;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

public final class PelteVoActionConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public final Object owner;
    public final Object value;

    /**
     * Nothing is checked here; a mismatch between kind and the argument types only surfaces as
     * ClassCastException on the first accept.
     */
    public PelteVoActionConsumer(Object target, Object owner, Object value, int kind) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
        this.value = value;
    }

    private final void onPinVinId(Object obj) {
        PelteVoPresenter.PelteVoView pelteVoView = (PelteVoPresenter.PelteVoView) this.target;
        PelteVoPresenter pelteVoPresenter = (PelteVoPresenter) this.owner;
        DateTime dateTime = (DateTime) this.value;
        PelteVoPresenter.PinVinId pinVinId = (PelteVoPresenter.PinVinId) obj;
        Intrinsics.checkNotNullParameter(pelteVoView, "$view");
        Intrinsics.checkNotNullParameter(pelteVoPresenter, "this$0");
        Intrinsics.checkNotNullParameter(dateTime, "$newTime");
        pelteVoView.showLoading();
        pelteVoView.hideProgress();
        pelteVoPresenter.showStatus(pelteVoView, dateTime);
    }

    private final void onUpdateSuccess(Object obj) {
        PelteVoPresenter.PelteVoView pelteVoView = (PelteVoPresenter.PelteVoView) this.target;
        PelteVoPresenter pelteVoPresenter = (PelteVoPresenter) this.owner;
        DateTime dateTime = (DateTime) this.value;
        Intrinsics.checkNotNullParameter(pelteVoView, "$view");
        Intrinsics.checkNotNullParameter(pelteVoPresenter, "this$0");
        Intrinsics.checkNotNullParameter(dateTime, "$newTime");
        pelteVoView.hideLoading();
        pelteVoPresenter.showStatus(pelteVoView, dateTime);
        pelteVoPresenter.analytics.track(Event.GM_UPDATE_SUCCESS);
    }

    private final void onToggleChanged(Object obj) {
        FeatureToggles featureToggles = (FeatureToggles) this.target;
        io.reactivex.subjects.a_2 subject = (io.reactivex.subjects.a_2) this.owner;
        String key = (String) this.value;
        String changedKey = (String) obj;
        // The stored value is read again on every notification, always for the fixed key given at
        // construction. A missing value (null) emits nothing at all rather than false.
        Boolean bool = (Boolean) featureToggles.settingsStore.get(Boolean.class, key);
        if (bool != null) {
            subject.onNext(bool);
        }
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 0 and 1 both need a DateTime in value; every number other than 0 and 1 reaches the
        // toggle path.
        switch (this.kind) {
            case 0:
                onPinVinId(obj);
                return;
            case 1:
                onUpdateSuccess(obj);
                return;
            default:
                onToggleChanged(obj);
                return;
        }
    }
}
