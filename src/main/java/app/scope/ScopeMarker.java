/*
 * Empty class annotated @Injectable, with no fields or methods.
 */
package app.scope;

import provision.Injectable;

@Injectable
public final class ScopeMarker {
}
