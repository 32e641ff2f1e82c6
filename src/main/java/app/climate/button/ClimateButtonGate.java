/*
 * Gates move events for the climate button and reports animation completion to the presenter it
 * holds. test accepts a PointsWithValue only when its value is IDLE and its end point lies outside
 * the presenter's button. onClick logs and pushes ANIMATION_COMPLETE into the presenter's
 * interactionSubject.
 */
package app.climate.button;

import android.graphics.Point;

import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.climateButton.ClimateButtonPresenter;

import animation.AnimationHolder;
import animation.PointsWithValue;

import io.reactivex.functions.Predicate;

import logging.AppLogger;

public final class ClimateButtonGate implements Predicate, AnimationHolder.ClickListener {
    
    @org.jetbrains.annotations.NotNull()
    public final ClimateButtonPresenter presenter;
    
    public ClimateButtonGate(@org.jetbrains.annotations.NotNull()
    ClimateButtonPresenter presenter) {
        super();
        this.presenter = presenter;
    }
    
    // Passes move events only while idle and once the point has left the button.
    @java.lang.Override()
    public final boolean test(Object o) {
        // The cast is unchecked, so any other object type throws ClassCastException.
        PointsWithValue moveEvent = (PointsWithValue) o;
        boolean result;
        if (moveEvent.value == ClimateButtonPresenter.ViewState.IDLE) {
            // Only the second point, the end of the move, is checked. For example, an idle move
            // that ends inside the button returns false.
            Point to = moveEvent.points.second;
            result = !presenter.isWithinButton(to);
        } else {
            result = false;
        }
        return result;
    }
    
    @java.lang.Override()
    public final void onClick() {
        AppLogger.instance.log("On animation completed");
        presenter.interactionSubject.accept(BaseRemotePresenter.UserInteraction.ANIMATION_COMPLETE);
    }
}
