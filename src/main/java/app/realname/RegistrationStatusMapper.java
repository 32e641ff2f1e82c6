/*
 * Maps a completed flag and a stored timestamp string to a RealNameState by comparing the
 * timestamp with the current local time.
 */
package app.realname;

import io.reactivex.functions.BiFunction;

import org.joda.time.LocalDateTime;

public final class RegistrationStatusMapper implements BiFunction {

    public final RealNameViewModel viewModel;

    public RegistrationStatusMapper(RealNameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object first, Object second) {
        Boolean isCompleted = (Boolean) first;
        String timestamp = (String) second;
        // The timestamp is parsed before the flag is checked. A string that does not parse makes
        // apply throw even when the flag is true, which fails the zipped Single.
        LocalDateTime parsedTimestamp = LocalDateTime.parse(timestamp);
        // With a timestamp saved 24 hours ahead, a read 23 hours after the save gives after=false
        // (Pending), and one 25 hours after gives true (Expired).
        boolean after = LocalDateTime.now().isAfter(parsedTimestamp);
        // Not completed: pending until the stored timestamp passes, expired afterwards
        if (!isCompleted) {
            if (!isCompleted && !after) {
                return RealNameState.Pending.INSTANCE;
            }
            if (!isCompleted && after) {
                return RealNameState.Expired.INSTANCE;
            }
        }
        // A true flag gives Completed whatever the timestamp says.
        return RealNameState.Completed.INSTANCE;
    }
}
