package securitystatus;

import com.prireto.jaguar.feature.securitystatus.SecuritySettingsToggleView;

import databinding.ViewSecuritySettingsToggleBinding;

import qg.Function0;

import rg.Lambda;

/**
 * Returns the binding of the toggle view and fails when it has not been set.
 */
public final class ToggleViewStateGetter extends Lambda implements Function0 {

    public final SecuritySettingsToggleView view;

    public ToggleViewStateGetter(SecuritySettingsToggleView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // The binding is read when invoked, not at construction, so one set later is seen; a null
        // binding throws instead of returning null.
        ViewSecuritySettingsToggleBinding binding = view.getViewBinding();
        if (binding != null) {
            return binding;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }
}
