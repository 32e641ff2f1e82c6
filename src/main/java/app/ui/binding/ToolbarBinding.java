/*
 * Binds a toolbar layout by id, or wraps other layouts through a generic constructor, with variant
 * deciding how getRoot casts rootView. bindToolbar and bind produce variant 2 and require a
 * LinearLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.prireto.jaguar.feature.main.remotefunction.charge.ChargeView;
import com.prireto.jaguar.widget.JLRToolbar;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.compat.ViewFinder;

public final class ToolbarBinding implements ViewBinding {
    // Selects which layout this binding wraps; 2 is the toolbar layout.
    public final int variant;
    public final ViewGroup rootView;
    public final Object titleView;
    public final Object toolbar;

    public static ToolbarBinding bindToolbar(View view) {
        // If the toolbar is absent, id names it in the exception; if only the title is absent, id
        // has moved on to toolbar_textView_title.
        int id = R.id.toolbar;
        JLRToolbar toolbar = ViewFinder.find(view, R.id.toolbar);

        if (toolbar != null) {
            id = R.id.toolbar_textView_title;
            TextView titleView = ViewFinder.find(view, R.id.toolbar_textView_title);
            if (titleView != null) {
                // The root cast comes after both lookups, so a root that is not a LinearLayout
                // throws ClassCastException only when both children exist.
                return new ToolbarBinding((LinearLayout) view, toolbar, titleView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    // The toolbar under the name the web view screens read it by.
    public final Object toolbarView;

    /**
     * The generic form stores child as titleView and childBinding as toolbar, so here toolbar and
     * toolbarView hold a ViewBinding rather than a toolbar widget.
     */
    public ToolbarBinding(ViewGroup rootView, Object child, ViewBinding childBinding, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.titleView = child;
        this.toolbar = childBinding;
        this.toolbarView = this.toolbar;
    }

    public ToolbarBinding(LinearLayout rootView, JLRToolbar toolbar, TextView titleView) {
        this.variant = 2;
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.toolbarView = this.toolbar;
    }

    public final LinearLayout getLayout() {
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.rootView;
            default:
                return (LinearLayout) this.rootView;
        }
    }

    @Override
    public final View getRoot() {
        // Variant 1 casts to ChargeView; variants 0, 2 and all others go through getLayout, whose
        // branches both cast to LinearLayout.
        switch (this.variant) {
            case 0:
                return getLayout();
            case 1:
                return (ChargeView) this.rootView;
            default:
                return getLayout();
        }
    }

    /** The toolbar layout's binding under the name most screens call it by. */
    public static ToolbarBinding bind(View view) {
        return bindToolbar(view);
    }
}
