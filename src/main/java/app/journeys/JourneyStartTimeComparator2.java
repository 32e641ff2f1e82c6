/*
 * Orders journeys by the start time in their journey details, latest first.
 */
package app.journeys;

import com.prireto.jaguar.api.journey.Journey;

import java.util.Comparator;

public final class JourneyStartTimeComparator2 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped (obj2 before obj), which reverses the start time's natural
        // compareTo order into descending order.
        return ((Journey) obj2).getJourneyDetails().getStartTime().compareTo(((Journey) obj).getJourneyDetails().getStartTime());
    }
}
