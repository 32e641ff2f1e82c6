/*
 * Wraps one inflated vehicle switcher row. The constructor looks up each child view by ID, builds
 * a VehicleSwitcherItemBinding from them, and throws if any lookup returns null. The public fields
 * then cache per-row values that VehicleSwitcherAdapter writes on each bind and that the click
 * listeners read.
 */
package app.di7;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.compat.ViewFinder;
import app.ui.binding.VehicleSwitcherItemBinding;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

public final class VehicleSwitcherItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Assigned in the constructor only when every lookup succeeds; otherwise the constructor
     * throws.
     */
    public VehicleSwitcherItemBinding binding;
    /**
     * Copied from isProvisioning on bind; when true, it stops the row from showing as selected.
     */
    public boolean provisioning;
    public boolean showQuestion;
    public boolean subscriptionExpired;
    /**
     * Null until the first bind; RemoveVehicleClickListener ignores remove clicks while it is
     * null.
     */
    public String vin;

    public VehicleSwitcherItemViewHolder(View view) {
        super(view);
        // i holds the ID of the lookup in progress, so when one returns null the exception names
        // that view.
        int i = R.id.vehicleSwitcherItem_imageView_background;
        ImageView imageView = (ImageView) ViewFinder.findRequiredView(view, R.id.vehicleSwitcherItem_imageView_background);
        // The checks run in sequence, so only the first missing view is reported even if several
        // are absent.
        if (imageView != null) {
            i = R.id.vehicleSwitcherItem_imageView_outline;
            ImageView imageView2 = (ImageView) ViewFinder.findRequiredView(view, R.id.vehicleSwitcherItem_imageView_outline);
            if (imageView2 != null) {
                i = R.id.vehicleSwitcherItem_imageView_question;
                ImageView imageView3 = (ImageView) ViewFinder.findRequiredView(view, R.id.vehicleSwitcherItem_imageView_question);
                if (imageView3 != null) {
                    i = R.id.vehicleSwitcherItem_imageView_removeVehicle;
                    ImageView imageView4 = (ImageView) ViewFinder.findRequiredView(view, R.id.vehicleSwitcherItem_imageView_removeVehicle);
                    if (imageView4 != null) {
                        i = R.id.vehicleSwitcherItem_registration_provisioningState_container;
                        FrameLayout frameLayout = (FrameLayout) ViewFinder.findRequiredView(view, R.id.vehicleSwitcherItem_registration_provisioningState_container);
                        if (frameLayout != null) {
                            i = R.id.vehicleSwitcherItem_textView_nickname;
                            TextView textView = (TextView) ViewFinder.findRequiredView(view, R.id.vehicleSwitcherItem_textView_nickname);
                            if (textView != null) {
                                i = R.id.vehicleSwitcherItem_textView_provisioningState;
                                TextView textView2 = (TextView) ViewFinder.findRequiredView(view, R.id.vehicleSwitcherItem_textView_provisioningState);
                                if (textView2 != null) {
                                    i = R.id.vehicleSwitcherItem_textView_registration;
                                    TextView textView3 = (TextView) ViewFinder.findRequiredView(view, R.id.vehicleSwitcherItem_textView_registration);
                                    if (textView3 != null) {
                                        i = R.id.vehicleSwitcherItem_textView_subExpiredText;
                                        TextView textView4 = (TextView) ViewFinder.findRequiredView(view, R.id.vehicleSwitcherItem_textView_subExpiredText);
                                        if (textView4 != null) {
                                            i = R.id.vehicleSwitcherItem_textView_vin;
                                            TextView textView5 = (TextView) ViewFinder.findRequiredView(view, R.id.vehicleSwitcherItem_textView_vin);
                                            if (textView5 != null) {
                                                // The root view is cast to ConstraintLayout, so an
                                                // item layout with another root type throws
                                                // ClassCastException here.
                                                this.binding = new VehicleSwitcherItemBinding((ConstraintLayout) view, imageView2, imageView3, imageView4, textView, textView2, textView3, textView4, textView5);
                                                return;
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
        // Reached once any lookup yields null; for example, a missing nickname view leaves i at
        // R.id.vehicleSwitcherItem_textView_nickname, and getResourceName appends its full name in
        // package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
