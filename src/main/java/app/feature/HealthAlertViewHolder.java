/*
 * Shows one health alert row. The constructor finds the row's child views by ID and wraps them,
 * together with the root, in a RemoteLockBinding. bind() then fills those views from a
 * HealthAlertDetails: the icon comes from the AlertDisplayContext, the title and subtitle come
 * from string resource IDs, and the TextView that receives the subtitle text also takes a color
 * derived from the alert level.
 */
package app.feature;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.RemoteLockBinding;
import com.prireto.jaguar.feature.health.HealthAlertDetails;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

public final class HealthAlertViewHolder extends HealthAlertAdapter.BaseViewHolder {

    public RemoteLockBinding binding;

    public HealthAlertViewHolder(View view) {
        super(view);
        // Lookups run in the order icon, tick, subtitle, title, and id2 always holds the ID being
        // looked up. On failure the exception therefore names the first missing view; for example,
        // a missing subtitle reports the resource name of healthInfo_textView_subtitle.
        int id2 = R.id.healthInfo_imageView_icon;
        ImageView imageView = (ImageView) cf.c_2.o(view, id2);
        if (imageView != null) {
            id2 = R.id.healthInfo_imageView_tick;
            ImageView imageView2 = (ImageView) cf.c_2.o(view, id2);
            if (imageView2 != null) {
                id2 = R.id.healthInfo_textView_subtitle;
                TextView textView = (TextView) cf.c_2.o(view, id2);
                if (textView != null) {
                    id2 = R.id.healthInfo_textView_title;
                    TextView textView2 = (TextView) cf.c_2.o(view, id2);
                    if (textView2 != null) {
                        // The root view itself must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        ConstraintLayout root = (ConstraintLayout) view;
                        binding = new RemoteLockBinding(root, imageView, imageView2, textView, textView2, 0);
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id2)));
    }

    @Override
    public final void bind(HealthAlertDetails healthInfo, AlertDisplayContext context) {
        // The context for the color lookup is taken from the ImageView held in
        // binding.firstObject.
        Context context2 = ((ImageView) binding.firstObject).getContext();
        int colorId = healthInfo.getAlertLevel().getColor();
        // The level's color value is resolved through c0.a_2.d_2.a with that context, and the
        // result becomes the text color of the view that receives the subtitle text.
        int themedX = c0.a_2.d_2.a(context2, colorId);
        ((ImageView) binding.firstObject).setImageResource(context.iconResource(healthInfo));
        ((TextView) binding.view).setTextColor(themedX);
        ((TextView) binding.thirdObject).setText(healthInfo.getTitleId());
        ((TextView) binding.view).setText(((TextView) binding.view).getContext().getString(healthInfo.getSubtitleId()));
    }
}
