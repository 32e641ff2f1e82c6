/*
 * Abstraction for a source that supplies a stream of JlrLocation values.
 */
package app.di.features;

public interface LocationStream {
  io.reactivex.i<JlrLocation> getLocations();
}
