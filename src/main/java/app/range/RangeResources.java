/*
 * Wraps one resource provider fixed at construction; DependencyFactory builds it for id 0.
 */
package app.range;

import app.resources.ResourceProvider;

import rg.i;

public final class RangeResources {
    public final ResourceProvider resourceProvider;

    public RangeResources(ResourceProvider resourceProvider) {
        i.e(resourceProvider, "resourceProvider");
        this.resourceProvider = resourceProvider;
    }
}
