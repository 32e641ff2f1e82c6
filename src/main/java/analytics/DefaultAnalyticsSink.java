/*
 * Forwards analytics calls to the shared instance dg.a_2.a. Each tracking method turns its input
 * into a name plus an ordered list of key/value pairs wrapped in dg.c_2, and the property setters
 * hand dg.d_2 objects to its b method one at a time. Before any of this, the constructor passes
 * the dispatchers from v_2.a, together with dg.a_2.b, to fg.p_2.C while holding a lock on
 * dg.a_2.b. setVehicleProperties and setEnabled reuse these paths and keep no state of their own.
 */
package analytics;

import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.analytics.HowLongToConnect;

import app.di2.SecureStorageProvider;

import fg.v_2;

import rg.i;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class DefaultAnalyticsSink implements AnalyticsSink {
    public DefaultAnalyticsSink() {
        super();

        // Registers the dispatchers with the shared analytics instance
        final v_2 dispatcherList = v_2.a;
        final dg.a_2.a_3 sharedAnalytics = dg.a_2.a;
        final dg.b_2[] dispatchers = (dg.b_2[]) e.c_2.l(dispatcherList, new dg.b_2[0]);
        // Hands over a copy of the array, not the one e.c_2.l returned, so later changes to either
        // array leave the other untouched.
        dg.b_2[] dispatchersCopy = Arrays.copyOf(dispatchers, dispatchers.length);
        i.e(dispatchersCopy, "dispatchers");

        // Locking on dg.a_2.b keeps this update from interleaving with other code that
        // synchronizes on the same object.
        synchronized (dg.a_2.b) {
            fg.p_2.C(dg.a_2.b, dispatchersCopy);
        }
    }

    @Override
    public final void track(final Event analyticsEvent) {
        i.e(analyticsEvent, "event");

        // Pairs keep insertion order. action, label and screen_name are always added, value only
        // when hasValue() is true, and the string values come last.
        final ArrayList list = new ArrayList<>();
        final String action = analyticsEvent.getAction();
        final kotlin.Pair<String, Object> pair = new kotlin.Pair<>("action", action);
        list.add(pair);

        final String label = analyticsEvent.getLabel();
        final kotlin.Pair<String, Object> pair2 = new kotlin.Pair<>("label", label);
        list.add(pair2);

        final String screenName = analyticsEvent.getScreenName();
        final kotlin.Pair<String, Object> pair3 = new kotlin.Pair<>("screen_name", screenName);
        list.add(pair3);

        if (analyticsEvent.hasValue()) {
            final Long value = analyticsEvent.getValue();
            final kotlin.Pair<String, Object> pair4 = new kotlin.Pair<>("value", value);
            list.add(pair4);
        }

        // The string values are appended after the fixed keys and the list does not merge
        // duplicates. A string value keyed "label" therefore adds a second label pair after the
        // first.
        final Map<String, String> attributes = analyticsEvent.getStringValues();
        i.d(attributes, "event.stringValues");

        for (final Map.Entry<String, String> entry : attributes.entrySet()) {
            final String key = entry.getKey();
            final String value2 = entry.getValue();
            list.add(new kotlin.Pair(key, value2));
        }

        final dg.a_2.a_3 sharedAnalytics = dg.a_2.a;
        // The category becomes the event name, while action and everything else travel only as
        // pairs.
        final String category = analyticsEvent.getCategory();
        i.d(category, "event.category");

        sharedAnalytics.a(new dg.c_2(category, list));
    }

    @Override
    public final void trackConnectivity(final SecureStorageProvider event) {
        final ArrayList list = new ArrayList<>();
        // Only when module equals HowLongToConnect.EVENT's property name is the time entry
        // converted. Every other key, and every key of other events, stays a string.
        final boolean isConnectivityEvent = i.a((String) event.module, HowLongToConnect.EVENT.getPropertyName());
        final Set<Map.Entry> entries = ((Map) event.provider).entrySet();
        final Iterator<Map.Entry> iterator = entries.iterator();
        while (iterator.hasNext()) {
            final Map.Entry entry = iterator.next();
            final String key = (String) entry.getKey();
            // For the time key the string is parsed as a double and divided by 1000.0, so "2500"
            // becomes 2.5. A null or non-numeric value makes Double.parseDouble throw, which ends
            // the call before anything is sent.
            final String value = (String) entry.getValue();
            // The connection time is sent divided by 1000
            final kotlin.Pair<String, Object> attribute = (!isConnectivityEvent || !i.a(key, HowLongToConnect.TIME.getPropertyName())) ? new kotlin.Pair<String, Object>(key, (Object) value) : new kotlin.Pair<String, Object>(key, (Object) (Double.parseDouble(value) / 1000.0));
            list.add(attribute);
        }
        // module is the event name, and the pairs follow the iteration order of the provider map.
        dg.a_2.a.a(new dg.c_2((String) event.module, list));
    }

    @Override
    public final void setProperties(Map<String, String> properties) {
        i.e(properties, "properties");
        // All entries are first converted into dg.d_2 objects and then passed to b one at a time.
        // An empty map sends nothing, and null values are passed on unchanged.
        final ArrayList list = new ArrayList<dg.d_2>(properties.size());
        final Iterator<Map.Entry<String, String>> iterator = properties.entrySet().iterator();
        while (iterator.hasNext()) {
            final Map.Entry<String, String> entry = iterator.next();
            final String key = entry.getKey();
            final String value = entry.getValue();
            final dg.d_2 property = new dg.d_2(key, value);
            list.add(property);
        }
        for (final dg.d_2 property : (ArrayList<dg.d_2>) list) {
            dg.a_2.a.b(property);
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        dg.a_2.a.setEnabled(enabled);
    }

    @Override
    public final void setVehicleProperties(final VehicleAnalyticsProperty vehicleAnalyticsProperty) {
        i.e(vehicleAnalyticsProperty, "vehicleAnalyticsProperty");
        // Vehicle properties take the same per-entry path as setProperties and are not stored
        // separately here.
        setProperties(vehicleAnalyticsProperty.properties);
    }

    @Override
    public final void trackScreenView(final String screenName, final String screenClass) {
        // A screen view becomes an event named screen_view with two pairs built from the arguments
        // as given, with no null check.
        dg.a_2.a.a(new dg.c_2("screen_view", fg.k_2.l0(new kotlin.Pair[]{new kotlin.Pair<>("screen_name", screenName), new kotlin.Pair<>("screen_class", screenClass)})));
    }
}
