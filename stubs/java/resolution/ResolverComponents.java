// Stand-in: kotlin-reflect's JavaResolverComponents (storage manager and settings) under a renamed package; type shape only.
package resolution;

import configuration.ResolverSettings;
import memoization.ResolverStorage;

public final class ResolverComponents {
    public final ResolverStorage storage;
    public final ResolverSettings settings;

    public ResolverComponents(ResolverStorage storage, ResolverSettings settings) {
        this.storage = storage;
        this.settings = settings;
    }
}
