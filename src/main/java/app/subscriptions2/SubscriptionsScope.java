/*
 * Stateless marker type annotated @Injectable. ScopeProvider creates a new one on each get.
 */
package app.subscriptions2;

import di.Injectable;

@Injectable
public final class SubscriptionsScope {
}
