/*
 * An invisible view that shows an AlertDialog when long-clicked. It builds the dialog from a
 * layout supplied by a subclass, and dismisses and forgets the dialog when it leaves its window.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import rg.i;

public abstract class DialogHostView extends View {
    public AlertDialog dialog;

    public DialogHostView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        i.e(context, "context");
        setClickable(false);
        // 8 is View.GONE, so the host takes no space in the layout.
        setVisibility(8);
        setLongClickable(false);
    }

    /**
     * Layout resource id that the long-click listener passes to AlertDialog.Builder.setView.
     */
    public abstract int getDialogLayout();

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Clearing the field makes the next long click build a fresh dialog after the view is
        // reattached.
        dialog = null;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        setOnLongClickListener(new DialogLongClickListener(this));
    }
}
