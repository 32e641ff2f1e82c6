/*
 * A no-argument function that ClimateAdapter binds to a row position and runs when the row or its
 * checkbox is clicked. It works through the adapter's public fields and current list, and always
 * returns Unit.
 */
package climate2;

import kotlin.Unit;

import java.util.Iterator;

import jvm.Lambda;
import functions.Function0;

public final class ToggleClimateAction extends Lambda implements Function0 {
    public final ClimateAdapter adapter;
    public final int position;

    public ToggleClimateAction(ClimateAdapter adapter, int position) {
        super(0);
        this.adapter = adapter;
        this.position = position;
    }

    // Makes the tapped item the only checked one, if its climate option is enabled
    @Override
    public final Object invoke() {
        ClimateAdapter adapter = this.adapter;

        int i = position;
        ClimateOption option = ((ClimateItemChecked) adapter.getCurrentList().get(i)).climateType;
        if (option.isEnabled()) {
            Iterator<ClimateItemChecked> iterator = adapter.getCurrentList().iterator();
            while (iterator.hasNext())
                iterator.next().checked = false;

            ((ClimateItemChecked) adapter.getCurrentList().get(i)).checked = true;

            adapter.clickListener.onClimateSelected(option.climateType);

            // The list is changed in place rather than resubmitted, so the adapter must be told to
            // rebind every row to show the new checked state.
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
