/*
 * Reacts to a change notification on the status storage key by reading the stored PelteVoStatus
 * again and pushing it into the repository's statusSubject; the emitted String is ignored, and a
 * null read leaves the subject unchanged.
 */
package jalvano;

import com.prireto.jaguar.api.peltevo.PelteVoStatus;

public final class StatusConsumer<T> implements io.reactivex.functions.Consumer {
    public final PelteVoRepository repository;

    public StatusConsumer(PelteVoRepository pelteVoRepository) {
        this.repository = pelteVoRepository;
    }

    @Override
    public final void accept(Object obj) {
        String it = (String) obj;
        PelteVoStatus latestValue = (PelteVoStatus) this.repository.secureStorage.read(PelteVoStatus.class, ".guardian_mode_status");
        if (latestValue != null) {
            this.repository.statusSubject.set(latestValue);
        }
    }
}
