/*
 * Compares a timestamp with a journey's start time by calendar day, using Joda-Time in the default
 * time zone.
 */
package com.prireto.jaguar.feature.main.journeys.data;

import inject.Injectable;

import com.prireto.jaguar.api.journey.Journey;

import org.joda.time.DateTime;

@Injectable
public final class JourneyDateUtils {

    /**
     * Truncates both instants to midnight and negates isEqual: 23:50 and 00:10 of the next day
     * give true, while 00:05 and 23:55 of one day give false.
     */
    public static boolean isDifferentDay(long currentTimeStamp, Journey newJourney) {
        return
            new DateTime(currentTimeStamp).withMillisOfDay(0).isEqual(
                    new DateTime(
                            newJourney
                                    .getJourneyDetails()
                                    .getStartTime()
                                    .getTime()
                    ).withMillisOfDay(0)
            )
            == false;
    }

}
