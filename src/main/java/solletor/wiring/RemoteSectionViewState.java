/*
 * An immutable value holding two visibility flags: one for a record-journeys toggle and one for a
 * wake-up-timer toggle. equals, hashCode and toString are all built from both flags, so two
 * instances with the same flags compare equal and hash alike.
 */
package solletor.wiring;

public final class RemoteSectionViewState {
    public final boolean recordJourneysToggleVisible;
    public final boolean wakeUpTimerToggleVisible;

    public RemoteSectionViewState(boolean recordJourneysToggleVisible,
                                  boolean wakeUpTimerToggleVisible) {
        this.recordJourneysToggleVisible = recordJourneysToggleVisible;
        this.wakeUpTimerToggleVisible = wakeUpTimerToggleVisible;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null argument fails this instanceof test and returns false. Because the class is
        // final, no subclass can make equality asymmetric.
        if (!(o instanceof RemoteSectionViewState)) {
            return false;
        }
        RemoteSectionViewState other = (RemoteSectionViewState) o;
        if (recordJourneysToggleVisible != other.recordJourneysToggleVisible) {
            return false;
        }
        return wakeUpTimerToggleVisible == other.wakeUpTimerToggleVisible;
    }

    @Override
    public final int hashCode() {
        // The four flag combinations hash to 0, 1, 31 and 32, so no two distinct states collide.
        // For example, true and false gives 1 * 31 + 0 = 31.
        int result = (recordJourneysToggleVisible ? 1 : 0) * 31;
        return result + (wakeUpTimerToggleVisible ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "RemoteSectionViewState(recordJourneysToggleVisible=" + recordJourneysToggleVisible
                + ", wakeUpTimerToggleVisible=" + wakeUpTimerToggleVisible + ')';
    }
}
