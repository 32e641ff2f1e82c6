/*
 * Holds one of three status-bar layouts, each built by its own constructor. Variant 0 has phone
 * and tablet content inside a FrameLayout, variant 1 a space filler with nested bindings, and
 * variant 2 a row with progress and a toggle. The six shared fields take different classes per
 * constructor, so several are typed Object or View. statusBar and content are aliases for
 * container and subtitleText, used by the animation listener.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.prireto.jaguar.feature.main.statusbar.StatusBarSpaceFillerView;
import com.prireto.jaguar.feature.main.statusbar.normal.StatusBarRemoteProgressView;
import com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarContentView;
import com.prireto.jaguar.widget.JlrSwitchCompat;

public final class StatusBarBinding3 implements ViewBinding {
    // Selects which layout this binding was created for.
    public final int variant;
    public final View root;
    public final Object container;
    public final View progressBar;
    public final Object titleText;
    public final View subtitleText;
    public final View toggle;
    // The status bar parts under the names the animation listener reads them by.
    public final Object statusBar;
    public final View content;

    /**
     * Variant 1 maps by position, not by name. The space filler goes into progressBar, the nested
     * StatusBarBinding into container, and the temperature binding into titleText. The content
     * view goes into subtitleText and the remote progress view into toggle.
     */
    public StatusBarBinding3(View root, StatusBarSpaceFillerView spaceFiller, StatusBarBinding bg, ClimateTargetTemperatureBinding content, StatusBarContentView statusBarContent, StatusBarRemoteProgressView remoteProgress) {
        this.variant = 1;
        this.root = root;
        this.progressBar = spaceFiller;
        this.container = bg;
        this.titleText = content;
        this.subtitleText = statusBarContent;
        this.toggle = remoteProgress;
        this.statusBar = this.container;
        // For variant 1, content is therefore the StatusBarContentView and statusBar the nested
        // StatusBarBinding.
        this.content = this.subtitleText;
    }

    public StatusBarBinding3(FrameLayout container, LinearLayout phoneContent, TextView phoneText, Button phoneToggle, FrameLayout tabletContent, TextView tabletText) {
        this.variant = 0;
        this.root = container;
        this.container = phoneContent;
        this.titleText = phoneText;
        this.toggle = phoneToggle;
        // The tablet FrameLayout goes into progressBar and its text into subtitleText, so content
        // names the tablet text view.
        this.progressBar = tabletContent;
        this.subtitleText = tabletText;
        this.statusBar = this.container;
        this.content = this.subtitleText;
    }

    /**
     * Variant 2 is the only one whose arguments land in fields of matching names; the switch is
     * stored as toggle.
     */
    public StatusBarBinding3(View root, LinearLayout container, ProgressBar progressBar, JlrSwitchCompat toggle, TextView titleText, TextView subtitleText) {
        this.variant = 2;
        this.root = root;
        this.container = container;
        this.progressBar = progressBar;
        this.toggle = toggle;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusBar = this.container;
        this.content = this.subtitleText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Only variant 0 casts, and it requires a FrameLayout root; variants 1 and 2 return root
        // as given.
        switch (this.variant) {
            case 0:
                return (FrameLayout) this.root;
            case 1:
                return this.root;
            default:
                return this.root;
        }
    }
}
