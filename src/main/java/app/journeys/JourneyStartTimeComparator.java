/*
 * Orders journeys newest first by comparing the second journey's start time with the first's;
 * start times 10 and 20 sort as 20, then 10.
 */
package app.journeys;

import com.prireto.jaguar.api.journey.Journey;

import java.util.Comparator;

public final class JourneyStartTimeComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ((Journey) obj2).getJourneyDetails().getStartTime().compareTo(((Journey) obj).getJourneyDetails().getStartTime());
    }
}
