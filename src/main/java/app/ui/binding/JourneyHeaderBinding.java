/*
 * Pairs a JourneyHeaderView root with a title TextView; getRoot returns the header view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.prireto.jaguar.feature.main.journeys.list.JourneyHeaderView;

public final class JourneyHeaderBinding implements ViewBinding {
    public final JourneyHeaderView header;
    public final TextView title;

    /**
     * No lookup happens here: both views come from the caller already resolved.
     */
    public JourneyHeaderBinding(JourneyHeaderView header, TextView title) {
        this.header = header;
        this.title = title;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.header;
    }
}
