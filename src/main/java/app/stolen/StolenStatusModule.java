/*
 * Empty class annotated @Singleton; StolenStatusModuleProvider builds its instances.
 */
package app.stolen;

import cg.Singleton;

@Singleton
public final class StolenStatusModule {
}
