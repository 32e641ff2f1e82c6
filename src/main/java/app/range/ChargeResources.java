/*
 * Wraps a single resource provider, which is set once in the constructor and never changed.
 */
package app.range;

import app.resources.ResourceProvider;

import rg.i;

public final class ChargeResources {
    public final ResourceProvider resourceProvider;

    public ChargeResources(ResourceProvider resourceProvider) {
        i.e(resourceProvider, "resourceProvider");
        this.resourceProvider = resourceProvider;
    }

}
