/*
 * Declares a single accessor that hands callers a ProvidedValue on demand.
 */
package app.bridge;

import app.values.ProvidedValue;

public interface ValueProvider {
    ProvidedValue getValue();
}
