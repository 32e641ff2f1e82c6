/*
 * Injectable holder exposing one JourneyStore through a public field that is not final.
 */
package app.main2;

import app.di.Injectable;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;

@Injectable
public final class JourneysHolder {

  public JourneyStore journeys;

  public JourneysHolder(JourneyStore journeys) {
    this.journeys = journeys;
  }
}
