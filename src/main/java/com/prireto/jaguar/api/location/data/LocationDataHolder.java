/*
 * An empty final class with no fields or methods, marked only by the b_2 annotation.
 */
package com.prireto.jaguar.api.location.data;

import cg.b_2;

@b_2
public final class LocationDataHolder {
}
