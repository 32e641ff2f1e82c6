package app.toggle;

import com.prireto.jaguar.api.toggle.params.SwitchVersionToggleParameters;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Follows one switch-version toggle key of the settings store: on each change the stored
 * parameters (or the defaults when the key was removed) are pushed into the toggle's subject.
 */
public final class SwitchToggleConsumer implements Consumer<String> {
    public final FeatureToggles toggles;
    public final BehaviorSubject<SwitchVersionToggleParameters> subject;
    public final String key;
    public final int kind;

    public SwitchToggleConsumer(FeatureToggles toggles, BehaviorSubject<SwitchVersionToggleParameters> subject, String key, int kind) {
        this.toggles = toggles;
        this.subject = subject;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final void accept(String changedKey) {
        SwitchVersionToggleParameters parameters = (SwitchVersionToggleParameters) this.toggles.settingsStore.get(SwitchVersionToggleParameters.class, this.key);
        if (parameters == null) {
            parameters = SwitchVersionToggleParameters.Companion.createDefault();
        }
        this.subject.onNext(parameters);
    }
}
