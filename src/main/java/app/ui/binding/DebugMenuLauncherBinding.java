/*
 * Wraps a DebugMenuLauncherView that serves as its own root, so getRoot hands back the stored view
 * itself.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.prireto.jaguar.feature.debug.DebugMenuLauncherView;

public final class DebugMenuLauncherBinding implements ViewBinding {
    @NonNull
    public final DebugMenuLauncherView key;
    
    @NonNull
    @Override
    public final View getRoot() {
        return this.key;
    }
    
    public DebugMenuLauncherBinding(@NonNull final DebugMenuLauncherView key) {
        this.key = key;
    }
}
