/*
 * Empty type marked @Injectable, whose instances AppScopeFactory creates on each get().
 */
package app.vehicle.security;

import injection.Injectable;

@Injectable
public final class AppSingleton {
}
