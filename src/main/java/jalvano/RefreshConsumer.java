/*
 * Ignores the emitted String and, on every emission, reloads the repository's alarms through the
 * static PelteVoRepository.loadAlarms.
 */
package jalvano;

import io.reactivex.functions.Consumer;

public final class RefreshConsumer<T> implements Consumer<String> {
    public final PelteVoRepository repository;

    public RefreshConsumer(PelteVoRepository pelteVoRepository) {
        this.repository = pelteVoRepository;
    }

    @Override
    public final void accept(String str) {
        PelteVoRepository.loadAlarms(this.repository);
    }
}
