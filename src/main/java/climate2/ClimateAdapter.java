/*
 * RecyclerView adapter that shows climate options as checkable rows, backed by a current list of
 * ClimateItemChecked. onCreateViewHolder inflates the row and gathers its child views into a
 * JourneysBinding, failing at once if any is missing. onBindViewHolder maps each option to a
 * SelectableClimateItem, which supplies the title, subtitle and icon, and sets dimming and
 * checkbox state from the option. Taps on a row or its checkbox run a ToggleClimateAction for that
 * position. The action edits the same list and reports the choice through ClimateClickListener.
 */
package climate2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.VehicleDiffCallback;
import app.compat.ViewFinder;
import app.peltevo.demo.ExportClickListener;
import app.peltevo.demo.TimePickerClickListener;
import app.ui.binding.JourneysBinding;

import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;
import com.prireto.jaguar.feature.main.remotefunction.climate.selectclimatepanel.SelectableClimateItem;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import errors.IllegalStateError;

import jvm.Intrinsics;

public final class ClimateAdapter extends ListAdapter {
    /**
     * Used to load the row icon in onBindViewHolder; the subtitle color is read from the
     * TextView's own resources instead.
     */
    public final Resources resources;
    /**
     * Gets the chosen ClimateType from ToggleClimateAction, only when an enabled row is tapped.
     */
    public final ClimateClickListener clickListener;

    /**
     * The diff callback is handed to ListAdapter to compare list items. A null listener is
     * rejected here, but resources is not checked.
     */
    public ClimateAdapter(Resources resources, ClimateClickListener itemClickListener, VehicleDiffCallback diffCallback) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.resources = resources;
        this.clickListener = itemClickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToRoot false, because RecyclerView attaches the row view itself.
        View layout = layoutInflater.inflate(R.layout.select_climate_panel_item, parent, false);

        int id = R.id.icon_divider;
        // Each of the six required children is looked up by id. A missing one throws
        // NullPointerException naming the resource, so a layout without one of these ids fails
        // when the holder is created rather than later when it is bound.
        View iconDivider = ViewFinder.findChildViewById(layout, R.id.icon_divider);
        if (iconDivider == null) {
            String message = "Missing required view with ID: ".concat(layout.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }

        ConstraintLayout constraintLayout;
        CheckBox checkbox;
        ImageView imageView;
        TextView textView;
        TextView textView_0;
        Space space;
        JourneysBinding binding;

        id = R.id.selectClimatePanel_checkBox;
        checkbox = (CheckBox) ViewFinder.findChildViewById(layout, id);
        if (checkbox == null) {
            String message = "Missing required view with ID: ".concat(layout.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }
        else {
            id = R.id.selectClimatePanel_icon;
            imageView = (ImageView) ViewFinder.findChildViewById(layout, R.id.selectClimatePanel_icon);
            if (imageView == null) {
                String message = "Missing required view with ID: ".concat(layout.getResources().getResourceName(id));
                throw new NullPointerException(message);
            }
            else {
                id = R.id.selectClimatePanel_subtitle;
                textView = (TextView) ViewFinder.findChildViewById(layout, R.id.selectClimatePanel_subtitle);
                if (textView == null) {
                    String message = "Missing required view with ID: ".concat(layout.getResources().getResourceName(id));
                    throw new NullPointerException(message);
                }
                else {
                    id = R.id.selectClimatePanel_title;
                    textView_0 = (TextView) ViewFinder.findChildViewById(layout, R.id.selectClimatePanel_title);
                    if (textView_0 == null) {
                        String message = "Missing required view with ID: ".concat(layout.getResources().getResourceName(id));
                        throw new NullPointerException(message);
                    }
                    else {
                        id = R.id.space_top;
                        space = (Space) ViewFinder.findChildViewById(layout, R.id.space_top);
                        if (space == null) {
                            String message = "Missing required view with ID: ".concat(layout.getResources().getResourceName(id));
                            throw new NullPointerException(message);
                        }
                        else {
                            // The inflated root is cast to ConstraintLayout and passed twice to
                            // the binding: as its root and as one of its views.
                            constraintLayout = (ConstraintLayout) layout;
                            binding = new JourneysBinding(constraintLayout, iconDivider, constraintLayout, checkbox, imageView, textView, textView_0, space);
                            return new ClimateViewHolder(binding);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Items in the current list must be ClimateItemChecked, or the cast fails.
        ClimateViewHolder climateViewHolder = (ClimateViewHolder) holder;
        Object obj = getCurrentList().get(position);

        Intrinsics.checkNotNullExpressionValue(obj, "currentList[position]");
        ClimateItemChecked climateItemAndChecked = (ClimateItemChecked) obj;
        boolean checked = climateItemAndChecked.checked;
        ClimateOption climateType = climateItemAndChecked.climateType;

        Intrinsics.checkNotNullParameter(climateType, "climateType");
        JourneysBinding c = climateViewHolder.binding;

        // Keep only the ripple's base layer as the checkbox background
        Drawable background = ((CheckBox) c.selectClimatePanelCheckBox).getBackground();
        // Only a RippleDrawable background is replaced; any other background is left unchanged.
        if (background instanceof RippleDrawable) {
            Drawable drawable = ((RippleDrawable) background).findDrawableByLayerId(0);
            ((CheckBox) c.selectClimatePanelCheckBox).setBackground(drawable);
        }
        ((CheckBox) c.selectClimatePanelCheckBox).setChecked(checked);

        SelectableClimateItem selectableClimateItem;
        // ResClimate is matched against its singleton by equality and gives engine climate. Any
        // FohClimate gives the fuel-operated heater. An EccClimate gives electric climate, or its
        // blocked variant when the option is not enabled.
        if (Intrinsics.areEqual(climateType, ClimateOption.ResClimate.instance)) {
            selectableClimateItem = SelectableClimateItem.ENGINE_CLIMATE;
        }
        else if (climateType instanceof ClimateOption.FohClimate) {
            selectableClimateItem = SelectableClimateItem.FUEL_OPERATED_HEATER;
        }
        else {
            if (!(climateType instanceof ClimateOption.EccClimate)) {
                // Any other ClimateOption subtype throws IllegalStateError, so each new option
                // type needs its own branch here.
                throw new IllegalStateError();
            }
            selectableClimateItem = climateType.isEnabled() ? SelectableClimateItem.ELECTRIC_CLIMATE : SelectableClimateItem.ELECTRIC_CLIMATE_BLOCKED;
        }

        c = climateViewHolder.binding;
        ClimateAdapter adapter = ClimateAdapter.this;

        ((TextView) c.selectClimatePanelTitle).setText(selectableClimateItem.getTitle());

        TextView textView = (TextView) c.selectClimatePanelTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "selectClimatePanelTitle");
        // Disabled options show the title and icon at 40% opacity, a red subtitle and a disabled
        // checkbox; enabled ones are fully opaque and use the normal subtitle color.
        textView.setAlpha(climateType.isEnabled() ? 1.0F : 0.4F);

        ((TextView) c.selectClimatePanelSubtitle).setText(selectableClimateItem.getSubTitle());

        textView = (TextView) c.selectClimatePanelSubtitle;
        Intrinsics.checkNotNullExpressionValue(textView, "selectClimatePanelSubtitle");
        int color = !climateType.isEnabled() ? R.color.alert_red : R.color.select_climate_subtitle_color;
        textView.setTextColor(textView.getResources().getColor(color, null));

        ((ImageView) c.selectClimatePanelIcon).setImageDrawable(adapter.resources.getDrawable(selectableClimateItem.getIcon(), null));

        ImageView imageView = (ImageView) c.selectClimatePanelIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "selectClimatePanelIcon");
        imageView.setAlpha(climateType.isEnabled() != false ? 1.0F : 0.4F);

        ((CheckBox) c.selectClimatePanelCheckBox).setEnabled(climateType.isEnabled());

        // One action is made per bind and fixes this position. Both the row and the checkbox run
        // it through their listeners. The index is read against whatever the current list holds at
        // tap time.
        ToggleClimateAction action = new ToggleClimateAction(this, position);
        ((ConstraintLayout) climateViewHolder.binding.selectClimatePanel).setOnClickListener(new ExportClickListener(3, action));
        ((CheckBox) climateViewHolder.binding.selectClimatePanelCheckBox).setOnClickListener(new TimePickerClickListener(3, action));
    }

    /**
     * Keeps the row's binding so that binding can reach the views without looking them up again.
     */
    public final class ClimateViewHolder extends RecyclerView.ViewHolder {
        public final static int viewType;

        public final JourneysBinding binding;

        static {
            viewType = 0;
        }

        public ClimateViewHolder(JourneysBinding binding) {
            super(binding.getConstraintRoot());
            this.binding = binding;
        }
    }

    /**
     * Called after the checked flags are updated and before the adapter redraws. It is never
     * called for a disabled option.
     */
    public interface ClimateClickListener {
        void onClimateSelected(ClimateType climateType);
    }
}
