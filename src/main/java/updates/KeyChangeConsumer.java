package updates;

import app.toggle.FeatureToggles;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Follows one boolean toggle key of the settings store: on each change of the key the stored value
 * is read again and pushed into the toggle's subject; a removed key leaves the subject as it is.
 */
public final class KeyChangeConsumer implements Consumer<String> {
    public final FeatureToggles toggles;
    public final BehaviorSubject<Boolean> subject;
    public final String key;
    public final int kind;

    public KeyChangeConsumer(FeatureToggles toggles, BehaviorSubject<Boolean> subject, String key, int kind) {
        this.toggles = toggles;
        this.subject = subject;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final void accept(String changedKey) {
        final Boolean stored = (Boolean) this.toggles.settingsStore.get(Boolean.class, this.key);
        if (stored != null) {
            this.subject.onNext(stored);
        }
    }
}
