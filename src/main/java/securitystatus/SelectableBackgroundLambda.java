/*
 * Zero-argument function that resolves the theme's selectableItemBackground attribute and returns
 * its resource id boxed as an Integer.
 */
package securitystatus;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import qg.Function0;

import rg.Lambda;

/**
 * Resolves the resource id of the theme's selectable item background.
 */
public final class SelectableBackgroundLambda extends Lambda implements Function0 {

    public final Context context;

    public SelectableBackgroundLambda(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        TypedValue value = new TypedValue();
        Resources.Theme mActiveTheme = this.context.getTheme();
        int selectableId = android.R.attr.selectableItemBackground;
        // With resolveRefs set to true, attribute references are followed to a final value; if
        // nothing resolves, resourceId keeps its default of 0.
        mActiveTheme.resolveAttribute(selectableId, value, true);
        return value.resourceId;
    }
}
