/*
 * Binds the security settings screen from an already inflated SecuritySettingsView. bind checks
 * eleven children in a fixed order and turns the two toggle children into nested PelteVoBinding
 * and WauaToggleBinding instances. The binding it returns keeps only the two headers, the schedule
 * view and those two nested bindings. A missing child aborts with a NullPointerException naming
 * the resource of the first one not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.compat.ViewFinder;

import com.prireto.jaguar.feature.peltevo.SecuritySettingsView;
import com.prireto.jaguar.feature.securitystatus.SecuritySettingsToggleView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

public final class SecuritySettingsBinding implements ViewBinding {
    public final SecuritySettingsView view;
    public final ConstraintLayout pelteVoDisabledNotificationsHeader;
    public final ConstraintLayout pelteVoEnabledNotificationsHeader;
    public final SecuritySettingsToggleView pelteVoScheduleView;
    public final PelteVoBinding pelteVoUserToggle;
    public final WauaToggleBinding wauaUserToggle;

    /**
     * Parameter names are shorter than the field names: disabledHeader fills
     * pelteVoDisabledNotificationsHeader, userToggle fills pelteVoUserToggle, and so on.
     */
    public SecuritySettingsBinding(SecuritySettingsView view, ConstraintLayout disabledHeader, ConstraintLayout enabledHeader, SecuritySettingsToggleView scheduleView, PelteVoBinding userToggle, WauaToggleBinding wauaToggle) {
        this.view = view;
        this.pelteVoDisabledNotificationsHeader = disabledHeader;
        this.pelteVoEnabledNotificationsHeader = enabledHeader;
        this.pelteVoScheduleView = scheduleView;
        this.pelteVoUserToggle = userToggle;
        this.wauaUserToggle = wauaToggle;
    }

    /**
     * id is reassigned before every lookup, so the error names the view that failed. For example,
     * if the first nine children exist but pelteVo_userToggle does not, the message ends with that
     * id's resource name.
     */
    public static SecuritySettingsBinding bind(View view) {
        int id = R.id.pelteVo_disabledNotificationsHeader;
        ConstraintLayout disabledHeader = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.pelteVo_disabledNotificationsHeader);
        if (disabledHeader != null) {
            id = R.id.pelteVo_enabledNotificationsHeader;
            ConstraintLayout enabledHeader = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.pelteVo_enabledNotificationsHeader);
            if (enabledHeader != null) {
                id = R.id.pelteVo_headerContainer;
                // The header container, chevron, warning image, title layout, subtitle and title
                // text are only checked for presence; they are not stored in the binding.
                FrameLayout headerContainer = (FrameLayout) ViewFinder.findChildViewById(view, R.id.pelteVo_headerContainer);
                if (headerContainer != null) {
                    id = R.id.pelteVo_imageView_headerChevron;
                    ImageView headerChevron = (ImageView) ViewFinder.findChildViewById(view, R.id.pelteVo_imageView_headerChevron);
                    if (headerChevron != null) {
                        id = R.id.pelteVo_imageView_warning;
                        ImageView warning = (ImageView) ViewFinder.findChildViewById(view, R.id.pelteVo_imageView_warning);
                        if (warning != null) {
                            id = R.id.pelteVo_layout_title;
                            ConstraintLayout layoutTitle = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.pelteVo_layout_title);
                            if (layoutTitle != null) {
                                id = R.id.pelteVo_scheduleView;
                                SecuritySettingsToggleView scheduleView = (SecuritySettingsToggleView) ViewFinder.findChildViewById(view, R.id.pelteVo_scheduleView);
                                if (scheduleView != null) {
                                    id = R.id.pelteVo_textView_headerSubtitle;
                                    TextView headerSubtitle = (TextView) ViewFinder.findChildViewById(view, R.id.pelteVo_textView_headerSubtitle);
                                    if (headerSubtitle != null) {
                                        id = R.id.pelteVo_textView_headerTitle;
                                        TextView headerTitle = (TextView) ViewFinder.findChildViewById(view, R.id.pelteVo_textView_headerTitle);
                                        if (headerTitle != null) {
                                            id = R.id.pelteVo_userToggle;
                                            View userToggle = ViewFinder.findChildViewById(view, R.id.pelteVo_userToggle);
                                            if (userToggle != null) {
                                                // The nested bind runs before the waua toggle is
                                                // looked up, so an error inside bindPelteVo is
                                                // raised before a missing waua_userToggle could be
                                                // reported.
                                                PelteVoBinding userToggleBinding = PelteVoBinding.bindPelteVo(userToggle);
                                                id = R.id.waua_userToggle;
                                                View wauaToggle = ViewFinder.findChildViewById(view, R.id.waua_userToggle);
                                                if (wauaToggle != null) {
                                                    WauaToggleBinding wauaToggleBinding = WauaToggleBinding.bind(wauaToggle);
                                                    // The root cast throws ClassCastException if view is
                                                    // not a SecuritySettingsView.
                                                    return new SecuritySettingsBinding((SecuritySettingsView) view, disabledHeader, enabledHeader, scheduleView, userToggleBinding, wauaToggleBinding);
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
        // Reached only when a lookup returned null; getResourceName turns the last attempted id
        // into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.view;
    }
}
