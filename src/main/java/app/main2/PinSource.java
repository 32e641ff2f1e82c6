package app.main2;

import app.biometrics3.PinRepository;

/**
 * Emits the PIN each time a valid one is entered, as PinRepository.observePin filters it. Remote
 * commands and the walk-away unlock reset wait on it before they send.
 */
@cg.b_2
public final class PinSource extends app.loader.LoaderManager<String> {
    public final PinRepository pinRepository;

    public PinSource(PinRepository pinRepository) {
        rg.i.e(pinRepository, "pinRepository");
        this.pinRepository = pinRepository;
    }

    @Override
    public final io.reactivex.i<String> getMaybe() {
        return io.reactivex.i.of(this.pinRepository.observePin());
    }

    public final io.reactivex.i<String> observePin() {
        return getMaybe();
    }
}
