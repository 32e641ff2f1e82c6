/*
 * Holds a list of locations; the list passed in is stored as is, not copied.
 */
package app.di.features;

import java.util.ArrayList;
import java.util.List;

public final class LocationBatch {
  public final List<JlrLocation> locations;

  public LocationBatch(final ArrayList list) {
    this.locations = list;
  }
}
