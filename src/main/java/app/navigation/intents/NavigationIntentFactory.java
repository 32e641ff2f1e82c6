/*
 * Builds the Intents the app uses to leave the current screen: a custom-tab intent for a URL, an
 * external map navigation intent, and explicit intents for the privacy policy, journey details and
 * real-name registration activities. Each method holds no state and returns the Intent without
 * starting it.
 */
package app.navigation.intents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsItem;
import com.prireto.jaguar.feature.main.journeys.details.ChinaJourneyDetailsActivity;
import com.prireto.jaguar.feature.more.realnameregistration.RealNameRegistrationPopupActivity;
import com.prireto.jaguar.feature.privacypolicy.PrivacyPolicyMessageActivity;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProviders;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import java.util.Arrays;
import java.util.Locale;

import p.i;

public final class NavigationIntentFactory implements NavigationIntentProvider {
    @Override
    public final Intent createCustomTabIntent(Context context, String str) {
        i.a_2 builder = new i.a_2();
        com.google.gson.internal.c_2.h(builder, context);
        i customTabs = builder.a();
        // The parsed URL becomes the data of the built object's intent field a, and that same
        // intent is returned.
        customTabs.a.setData(Uri.parse(str));
        Intent intent = customTabs.a;
        return intent;
    }

    // Tries the AMap app first, then Baidu Maps, and finally falls back to the AMap web page.
    @Override
    public final Intent createMapNavigationIntent(Context context, double latitude, double longitude) {
        // Locale.US makes %f write a decimal point rather than a comma, which the query string
        // needs; %f prints six decimals, so 31.2304 becomes 31.230400.
        String format = String.format(Locale.US, "androidamap://navi?sourceApplication=%s&lat=%f&lon=%f&dev=1&style=2",
                Arrays.copyOf(new Object[]{context.getString(R.string.app_name), Double.valueOf(latitude), Double.valueOf(longitude)}, 3));
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(format));
        intent.addCategory("android.intent.category.DEFAULT");
        // resolveActivity returns null when no installed app handles the scheme, so control falls
        // through to the next option.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            return intent;
        }
        // Baidu takes the destination as latitude then longitude, with coord_type declaring WGS84
        // and walking mode.
        String format2 = String.format(Locale.US, "baidumap://map/direction?destination=%f,%f&coord_type=wgs84&sy=0&src=%s&mode=walking", Arrays.copyOf(new Object[]{Double.valueOf(latitude), Double.valueOf(longitude), "com.example.vehicleapp"}, 3));
        Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(format2));
        if (intent2.resolveActivity(context.getPackageManager()) != null) {
            return intent2;
        }
        // The AMap web link expects longitude before latitude in the to parameter, so the argument
        // order here is reversed from the two app URIs.
        String format3 = String.format(Locale.US, "https://uri.amap.com/navigation?to=%f,%f,endpoint&mode=walk&coordinate=wgs84&callnative=0", Arrays.copyOf(new Object[]{Double.valueOf(longitude), Double.valueOf(latitude)}, 2));
        // This last fallback has no resolve check, so a web intent is returned whenever neither
        // app matched.
        return new Intent("android.intent.action.VIEW", Uri.parse(format3));
    }

    @Override
    public final Intent createPrivacyPolicyIntent(Context context) {
        int initMarker = PrivacyPolicyMessageActivity.INIT_MARKER;
        return new Intent(context, PrivacyPolicyMessageActivity.class);
    }

    @Override
    public final Intent createJourneyDetailsIntent(Context context, JourneyDetailsItem journeyDetailsItem, MapProviders mapProviders) {
        Intent intent = new Intent(context, ChinaJourneyDetailsActivity.class);
        // The journey item travels as an extra under the journeyDetailsExtra key.
        intent.putExtra("journeyDetailsExtra", journeyDetailsItem);
        return intent;
    }

    @Override
    public final Intent createRealNameRegistrationIntent(Context context) {
        int initMarker = RealNameRegistrationPopupActivity.INIT_MARKER;
        return new Intent(context, RealNameRegistrationPopupActivity.class);
    }
}
