/*
 * Function0 singleton whose invoke returns a one-entry map from ServiceName.WAUA to
 * Event.WAUA_PUSH_RECEIVED.
 */
package app.di5;

import collections.Maps;

import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

import functions.Function0;

import kotlin.Pair;

import runtime.Lambda;

public final class WauaPushEventSupplier extends Lambda implements Function0 {
    public static final WauaPushEventSupplier instance = new WauaPushEventSupplier();

    public WauaPushEventSupplier() {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
    }

    @Override
    public final Object invoke() {
        ServiceName name = ServiceName.WAUA;
        Event event = Event.WAUA_PUSH_RECEIVED;
        // A new map is built on every call.
        return Maps.mapOf(new Pair<>(name, event));
    }
}
