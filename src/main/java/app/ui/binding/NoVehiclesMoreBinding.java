/*
 * Binds the more menu shown when there are no vehicles: a NoVehiclesMoreView root holding link
 * rows, a scroll view, a version number block, seven separators and a placeholder. bind looks up
 * every required child in a fixed order and throws on the first that is missing. It keeps seven
 * link rows in fields, and the other children only have to be present.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.feature.main.novehicles.NoVehiclesMoreView;
import com.prireto.jaguar.feature.more.MoreLinkView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

public final class NoVehiclesMoreBinding implements ViewBinding {
    @NonNull
    public final NoVehiclesMoreView key;
    /**
     * The account row; the next slots hold app settings (subtitle), handbook (title), feedback
     * (until) and licences (progressBar).
     */
    @NonNull
    public final MoreLinkView value;
    @NonNull
    public final MoreLinkView subtitle;
    @NonNull
    public final MoreLinkView title;
    @NonNull
    public final MoreLinkView until;
    @NonNull
    public final MoreLinkView progressBar;
    @NonNull
    public final MoreLinkView privacyLink;
    @NonNull
    public final MoreLinkView termsLink;
    
    /**
     * Filled only from bind in the shown code; each argument is stored as given, with no further
     * lookup.
     */
    public NoVehiclesMoreBinding(@NonNull final NoVehiclesMoreView key, @NonNull final MoreLinkView value, @NonNull final MoreLinkView subtitle, @NonNull final MoreLinkView title, @NonNull final MoreLinkView until, @NonNull final MoreLinkView progressBar, @NonNull final MoreLinkView privacyLink, @NonNull final MoreLinkView termsLink, @NonNull final View view) {
        this.key = key;
        this.value = value;
        this.subtitle = subtitle;
        this.title = title;
        this.until = until;
        this.progressBar = progressBar;
        this.privacyLink = privacyLink;
        this.termsLink = termsLink;
    }
    
    @NonNull
    public static NoVehiclesMoreBinding bind(@NonNull final View view) {
        // n always holds the id of the lookup about to run, so when a lookup fails, the throw at
        // the end names that child.
        int n = R.id.noVehicle_more_accountView;
        final MoreLinkView moreLinkView = ViewBindings.findChildViewById(view, R.id.noVehicle_more_accountView);
        if (moreLinkView != null) {
            n = R.id.noVehicle_more_appSettingView;
            final MoreLinkView moreLinkView2 = ViewBindings.findChildViewById(view, R.id.noVehicle_more_appSettingView);
            if (moreLinkView2 != null) {
                n = R.id.noVehicle_more_handbook;
                final MoreLinkView moreLinkView3 = ViewBindings.findChildViewById(view, R.id.noVehicle_more_handbook);
                if (moreLinkView3 != null) {
                    n = R.id.noVehicle_more_openFeedbackView;
                    final MoreLinkView moreLinkView4 = ViewBindings.findChildViewById(view, R.id.noVehicle_more_openFeedbackView);
                    if (moreLinkView4 != null) {
                        n = R.id.noVehicle_more_openLicencesView;
                        final MoreLinkView moreLinkView5 = ViewBindings.findChildViewById(view, R.id.noVehicle_more_openLicencesView);
                        if (moreLinkView5 != null) {
                            n = R.id.noVehicle_more_privacyView;
                            final MoreLinkView moreLinkView6 = ViewBindings.findChildViewById(view, R.id.noVehicle_more_privacyView);
                            if (moreLinkView6 != null) {
                                n = R.id.noVehicle_more_scrollView;
                                // The scroll view only has to exist; it is not kept.
                                if ((NestedScrollView)ViewBindings.findChildViewById(view, R.id.noVehicle_more_scrollView) != null) {
                                    n = R.id.noVehicle_more_termsAndConditionsView;
                                    final MoreLinkView moreLinkView7 = ViewBindings.findChildViewById(view, R.id.noVehicle_more_termsAndConditionsView);
                                    if (moreLinkView7 != null) {
                                        n = R.id.noVehicle_more_versionNumberView;
                                        final View view2 = ViewBindings.findChildViewById(view, R.id.noVehicle_more_versionNumberView);
                                        if (view2 != null) {
                                            VersionInfoBinding.bind(view2);
                                            n = R.id.separator_1;
                                            // The seven separators and the white placeholder are
                                            // checked for presence one by one; only separator_3 is
                                            // also passed to the constructor.
                                            if (ViewBindings.findChildViewById(view, R.id.separator_1) != null) {
                                                n = R.id.separator_2;
                                                if (ViewBindings.findChildViewById(view, R.id.separator_2) != null) {
                                                    n = R.id.separator_3;
                                                    final View view3 = ViewBindings.findChildViewById(view, R.id.separator_3);
                                                    if (view3 != null) {
                                                        n = R.id.separator_4;
                                                        if (ViewBindings.findChildViewById(view, R.id.separator_4) != null) {
                                                            n = R.id.separator_5;
                                                            if (ViewBindings.findChildViewById(view, R.id.separator_5) != null) {
                                                                n = R.id.separator_6;
                                                                if (ViewBindings.findChildViewById(view, R.id.separator_6) != null) {
                                                                    n = R.id.separator_7;
                                                                    if (ViewBindings.findChildViewById(view, R.id.separator_7) != null) {
                                                                        n = R.id.white_placeholder;
                                                                        if (ViewBindings.findChildViewById(view, R.id.white_placeholder) != null) {
                                                                            // Argument order sets the fields: account, app
                                                                            // setting, handbook, feedback, licences, privacy and
                                                                            // terms, then separator_3. The root is cast to
                                                                            // NoVehiclesMoreView, which throws
                                                                            // ClassCastException for any other root type.
                                                                            return new NoVehiclesMoreBinding((NoVehiclesMoreView)view, moreLinkView, moreLinkView2, moreLinkView3, moreLinkView4, moreLinkView5, moreLinkView6, moreLinkView7, view3);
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
        }
        // Example: if every child exists except separator_5, n was set to separator_5 just before
        // the failing lookup, so the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }
    
    @NonNull
    @Override
    public final View getRoot() {
        // The root view that was passed to bind.
        return this.key;
    }
}
