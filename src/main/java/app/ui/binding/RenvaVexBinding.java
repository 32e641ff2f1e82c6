/*
 * Holds either the remote warnings panel or the journeys filter layout in one class, chosen by
 * variant. bind finds six children of a RenvaVexView, wraps the progress child in its own nested
 * binding and returns variant 2. The seven-argument constructor builds variant 1 for the journeys
 * filter. That layout's typed getters cast the shared fields back to its classes. In both
 * constructors, content is an alias for scrollView.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.compat.ViewFinder;

import com.prireto.jaguar.feature.main.remotefunction.warnings.RenvaVexView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

public final class RenvaVexBinding implements ViewBinding {
    // Selects which layout this binding was created for.
    public final int variant;
    public final ViewGroup root;
    public final View warningImage;
    public final Object animatedPanel;
    public final View acceptButton;
    public final ViewGroup recyclerView;
    public final View scrollView;
    public final Object progressBinding;
    // The warnings content under the name the visibility consumer reads it by.
    public final View content;

    /**
     * This general constructor serves variants 0 and 2: getRoot casts root to LinearLayout for 0
     * and to RenvaVexView for 2.
     */
    public RenvaVexBinding(ViewGroup root, View warningImage, Object animatedPanel, View acceptButton, ViewGroup recyclerView, View scrollView, Object progressBinding, int variant) {
        this.variant = variant;
        this.root = root;
        this.warningImage = warningImage;
        this.animatedPanel = animatedPanel;
        this.acceptButton = acceptButton;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.progressBinding = progressBinding;
        this.content = this.scrollView;
    }

    /**
     * Variant 1 stores its RelativeLayout root in warningImage, not root; root holds the "from"
     * date picker instead. That is why getRoot returns warningImage for this variant.
     */
    public RenvaVexBinding(RelativeLayout warningImage, ToolbarBinding animatedPanel, Button acceptButton, LinearLayout root, LinearLayout recyclerView, TextView scrollView, TextView progressBinding) {
        this.variant = 1;
        this.warningImage = warningImage;
        this.animatedPanel = animatedPanel;
        this.acceptButton = acceptButton;
        this.root = root;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.progressBinding = progressBinding;
        // For this variant, content is the "from" label TextView.
        this.content = this.scrollView;
    }

    // The journeys filter layout's views under the names that screen reads them by.
    public final ToolbarBinding getToolbarHost() {
        return (ToolbarBinding) this.animatedPanel;
    }

    /**
     * These casts match the classes taken by the variant-1 constructor; in other variants the same
     * fields hold other types.
     */
    public final Button getJourneysFilterButtonApply() {
        return (Button) this.acceptButton;
    }

    public final LinearLayout getJourneysFilterDatePickerFrom() {
        return (LinearLayout) this.root;
    }

    /**
     * In variant 1, recyclerView holds the "to" date picker LinearLayout.
     */
    public final LinearLayout getJourneysFilterDatePickerTo() {
        return (LinearLayout) this.recyclerView;
    }

    /**
     * In variant 1, scrollView and progressBinding hold the two label TextViews.
     */
    public final TextView getFromLabel() {
        return (TextView) this.scrollView;
    }

    public final TextView getToLabel() {
        return (TextView) this.progressBinding;
    }

    /**
     * Looks up each required child in order and stops at the first missing one. id always holds
     * the ID being searched, so the exception names exactly that view. view must be a
     * RenvaVexView or the final cast throws.
     */
    public static RenvaVexBinding bind(View view) {
        int id = R.id.arabic_remote_warning_image;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.arabic_remote_warning_image);
        if (imageView != null) {
            id = R.id.remoteWarning_btnAnimatedPanel;
            // The animated panel is kept as a plain View with no cast, so any class is accepted.
            View animatedPanel = ViewFinder.findChildViewById(view, R.id.remoteWarning_btnAnimatedPanel);
            if (animatedPanel != null) {
                id = R.id.remoteWarning_button_accept;
                Button button = (Button) ViewFinder.findChildViewById(view, R.id.remoteWarning_button_accept);
                if (button != null) {
                    id = R.id.remoteWarning_recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.remoteWarning_recyclerView);
                    if (recyclerView != null) {
                        id = R.id.remoteWarning_scrollView;
                        ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(view, R.id.remoteWarning_scrollView);
                        if (scrollView != null) {
                            id = R.id.remoteWarning_viewGroup_progress;
                            View progressView = ViewFinder.findChildViewById(view, R.id.remoteWarning_viewGroup_progress);
                            if (progressView != null) {
                                // The progress child is bound by TransportModeToggleBinding, so a
                                // failure inside that nested bind is raised from there, not as
                                // this method's missing-view exception.
                                TransportModeToggleBinding progressBinding = TransportModeToggleBinding.bindTransportModeToggle(progressView);
                                // Variant 2 makes getRoot return root cast to RenvaVexView.
                                return new RenvaVexBinding((RenvaVexView) view, imageView, animatedPanel, button, recyclerView, scrollView, progressBinding, 2);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        // Case 1 returns warningImage because the variant-1 constructor puts the root layout
        // there.
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.root;
            case 1:
                return (RelativeLayout) this.warningImage;
            default:
                return (RenvaVexView) this.root;
        }
    }
}
