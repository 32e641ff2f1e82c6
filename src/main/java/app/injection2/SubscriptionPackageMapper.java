/*
 * Turns subscription package infos into SubscriptionPackageModel values. It matches each package
 * code against the codes of every SubscriptionPackageName, walks the constants in declaration
 * order, and takes the first match found with TextUtils2.matches. The map method classifies a
 * whole list in input order, while filterByService first keeps only the packages that list a given
 * service.
 */
package app.injection2;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.subscriptions.SubscriptionPackageInfo;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName;
import text.split.TextUtils2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionPackageMapper {
    /**
     * When no constant matches, the fallback model is UNKNOWN with a null expiry date, so the
     * package's own date is dropped. When two constants both hold a matching code, the one
     * declared first in the enum wins.
     */
    public static SubscriptionPackageModel classifyPackage(SubscriptionPackageInfo subscriptionInfo) {
        Intrinsics.checkNotNullParameter(subscriptionInfo, "subscriptionInfo");
        for (SubscriptionPackageName subscriptionPackageName : SubscriptionPackageName.values()) {
            for (String code : subscriptionPackageName.getCodes()) {
                if (TextUtils2.matches(subscriptionInfo.getCode(), code, false)) {
                    return new SubscriptionPackageModel(subscriptionPackageName, subscriptionInfo.getExpiryDate());
                }
            }
        }
        return new SubscriptionPackageModel(SubscriptionPackageName.UNKNOWN, null);
    }

    /**
     * Packages whose service names lack serviceName are skipped, and an empty input list gives an
     * empty result. The classification is repeated inline, and unlike classifyPackage, an
     * unmatched package here keeps its expiry date alongside UNKNOWN.
     */
    public static ArrayList<SubscriptionPackageModel> filterByService(List<SubscriptionPackageInfo> subscriptionPackageInfoList, ServiceName serviceName) {
        Intrinsics.checkNotNullParameter(subscriptionPackageInfoList, "subscriptionPackageInfoList");
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        ArrayList<SubscriptionPackageModel> arrayList = new ArrayList<>();
        for (SubscriptionPackageInfo subscriptionPackageInfo : subscriptionPackageInfoList) {
            if (subscriptionPackageInfo.getServiceNames().contains(serviceName)) {
                String code = subscriptionPackageInfo.getCode();
                // first package whose codes match the subscription code, else UNKNOWN
                SubscriptionPackageName packageName = SubscriptionPackageName.UNKNOWN;
                search:
                for (SubscriptionPackageName candidate : SubscriptionPackageName.values()) {
                    for (String candidateCode : candidate.getCodes()) {
                        if (TextUtils2.matches(code, candidateCode, false)) {
                            packageName = candidate;
                            // The labelled break leaves both loops at once, so a later constant
                            // with a matching code cannot replace the first match.
                            break search;
                        }
                    }
                }
                arrayList.add(new SubscriptionPackageModel(packageName, subscriptionPackageInfo.getExpiryDate()));
            }
        }
        return arrayList;
    }

    /** Each package classified in input order. */
    public final List<SubscriptionPackageModel> map(List<SubscriptionPackageInfo> packages) {
        // An empty list gives an empty result, and a null list throws NullPointerException when
        // the loop starts.
        ArrayList<SubscriptionPackageModel> models = new ArrayList<>();
        for (SubscriptionPackageInfo info : packages) {
            models.add(classifyPackage(info));
        }
        return models;
    }
}
