/*
 * Function that returns the inflated binding of the given toolbar view. It looks the binding up on
 * every call and throws IllegalArgumentException when it is absent.
 */
package app.ui.dispatch;

import y4.JlrToolbarBinding;

import com.prireto.core.style.views.JLRToolbarView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToolbarGetter extends Lambda implements Function0 {
    public final JLRToolbarView view;

    public ToolbarGetter(JLRToolbarView jLRToolbarView) {
        super(0);
        this.view = jLRToolbarView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        JlrToolbarBinding binding = this.view.getInflatedBinding();
        // A missing binding never reaches the caller as null; it becomes the exception here.
        if (binding == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return binding;
    }
}
