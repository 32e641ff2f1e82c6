/*
 * Guards a switch toggle against leaving both push and SMS off. Kind 0 checks the push switch, and
 * any other kind checks the SMS switch. A blocked toggle resets that switch to its initial value,
 * shows the conflict error, then throws.
 */
package peltevo.settings.consumers;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class SwitchGuardConsumer implements Consumer {
    // selects which of the two callbacks this instance runs
    public final int kind;
    public final PelteVoPresenter.PelteVoView view;

    public SwitchGuardConsumer(PelteVoPresenter.PelteVoView pelteVoView, int i) {
        this.kind = i;
        this.view = pelteVoView;
    }

    @Override
    public final void accept(Object obj) {
        // Every throw in this block, including the conflict Throwable and any ClassCastException
        // or NullPointerException from the casts and checks, is caught below and rethrown
        // unchanged.
        try {
            // z stays true, blocking the toggle, unless enabled is set or the initial settings had
            // both push and SMS on. Example: enabled is false, push was on and SMS was off, so z
            // stays true and the push switch is reset to on.
            boolean z = true;
            switch (this.kind) {
                case 0:
                    PelteVoPresenter.PelteVoView view = this.view;
                    PelteVoPresenter.PelteVoSettings pelteVoSettings = (PelteVoPresenter.PelteVoSettings) obj;
                    Intrinsics.checkNotNullParameter(view, "$view");
                    if (pelteVoSettings.enabled || (pelteVoSettings.initialUserSettings.getPush() && pelteVoSettings.initialUserSettings.getSms())) {
                        z = false;
                    }
                    if (z) {
                        view.setPushSwitchChecked(pelteVoSettings.initialUserSettings.getPush());
                        view.showConflictError();
                        throw new Throwable("You can't toggle both switches off!");
                    }
                    return;
                default:
                    PelteVoPresenter.PelteVoView view2 = this.view;
                    PelteVoPresenter.PelteVoSettings pelteVoSettings2 = (PelteVoPresenter.PelteVoSettings) obj;
                    Intrinsics.checkNotNullParameter(view2, "$view");
                    if (pelteVoSettings2.enabled || (pelteVoSettings2.initialUserSettings.getPush() && pelteVoSettings2.initialUserSettings.getSms())) {
                        z = false;
                    }
                    if (z) {
                        view2.setSmsSwitchChecked(pelteVoSettings2.initialUserSettings.getSms());
                        view2.showConflictError();
                        throw new Throwable("You can't toggle both switches off!");
                    }
                    return;
            }
        } catch (Throwable throwable) {
            // The generic cast in rethrowUnchecked is erased, so the original Throwable leaves
            // accept as it is, even though accept declares no checked exception. This throw
            // statement never completes.
            throw rethrowUnchecked(throwable);
        }
    }

    // throws any Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
