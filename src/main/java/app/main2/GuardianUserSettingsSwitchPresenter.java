/*
 * Returns the PIN repository's observed PIN stream as this loader's getMaybe result, with no
 * mapping, filtering or other step in between.
 */
package app.main2;

@cg.b_2
public final class GuardianUserSettingsSwitchPresenter extends app.loader.LoaderManager {

    public final app.biometrics3.PinRepository pinRepository;

    public GuardianUserSettingsSwitchPresenter(app.biometrics3.PinRepository pinRepository) {
        rg.i.e(pinRepository, "pinRepository");
        this.pinRepository = pinRepository;
    }

    @Override
    public final io.reactivex.i<String> getMaybe() {
       return pinRepository.observePin();
    }
}
