/*
 * Empty injectable class with no fields or methods.
 */
package com.prireto.jaguar.api.vehicle.status.security;

import inject.Injectable;

@Injectable
public final class SecurityStatusMarker
{
}
