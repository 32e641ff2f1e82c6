/*
 * Function that returns the inflated binding of the given CancelableDetailsView. It fetches the
 * binding again on every call and throws IllegalArgumentException when the view has none.
 */
package app.ui.dispatch;

import y4.CancelableDetailsBinding;

import com.prireto.core.style.views.CancelableDetailsView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DetailsViewGetter extends Lambda implements Function0 {
    public final CancelableDetailsView view;

    public DetailsViewGetter(CancelableDetailsView cancelableDetailsView) {
        super(0);
        this.view = cancelableDetailsView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CancelableDetailsBinding binding = this.view.getInflatedBinding();
        // Callers never receive null here; a missing binding becomes an exception.
        if (binding == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return binding;
    }
}
