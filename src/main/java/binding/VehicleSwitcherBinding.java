package binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ToolbarBinding;

/**
 * View binding of R.layout.vehicle_switcher (the vehicle switcher screen).
 */
public final class VehicleSwitcherBinding implements l1.a_2 {
    public final FrameLayout root;

    public final FrameLayout addVehicleLayout;

    public final LinearLayout limitReachedBanner;

    public final Button addVehicleButton;

    public final RecyclerView recyclerView;

    public final ToolbarBinding toolbarBinding;

    public final FrameLayout progressLayout;

    public VehicleSwitcherBinding(FrameLayout root, FrameLayout addVehicleLayout, LinearLayout limitReachedBanner, Button addVehicleButton, RecyclerView recyclerView, ToolbarBinding toolbarBinding, FrameLayout progressLayout) {
        this.root = root;
        this.addVehicleLayout = addVehicleLayout;
        this.limitReachedBanner = limitReachedBanner;
        this.addVehicleButton = addVehicleButton;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
        this.progressLayout = progressLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
