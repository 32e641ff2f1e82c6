/*
 * Builds this card's binding from an inflated PelteVoToggleView by looking up sixteen children by
 * id, in a fixed order, and stopping at the first one that is absent. Thirteen of them are stored
 * in fields; the information icon, the subtitles layout and the main group must exist but are not
 * kept. The root is cast and stored as pelteVoToggleView, and getRoot returns it. The constructor
 * is public, so a caller that already holds the views can build a binding without any lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import app.compat.ViewFinder;

import com.prireto.jaguar.feature.peltevo.PelteVoToggleView;
import com.prireto.jaguar.widget.JlrSwitchCompat;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

/**
 * Holds the guardian mode card views, with the PelteVoToggleView as root. detailsGroup is a
 * ConstraintLayout Group, so a visibility change on it applies to every view it references.
 */
public final class PelteVoBinding implements ViewBinding {
    /**
     * The root, typed as PelteVoToggleView; it is the view passed to bindPelteVo, not a child
     * found by id.
     */
    public final PelteVoToggleView pelteVoToggleView;
    public final Group pelteVoDetails;
    /**
     * Typed only as View, so callers get no widget-specific methods from it; the main background
     * and separator fields are typed the same way.
     */
    public final View pelteVoDetailsBackground;
    public final ImageView pelteVoImageViewChevron;
    /**
     * Stored from the pelteVo_imageView_shield lookup; the constructor receives it as
     * imageViewShield.
     */
    public final ImageView shieldView;
    public final View pelteVoMainBackground;
    public final View pelteVoSeparator;
    public final JlrSwitchCompat pelteVoSwitch;
    public final TextView pelteVoTextViewStatusUnknown;
    public final TextView pelteVoTextViewSubtitle;
    /**
     * Stored from the pelteVo_textView_title lookup; unlike most fields here it lacks the pelteVo
     * prefix, and the constructor receives it as textViewTitle.
     */
    public final TextView titleView;
    public final TextView pelteVoTextViewUntil;
    public final TextView pelteVoTextViewUpdating;
    /**
     * Found last, so its absence is reported only after all fifteen other children were found.
     */
    public final ProgressBar pelteVoToggleProgressBar;

    public static PelteVoBinding bindPelteVo(View view) {
        // id is set to each resource id just before its lookup, so the exception at the end names
        // the first absent child; with the separator absent, for example, id holds
        // pelteVo_separator when the chain falls through, and earlier children such as the shield
        // have already been found.
        int id = R.id.pelteVo_details;
        Group details = ViewFinder.find(view, R.id.pelteVo_details);

        if (details != null) {
            id = R.id.pelteVo_details_background;
            View detailsBackground = ViewFinder.find(view, R.id.pelteVo_details_background);

            if (detailsBackground != null) {
                id = R.id.pelteVo_imageView_chevron;
                ImageView chevron = ViewFinder.find(view, R.id.pelteVo_imageView_chevron);

                if (chevron != null) {
                    id = R.id.pelteVo_imageView_informationIcon;
                    // Required for binding to succeed but not passed to the constructor.
                    ImageView informationIcon = ViewFinder.find(view, R.id.pelteVo_imageView_informationIcon);

                    if (informationIcon != null) {
                        id = R.id.pelteVo_imageView_shield;
                        ImageView shield = ViewFinder.find(view, R.id.pelteVo_imageView_shield);

                        if (shield != null) {
                            id = R.id.pelteVo_layout_subtitles;
                            // Also required but not stored; a layout without this child fails
                            // binding even though the binding exposes no field for it.
                            RelativeLayout subtitles = ViewFinder.find(view, R.id.pelteVo_layout_subtitles);

                            if (subtitles != null) {
                                id = R.id.pelteVo_main;
                                // Looked up as a Group like pelteVo_details, yet only checked for
                                // presence and not stored.
                                Group main = ViewFinder.find(view, R.id.pelteVo_main);

                                if (main != null) {
                                    id = R.id.pelteVo_main_background;
                                    View mainBackground = ViewFinder.find(view, R.id.pelteVo_main_background);

                                    if (mainBackground != null) {
                                        id = R.id.pelteVo_separator;
                                        View separator = ViewFinder.find(view, R.id.pelteVo_separator);

                                        if (separator != null) {
                                            id = R.id.pelteVo_switch;
                                            JlrSwitchCompat switchView = ViewFinder.find(view, R.id.pelteVo_switch);

                                            if (switchView != null) {
                                                id = R.id.pelteVo_textView_statusUnknown;
                                                TextView statusUnknown = ViewFinder.find(view, R.id.pelteVo_textView_statusUnknown);

                                                if (statusUnknown != null) {
                                                    id = R.id.pelteVo_textView_subtitle;
                                                    TextView subtitle = ViewFinder.find(view, R.id.pelteVo_textView_subtitle);

                                                    if (subtitle != null) {
                                                        id = R.id.pelteVo_textView_title;
                                                        TextView title = ViewFinder.find(view, R.id.pelteVo_textView_title);

                                                        if (title != null) {
                                                            id = R.id.pelteVo_textView_until;
                                                            TextView until = ViewFinder.find(view, R.id.pelteVo_textView_until);

                                                            if (until != null) {
                                                                id = R.id.pelteVo_textView_updating;
                                                                TextView updating = ViewFinder.find(view, R.id.pelteVo_textView_updating);

                                                                if (updating != null) {
                                                                    id = R.id.pelteVo_toggle_progressBar;
                                                                    ProgressBar progressBar = ViewFinder.find(view, R.id.pelteVo_toggle_progressBar);

                                                                    if (progressBar != null) {
                                                                        // Casting the root throws ClassCastException if it
                                                                        // is not a PelteVoToggleView. The arguments
                                                                        // follow the field order and skip the three views
                                                                        // that are not stored.
                                                                        return new PelteVoBinding((PelteVoToggleView) view, details, detailsBackground, chevron, shield, mainBackground, separator, switchView, statusUnknown, subtitle, title, until, updating, progressBar);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; in that case neither the root cast nor the
        // constructor runs.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Parameter names differ from the fields they fill: detailsGroup goes to pelteVoDetails,
     * imageViewShield to shieldView and textViewTitle to titleView, so match them by position
     * rather than by name.
     */
    public PelteVoBinding(PelteVoToggleView view, Group detailsGroup, View detailsGroupBackground, ImageView imageViewChevron, ImageView imageViewShield, View mainBackground, View separatorView, JlrSwitchCompat switchView, TextView textViewStatusUnknown, TextView textViewSubtitle, TextView textViewTitle, TextView textViewUntil, TextView textViewUpdating, ProgressBar toggleProgressBar) {
        this.pelteVoToggleView = view;
        this.pelteVoDetails = detailsGroup;
        this.pelteVoDetailsBackground = detailsGroupBackground;
        this.pelteVoImageViewChevron = imageViewChevron;
        this.shieldView = imageViewShield;
        this.pelteVoMainBackground = mainBackground;
        this.pelteVoSeparator = separatorView;
        this.pelteVoSwitch = switchView;
        this.pelteVoTextViewStatusUnknown = textViewStatusUnknown;
        this.pelteVoTextViewSubtitle = textViewSubtitle;
        this.titleView = textViewTitle;
        this.pelteVoTextViewUntil = textViewUntil;
        this.pelteVoTextViewUpdating = textViewUpdating;
        this.pelteVoToggleProgressBar = toggleProgressBar;
    }

    @Override
    public final View getRoot() {
        // Returns the same object that the root cast produced in bindPelteVo, or that a caller
        // passed to the constructor.
        return this.pelteVoToggleView;
    }
}
