package app.di5;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Has no members of its own; it only supplies a ViewBinding type.
 */
public final class NoOpBinding implements ViewBinding {
    // No layout stands behind this binding, so there is no root view.
    @Override
    public View getRoot() {
        return null;
    }
}
