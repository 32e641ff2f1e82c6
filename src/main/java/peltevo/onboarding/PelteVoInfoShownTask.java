/*
 * Copies the stored guardian-mode-information-shown flag into the store's infoShownState. When
 * storage holds no value the state keeps whatever it had, so a missing key never resets it to
 * false.
 */
package peltevo.onboarding;

import kotlin.Unit;

import qg.a_2;

import rg.k_2;

public final class PelteVoInfoShownTask extends k_2 implements a_2 {
    public final PelteVoInformationStore store;

    public PelteVoInfoShownTask(PelteVoInformationStore store) {
        super(0);
        this.store = store;
    }

    @Override
    public final Object f() {
        PelteVoInformationStore field = store;
        Boolean shown = (Boolean)field.secureStorage.read(Boolean.class, ".guardian_mode_information_shown");
        if (shown != null) {
            boolean booleanValue = shown;
            field.infoShownState.onNext(booleanValue);
        }
        return Unit.INSTANCE;
    }
}
