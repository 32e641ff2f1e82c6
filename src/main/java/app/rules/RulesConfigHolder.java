/*
 * Keeps the ResourceProvider passed at construction in one immutable field.
 */
package app.rules;

import app.resources.ResourceProvider;

public final class RulesConfigHolder {
    public final ResourceProvider settings;

    public RulesConfigHolder(ResourceProvider settings) {
        this.settings = settings;
    }
}
