/*
 * Each String emission rereads the stored guardian-mode alert from secure storage and pushes it to
 * the repository's alertSubject.
 */
package jalvano;

import io.reactivex.functions.Consumer;

public final class GuardianAlertConsumer<T> implements Consumer<String> {
    public final PelteVoRepository repository;

    public GuardianAlertConsumer(PelteVoRepository pelteVoRepository) {
        this.repository = pelteVoRepository;
    }

    @Override
    public final void accept(String str) {
        PelteVoRepository pelteVoRepository = this.repository;
        ViolationState active = (ViolationState.Active) pelteVoRepository.secureStorage.read(ViolationState.Active.class, ".guardian_mode_alert");
        if (active == null) {
            // With nothing stored under the key, the subject receives Inactive instead of null.
            active = ViolationState.Inactive.INSTANCE;
        }
        pelteVoRepository.alertSubject.accept(active);
    }
}
