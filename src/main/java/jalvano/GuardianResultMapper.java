package jalvano;

/**
 * The guardian mode success consumer of this package under the name its callers here use; every case is jalvano.SystemSettingsHandler's.
 */
public final class GuardianResultMapper extends jalvano.SystemSettingsHandler {
    public GuardianResultMapper(PelteVoRepository controller, int kind) {
        super(controller, kind);
    }
}
