/*
 * One mapping function with three behaviours, chosen by the kind that each constructor sets. The
 * behaviours share four generic slots (context, value, payload and vin) whose meaning differs by
 * kind. Kind 0 takes vehicle attributes and runs a ServiceSubscriptionAuth through the
 * repository's authRepository. Kind 1 takes a list of expired, not yet notified packages and
 * builds a SubscriptionNotificationModel. Kind 2 takes a Retrofit response and builds an Auth from
 * stored tokens and the session's notification token. apply casts the slots back, so each
 * constructor's assignments and its matching case must stay in step.
 */
package app.vehicle2;

import app.auth.AuthSession;
import app.expiry.ExpiringPackagesRepository;
import app.injection2.SubscriptionPackageModel;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.data.AuthTokens;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName;
import java.util.Date;
import java.util.List;
import subscriptions.SubscriptionNotificationModel;

public final class VehicleRequestStep implements io.reactivex.functions.m_2 {

    public final int kind;
    /**
     * Holds the repository for kind 0, a VIN string for kind 1 and the AuthSession for kind 2.
     */
    public final Object context;
    public final Object value;
    public final Object payload;
    /**
     * Holds the first string argument of each constructor: the value passed to
     * ServiceSubscriptionAuth for kind 0, the url for kind 1 and the device id for kind 2.
     */
    public final String vin;

    public VehicleRequestStep(AuthSession authSession, AuthTokens authTokens, String str, String str2) {
        this.kind = 2;
        this.context = authSession;
        this.value = authTokens;
        this.vin = str;
        this.payload = str2;
    }

    public VehicleRequestStep(VehicleRepository vehicleRepository, String str, ServiceName serviceName, UserInfo userInfo) {
        this.kind = 0;
        this.context = vehicleRepository;
        this.vin = str;
        this.value = serviceName;
        this.payload = userInfo;
    }

    /**
     * The assignments cross over: str is stored in vin and read back as the url, while str2 is
     * stored in context and read back as the VIN.
     */
    public VehicleRequestStep(ExpiringPackagesRepository.ExpiringPackages expiringPackages, ExpiringPackagesRepository expiringPackagesRepository, String str, String str2) {
        this.kind = 1;
        this.vin = str;
        this.context = str2;
        this.value = expiringPackagesRepository;
        this.payload = expiringPackages;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                VehicleRepository this$0 = (VehicleRepository) this.context;
                String vin = this.vin;
                ServiceName serviceName = (ServiceName) this.value;
                UserInfo userInfo = (UserInfo) this.payload;
                VehicleAttributes it = (VehicleAttributes) obj;
                rg.i.e(this$0, "this$0");
                rg.i.e(userInfo, "$userInfo");
                rg.i.e(it, "vehicleAttributes");
                return this$0.authRepository.callAuthorized(new ServiceSubscriptionAuth(userInfo, this$0, serviceName, it, vin));
            case 1:
                String url = this.vin;
                String vin2 = (String) this.context;
                ExpiringPackagesRepository this$02 = (ExpiringPackagesRepository) this.value;
                ExpiringPackagesRepository.ExpiringPackages info = (ExpiringPackagesRepository.ExpiringPackages) this.payload;
                List<SubscriptionPackageModel> expiredNotNotifiedList = (List<SubscriptionPackageModel>) obj;
                rg.i.e(url, "$url");
                rg.i.e(vin2, "$vin");
                rg.i.e(this$02, "this$0");
                rg.i.e(info, "$info");
                rg.i.e(expiredNotNotifiedList, "expiredNotNotifiedList");
                // Counts packages across both lists of info. Exactly one in total gives a single
                // notification; any other total, zero included, is marked multiple. For example, 1
                // package plus 0 expiring packages gives single, while 1 plus 1 gives multiple.
                boolean is_single = info.packages.size() + info.expiringPackages.size() == 1;
                boolean is_multiple = !is_single;
                // In the multiple case, the date and package name stay null and the model carries
                // only the url, the VIN and the flag.
                Date date = null;
                SubscriptionPackageName subscriptionPackageName = null;
                SubscriptionPackageModel subscriptionPackageModel;
                if (is_single) {
                    if (info.expiringPackages.size() == 1) {
                        subscriptionPackageName = info.expiringPackages.get(0).subscriptionPackage;
                        subscriptionPackageModel = info.expiringPackages.get(0);
                    } else {
                        // When the single package is in packages rather than expiringPackages, its
                        // details come from the first entry of the incoming list, which must then
                        // be non-empty for get(0) to succeed.
                        subscriptionPackageName = expiredNotNotifiedList.get(0).subscriptionPackage;
                        subscriptionPackageModel = expiredNotNotifiedList.get(0);
                    }
                    date = subscriptionPackageModel.expiryDate;
                    rg.i.e(subscriptionPackageName, "subscriptionPackage");
                }
                return io.reactivex.o.g(new SubscriptionNotificationModel(subscriptionPackageName, date, url, vin2, is_multiple));
            default:
                AuthSession client = (AuthSession) this.context;
                AuthTokens authTokens = (AuthTokens) this.value;
                String deviceId = this.vin;
                String locale = (String) this.payload;
                // The response is cast but its content is not read; only its arrival triggers
                // building the Auth.
                retrofit2.Response response = (retrofit2.Response) obj;

                // The notification token is read from the session's authState each time this runs,
                // not at construction.
                return new Auth(authTokens, deviceId, locale, client.authState.c0().getNotificationToken());
        }
    }
}
