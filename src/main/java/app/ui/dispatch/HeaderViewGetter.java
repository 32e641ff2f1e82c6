/*
 * Function that returns the inflated binding of the given HeaderWithActionView. It fetches the
 * binding on every call and throws IllegalArgumentException when the view has none.
 */
package app.ui.dispatch;

import y4.HeaderWithActionBinding;

import com.prireto.core.style.views.HeaderWithActionView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HeaderViewGetter extends Lambda implements Function0 {
    public final HeaderWithActionView view;

    public HeaderViewGetter(HeaderWithActionView headerWithActionView) {
        super(0);
        this.view = headerWithActionView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        HeaderWithActionBinding binding = this.view.getInflatedBinding();
        // Callers receive either the binding or an exception, never null.
        if (binding == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return binding;
    }
}
