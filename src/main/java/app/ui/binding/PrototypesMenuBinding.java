/*
 * Pairs a PrototypesMenuView, which serves as the root, with one Button; callers supply both to
 * the constructor, since no lookup by id happens here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import com.prireto.jaguar.feature.prototypes.PrototypesMenuView;

public final class PrototypesMenuBinding implements ViewBinding {
    public final Button button;
    public final PrototypesMenuView prototypesMenuView;

    public PrototypesMenuBinding(PrototypesMenuView prototypesMenuView, Button button) {
        this.prototypesMenuView = prototypesMenuView;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return this.prototypesMenuView;
    }
}
