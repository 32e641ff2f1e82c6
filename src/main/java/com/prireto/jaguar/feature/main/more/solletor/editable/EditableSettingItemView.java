/*
 * Base row for an editable vehicle setting: after inflation it gathers its child views into a
 * binding, and its presenter then drives it through the EditableSettingView callbacks.
 * showUpdating and showIdle switch the row between a busy look and an idle look. The busy look has
 * the progress bar, a grey background and the updating text. The idle look has the subtitle from
 * getSubtitleResId, a white background and the active text colour. Subclasses supply the
 * presenter, the subtitle resource and the error display. onRetry and refresh re-attach or restart
 * that presenter, and onStop and dismissAlert stop or detach it.
 */
package com.prireto.jaguar.feature.main.more.solletor.editable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.compat.ViewFinder;

import app.ui.binding.ProgressFrameBinding;

import app.ui.base.LifecycleConstraintLayout;

/**
 * Abstract base class for editable setting item view.
 * Displays an item view and contains a list of operations that can be
 * executed on the view, including showing updates, dismissing alert, and getting info from
 * the presenter.
 */
public abstract class EditableSettingItemView extends LifecycleConstraintLayout
    implements EditableSettingPresenter.EditableSettingView {

    /**
     * View binding for the item layout.
     */
    public ProgressFrameBinding binding;

    public EditableSettingItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Final, so every subclass uses the same lookup; binding stays null until this finishes, so
     * the callbacks below expect inflation to be complete.
     */
    @Override public final void onFinishInflate() {
        super.onFinishInflate();
        // Looks up the item's child views and fails on the first one that is missing.
        int id = R.id.solleTor_editable_item_text_layout;
        LinearLayout textLayout = (LinearLayout) ViewFinder.findChildViewById(this, id);
        if (textLayout != null) {
            id = R.id.solleTor_editable_progressBar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(this, id);
            if (progressBar != null) {
                id = R.id.solleTor_editable_textView_subtitle;
                TextView subtitle = (TextView) ViewFinder.findChildViewById(this, id);
                if (subtitle != null) {
                    id = R.id.solleTor_editable_textView_title;
                    TextView title = (TextView) ViewFinder.findChildViewById(this, id);
                    if (title != null) {
                        id = R.id.solleTor_editable_view_chevron;
                        ImageView chevron = (ImageView) ViewFinder.findChildViewById(this, id);
                        if (chevron != null) {
                            binding = new ProgressFrameBinding(this, textLayout, progressBar,
                                subtitle, title, chevron);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the last tried id into a
        // readable name for the message.
        String resourceName = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Abstract methods which must be overridden for class-specific operations.
    public abstract EditableSettingPresenter getPresenter();
    /**
     * String resource that showIdle and onRetry put into the subtitle text.
     */
    public abstract int getSubtitleResId();

    /**
     * Re-attaches this row to the presenter, which in both subclasses starts the title
     * subscription again, and then restores the idle subtitle text.
     */
    @Override public final void onRetry() {
        getPresenter().attachView(this);
        ((TextView) binding.contentA).setText(getSubtitleResId());
    }

    @Override public final void refresh() {
        // Stops the current update and error subscriptions before onStart subscribes again.
        getPresenter().onStop();
        getPresenter().onStart(this);
    }

    /**
     * contentC is set to GONE here and the progress bar to VISIBLE; showIdle makes the bar
     * INVISIBLE instead, so the bar keeps its layout space while idle and contentC does not while
     * updating.
     */
    @Override public final void showUpdating() {
        binding.contentC.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        ((TextView) binding.contentA).setText(R.string.change_nickname_updating);

        setBackgroundResource(R.color.vehicle_settings_row_background);
        ((TextView) binding.contentA).setTextColor(
            ContextCompat.getColor(getContext(), R.color.vehicle_settings_subtitle_color));
    }

    @Override public final void setTitle(String title) {
        ((TextView) binding.contentB).setText(title);
    }

    /**
     * Reverses showUpdating; the subtitle text comes from getSubtitleResId, so each subclass shows
     * its own prompt.
     */
    @Override public final void showIdle() {
        binding.contentC.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.INVISIBLE);
        ((TextView) binding.contentA).setText(getSubtitleResId());

        setBackgroundResource(R.color.white);
        ((TextView) binding.contentA).setTextColor(
            ContextCompat.getColor(getContext(), R.color.fontActiveColor));
    }

    /**
     * Forwards to the presenter's onStop, the same call refresh makes before restarting.
     */
    public final void onStop() {
        getPresenter().onStop();
    }

    /**
     * Detaches this view from the presenter; both subclasses call this first and then close their
     * own dialog.
     */
    @Override public void dismissAlert() {
        getPresenter().detachView();
    }
}
