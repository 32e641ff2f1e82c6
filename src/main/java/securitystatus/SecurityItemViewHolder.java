/*
 * Row holder for one security status item. The constructor looks up the row's five child views one
 * after another and packs them with the root into a VehiclePositionBinding, throwing with the name
 * of the first view that is missing. bind then fills the icon, title and status text from a
 * SecurityStatusItem, or clears them for an EmptySecurityStatus, and tints the icon when the item
 * gives a tint resource.
 */
package securitystatus;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import app.ui.binding.VehiclePositionBinding;

import app.vehicle.security.SecurityStatusItem;
import app.vehicle.security.EmptySecurityStatus;

public final class SecurityItemViewHolder extends SecurityStatusAdapter.ItemViewHolder {

    /**
     * Set only by the constructor, after all five lookups succeed; bind relies on it being
     * non-null.
     */
    public VehiclePositionBinding binding;

    public SecurityItemViewHolder(View view) {
        super(view);
        // resID always holds the id of the view being looked up, so when a lookup returns null it
        // names the missing view for the exception below.
        int resID = R.id.barrier;

        Barrier barrier = (Barrier) cf.c_2.o(view, R.id.barrier);

        if (barrier != null) {
            resID = R.id.guideline;

            Guideline guideline = (Guideline) cf.c_2.o(view, R.id.guideline);

            if (guideline != null) {
                resID = R.id.securityItem_imageView_icon;

                ImageView imageView = (ImageView) cf.c_2.o(view, R.id.securityItem_imageView_icon);

                if (imageView != null) {
                    resID = R.id.securityItem_textView_name;

                    TextView textView = (TextView) cf.c_2.o(view, R.id.securityItem_textView_name);

                    if (textView != null) {
                        resID = R.id.securityItem_textView_status;

                        TextView statusTextView = (TextView) cf.c_2.o(view, R.id.securityItem_textView_status);

                        if (statusTextView != null) {
                            // The root view is cast to ConstraintLayout, so this holder needs a
                            // layout whose root is one.
                            binding = new VehiclePositionBinding(
                                    imageView,
                                    textView,
                                    statusTextView,
                                    barrier,
                                    (ConstraintLayout) view,
                                    guideline
                            );
                            return;
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; for example, a missing icon view leaves resID
        // at securityItem_imageView_icon.
        String resourceName = view.getResources().getResourceName(resID);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bind(SecurityStatusItem item) {
        // Empty items clear the row, so a recycled holder shows none of its earlier content.
        if (!(item instanceof EmptySecurityStatus)) {
            Context context = this.binding.weatherText.getContext();
            int alertLevel = item.getAlertLevel();
            Object lock = c0.a_2.a;
            int color = c0.a_2.d_2.a(context, alertLevel);
            this.binding.weatherText.setTextAppearance(item.getSortKey());
            this.binding.notLocatedText.setText(item.getTitleResId());
            this.binding.weatherText.setText(item.getAlertColor());
            this.binding.weatherText.setTextColor(color);
            // A priority of -1 means no tint, so the icon resource is set directly; any other
            // value is used as the color resource for the tint.
            if (item.getPriority() == -1) {
                this.binding.weatherIcon.setImageResource(item.getIconResId());
            } else {
                ImageView iconView = this.binding.weatherIcon;
                Context context2 = itemView.getContext();
                int iconResId = item.getIconResId();
                int tintResId = item.getPriority();
                Drawable drawable = c0.a_2.c_2.b(context2, iconResId);
                int tint = c0.a_2.d_2.a(context2, tintResId);
                // The drawable is mutated so the tint does not affect other users of the same resource.
                Drawable tinted;
                // If no drawable is found, the icon is cleared instead of tinted.
                if (drawable == null) {
                    tinted = null;
                } else {
                    tinted = drawable.mutate();
                    tinted.setTint(tint);
                }
                iconView.setImageDrawable(tinted);
            }
        } else {
            // The status text color and appearance are left as they were; only the icon and both
            // texts are cleared.
            this.binding.weatherIcon.setImageDrawable(null);
            this.binding.notLocatedText.setText(null);
            this.binding.weatherText.setText(null);
        }

    }
}
