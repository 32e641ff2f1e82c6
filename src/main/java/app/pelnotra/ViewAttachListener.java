package app.pelnotra;

import android.view.View;

/**
 * Told when a window's root view is attached (added is true) or detached.
 */
public interface ViewAttachListener {
    void onViewChanged(View view, boolean added);
}
