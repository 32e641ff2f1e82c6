// Stand-in: cf.c_2, the shrunk name under which generated view bindings call
// androidx.viewbinding.ViewBindings.findChildViewById (o).
package cf;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class c_2 {
    private c_2() {
    }

    public static <T extends View> T o(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
