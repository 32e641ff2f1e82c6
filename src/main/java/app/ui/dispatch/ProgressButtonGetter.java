/*
 * Function that returns the inflated binding of the given ProgressButton. It reads the binding
 * again on each call and throws IllegalArgumentException when there is none.
 */
package app.ui.dispatch;

import y4.ProgressButtonBinding;

import com.prireto.core.style.views.ProgressButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgressButtonGetter extends Lambda implements Function0 {
    public final ProgressButton button;

    public ProgressButtonGetter(ProgressButton progressButton) {
        super(0);
        this.button = progressButton;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ProgressButtonBinding binding = this.button.getInflatedBinding();
        // Callers get either a binding or an exception, never null.
        if (binding == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return binding;
    }
}
