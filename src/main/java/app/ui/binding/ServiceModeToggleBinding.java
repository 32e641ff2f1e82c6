/*
 * Wraps a single ServiceModeToggleView as a ViewBinding whose root is that view itself; no child
 * views are looked up.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.prireto.jaguar.feature.main.more.solletor.toggle.ServiceModeToggleView;

public final class ServiceModeToggleBinding implements ViewBinding {
    public final ServiceModeToggleView toggleView;

    public ServiceModeToggleBinding(ServiceModeToggleView toggleView) {
        this.toggleView = toggleView;
    }

    @Override
    public View getRoot() {
        return toggleView;
    }
}
