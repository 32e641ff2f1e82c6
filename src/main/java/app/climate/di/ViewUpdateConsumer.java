/*
 * Turns values from ClimateSettingsPresenter streams into ClimateSettingsView calls. The presenter
 * builds one instance with kind 1 for its user info chain and one with kind 0 for its
 * done-visibility chain, and accept casts each value to match its kind.
 */
package app.climate.di;

import app.climate.di.ClimateSettingsPresenter.ClimateSettingsView;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

public final class ViewUpdateConsumer implements Consumer
{
    // 0: done visibility; otherwise a pair of marker visibility and done enabled state.
    public final int kind;
    public final ClimateSettingsView view;
    
    public ViewUpdateConsumer(final ClimateSettingsView view, int switching_field) {
        this.kind = switching_field;
        this.view = view;
    }
    
    @Override
    public final void accept(final Object t) {
        switch (this.kind) {
            default: {
                final Pair pair = (Pair)t;
                final ClimateSettingsView $view = this.view;
                // For example, Pair(true, false) shows the marker and disables Done. A null
                // component or a non-Boolean one throws when cast or unboxed.
                final boolean booleanValue = (boolean)pair.component1();
                final boolean booleanValue2 = (boolean)pair.component2();
                $view.setMarkerVisible(booleanValue);
                $view.setDoneEnabled(booleanValue2);
                break;
            }
            case 0: {
                final ClimateSettingsView $view2 = this.view;
                // Any value that is not a Boolean throws ClassCastException, and a null value
                // throws when unboxed for setDoneVisibility.
                final Boolean b = (Boolean)t;
                final ClimateSettingsView climateSettingsView = $view2;
                climateSettingsView.setDoneVisibility(b);
                break;
            }
        }
    }
}
