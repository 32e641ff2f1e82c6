package departure;

import com.prireto.jaguar.feature.schedules.domain.model.ixdator.IxdaTor;

import org.joda.time.DateTime;

/**
 * What the set-departure dialog currently holds: the action it was opened with, the chosen date
 * and time, the repeat day code (0 for a single date) and the timer type.
 */
public final class IxdaTorSelection {
    public final IxdaTorAction action;
    public final DateTime dateTime;
    public final int repeat;
    public final IxdaTor.Type timerType;

    public IxdaTorSelection(IxdaTorAction action, DateTime dateTime, int repeat, IxdaTor.Type timerType) {
        this.action = action;
        this.dateTime = dateTime;
        this.repeat = repeat;
        this.timerType = timerType;
    }
}
