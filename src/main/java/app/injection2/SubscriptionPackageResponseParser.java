/*
 * Converts a SubscriptionPackagesResponse into SubscriptionPackageInfo objects. For each package
 * it maps every entry's first component through ServiceName.from, parses the second component as a
 * date with one shared formatter, and builds the info from these values.
 */
package app.injection2;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.SubscriptionPackageInfo;
import com.prireto.jaguar.api.vehicle.subscriptions.SubscriptionPackagesResponse;
import logging.AppLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionPackageResponseParser {
    /**
     * The pattern carries no time zone, so parsed text is read in the default time zone. The
     * formatter is made once per parser and reused by every parsePackages call.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());

    public final ArrayList<SubscriptionPackageInfo> parsePackages(SubscriptionPackagesResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        ArrayList<SubscriptionPackageInfo> arrayList2 = new ArrayList<>();
        for (SubscriptionPackagesResponse.SubscriptionPackage subscriptionPackage : response.getSubscriptionPackages()) {
            String component1 = subscriptionPackage.component1();
            String component2 = subscriptionPackage.component2();
            String component3 = subscriptionPackage.component3();
            SubscriptionPackagesResponse.Subscriptions subscriptions = subscriptionPackage.component4();
            ArrayList arrayList3 = new ArrayList();
            for (SubscriptionPackagesResponse.SubscriptionEntry entry : subscriptions.getSubscriptionEntries()) {
                // A null from ServiceName.from throws NullPointerException at the next check. That
                // check is outside the try, so it ends the whole parse.
                ServiceName from = ServiceName.from(entry.component1());
                Intrinsics.checkNotNullExpressionValue(from, "service");
                arrayList3.add(from);
            }
            try {
                // A null second component gives a null date. An unparseable one throws
                // ParseException, so that package is logged and left out while the loop carries
                // on.
                arrayList2.add(new SubscriptionPackageInfo(component1, component2 != null ? this.dateFormat.parse(component2) : null, component3, arrayList3));
            } catch (ParseException e) {
                AppLogger.INSTANCE.e(e);
            }
        }
        return arrayList2;
    }
}
