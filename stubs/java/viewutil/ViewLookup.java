// Stand-in: androidx.viewbinding.ViewBindings under a renamed name (view-binding runtime, not
// served here); hands on to the androidx.viewbinding.ViewBindings stand-in.
package viewutil;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** The same lookup under the second name some screens call it by. */
    public static <T extends View> T findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
