/*
 * accept ignores its value and reads PelteVoSystemSettings from the repository's secureStorage,
 * under the key SystemSettingsHandler kind 0 writes. A value that is found is pushed to
 * systemSettingsSubject.
 */
package jalvano;

import com.prireto.jaguar.api.peltevo.PelteVoSystemSettings;

/** Publishes the cached system settings, if any. */
public final class SystemSettingsLoader<T> implements io.reactivex.functions.Consumer {
    public final PelteVoRepository controller;

    public SystemSettingsLoader(PelteVoRepository controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object value) {
        PelteVoRepository pelteVoRepository = this.controller;
        PelteVoSystemSettings settings = (PelteVoSystemSettings) pelteVoRepository.secureStorage.load(
                PelteVoSystemSettings.class, ".guardian_mode_system_settings");
        // With nothing stored, nothing is pushed and no default is published.
        if (settings != null) {
            pelteVoRepository.systemSettingsSubject.accept(settings);
        }
    }
}
