package jalvano;

/**
 * The guardian mode settings success consumer of this package under the name its callers here use; every case is jalvano.UserSettingsHandler's.
 */
public final class GuardianResponseFunction extends jalvano.UserSettingsHandler {
    public GuardianResponseFunction(PelteVoRepository controller, int kind) {
        super(controller, kind);
    }
}
