package app.markets;

import melvinex.MelviNexRepository;

/**
 * The market and language configuration bundled with the app, read fresh on each execute.
 */
public final class MelviNexUseCase {
    public final MelviNexRepository repository;

    public MelviNexUseCase(MelviNexRepository repository) {
        this.repository = repository;
    }

    public final io.reactivex.internal.operators.single.t execute() {
        return this.repository.parseMarkets();
    }
}
