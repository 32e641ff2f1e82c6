/*
 * Two unrelated Rx callbacks share this class, with their three captured objects stored as Object
 * and cast per kind. Kind 0 reacts to an emitted key by reading SwitchVersionToggleParameters for
 * its captured key from the FeatureToggles settings store and pushing them, or a default, into a
 * subject. Any other kind is an error handler for the PelteVo presenter: it restores the view and
 * records the failure.
 */
package app.toggle;

import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.toggle.params.SwitchVersionToggleParameters;

import peltevo.PelteVoPresenter;

import io.reactivex.functions.Consumer;

import org.joda.time.DateTime;

public final class SubjectEmitConsumer implements Consumer {
    public final int kind;
    public final Object owner;
    public final Object subject;
    public final Object view;

    /**
     * Argument order matters: kind 0 expects FeatureToggles, the subject and a String key, while
     * other kinds expect the view, the presenter and a DateTime; anything else makes the casts in
     * accept throw ClassCastException.
     */
    public SubjectEmitConsumer(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.subject = obj2;
        this.view = obj3;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                FeatureToggles scheduleEnabledCoroutine = (FeatureToggles) this.owner;
                io.reactivex.subjects.a_2 subject = (io.reactivex.subjects.a_2) this.subject;
                String key = (String) this.view;
                String value = (String) obj;
                SwitchVersionToggleParameters switchVersionToggleParameters = (SwitchVersionToggleParameters) scheduleEnabledCoroutine.settingsStore.get(SwitchVersionToggleParameters.class, key);
                if (switchVersionToggleParameters == null) {
                    switchVersionToggleParameters = SwitchVersionToggleParameters.Companion.createDefault();
                }
                subject.onNext(switchVersionToggleParameters);
                return;
            default:
                PelteVoPresenter.PelteVoView pelteVoView = (PelteVoPresenter.PelteVoView) this.owner;
                PelteVoPresenter pelteVoPresenter = (PelteVoPresenter) this.subject;
                DateTime dateTime = (DateTime) this.view;
                Throwable th = (Throwable) obj;
                pelteVoView.hideLoading();
                pelteVoView.showDisableError();
                pelteVoPresenter.showStatus(pelteVoView, dateTime);
                pelteVoPresenter.analytics.track(Event.GM_UPDATE_FAILED);
                return;
        }
    }
}
