/*
 * Turns one stream value into another for reactive chains. Each instance is built with a fixed
 * caseIndex, and apply casts the incoming Object to the type that case expects, then returns a
 * field, a constant, a derived value or a new stream value. The cases share no state beyond the
 * final caseIndex, so one instance can be reused across calls. A value of the wrong type for the
 * chosen case fails with ClassCastException at the cast, and any index outside 0 to 28 falls to
 * the default branch, which expects a Throwable.
 */
package com.prireto.jaguar.api.journey;

import android.content.Context;
import android.telephony.TelephonyManager;

import app.account.ui.AccountPresenter;

import app.callbacks.RemoteStreamFunctions;

import content.ContextCompatHolder;

import feature.subscriptions.list.FeatureToggleServiceHolder;

import retrofit2.Response;

import com.prireto.jaguar.api.accountsecurity.AccountSecurityResponse;
import com.prireto.jaguar.api.peltevo.GuardianAlarmInfo;
import com.prireto.jaguar.api.peltevo.Status;
import com.prireto.jaguar.api.onboarding.RawOnboardingConfiguration;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.cac.AirQualityState;
import com.prireto.jaguar.api.remote.cac.CacAirQualityWithVin;
import com.prireto.jaguar.api.remote.cac.CacProgress;
import com.prireto.jaguar.api.units.Temperature;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.remotecontrol.RemoteFunctionAuthentication;
import com.prireto.jaguar.api.vehicle.status.ContactInfoObject;
import com.prireto.jaguar.api.vehicle.status.ProvisionConfiguration;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.feature.main.more.solletor.SolleTorPresenter;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.RemoteButtonInteraction;

import pairs.GuidesWithAttributes;
import kotlin.Unit;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.r0_2;
import io.reactivex.internal.operators.observable.w_2;

import java.util.Set;

import app.remote2.PresenterCallbacks;
import app.remote2.RxDispatcher;

import runtime.Intrinsics;

import app.main2.ScheduleState;


import h4.TextChangeEvent;

// One mapping function per instance; caseIndex selects which one.
public final class JourneyMapper implements Function {
    /**
     * The index fixes the mapping for the life of the instance. Nothing checks its range here, so
     * an unknown index only shows when apply runs the default branch.
     */
    public JourneyMapper(int caseIndex){
        this.caseIndex = caseIndex;
    }
    public final int caseIndex;
    @Override public Object apply(Object o) {

        switch (caseIndex){
            case 0:
                Response response =(Response)o;
                // The export answers with no body, so its result is whether the call succeeded.
                return response.isSuccessful();

            case 1:
                RawOnboardingConfiguration rawOnboardingConfiguration = (RawOnboardingConfiguration) o;
                Intrinsics.checkNotNullParameter(rawOnboardingConfiguration, "it");

                // The configuration is discarded, and every input yields the same static r0_2.a
                // value.
                return r0_2.a;

            case 2:
                Set services = (Set)o;
                Intrinsics.checkNotNullParameter(services, "services");
                // The set of services is fed into a chain built with RemoteStreamFunctions(0), so
                // the caller gets whatever Q() builds rather than the set itself.
                return new q0_2<>(io.reactivex.i.v(services), new RemoteStreamFunctions(0)).Q();

            case 3:
                CacAirQualityWithVin airQualityWithVin = (CacAirQualityWithVin)o;
                Intrinsics.checkNotNullParameter(airQualityWithVin, "it");
                return airQualityWithVin.airQuality;

            case 4:
                // The argument is never read, so any input, null included, maps to the empty
                // string.
                return "";

            case 5:
                RemoteFunction functionFeature = (RemoteFunction )o;
                // Only the progress flag of the function's service state is kept, so serviceState
                // must be non-null here.
                return (functionFeature.serviceState.isInProgress());

            case 6:
                TextChangeEvent event = (TextChangeEvent)o;
                // The event's text is turned into a String with toString, which is the form later
                // steps receive.
                return event.text.toString();

            case 7:
                Throwable error = (Throwable)o;
                // Errors are not rethrown. Each one becomes a Single carrying an ErrorResponse, so
                // downstream receives the failure as a value.
                return Single.just(new AccountSecurityResponse.ErrorResponse(error));

            case 8:
                GuardianAlarmInfo obj = (GuardianAlarmInfo)o;
                Intrinsics.checkNotNullParameter(obj, "obj");
                return obj.getId();

            case 9:
                Unit settingsClick = (Unit)o;
                // The click payload is ignored, and every click maps to the EV notifications
                // settings action.
                return SolleTorPresenter.SettingsAction.EV_NOTIFICATIONS_SETTINGS;

            case 10:
                AirQualityState airQualityState = (AirQualityState)o;
                Intrinsics.checkNotNullParameter(airQualityState, "it");
                return airQualityState.toString();

            case 11:
                BaseRemotePresenter.FunctionState functionState = (BaseRemotePresenter.FunctionState)o;
                Intrinsics.checkNotNullParameter(functionState, "it");
                return functionState.state;

            case 12:
                RemoteButtonInteraction remoteButtonInteraction = (RemoteButtonInteraction)o;
                Intrinsics.checkNotNullParameter(remoteButtonInteraction, "remoteButtonInteraction");
                return remoteButtonInteraction.interaction;

            case 13:
                RemoteButtonInteraction remoteButtonInteraction1 = (RemoteButtonInteraction)o;
                return remoteButtonInteraction1.interaction;

            case 14:
                Status status = (Status)o;
                Intrinsics.checkNotNullParameter(status, "status");
                // Only ACTIVE maps to TRUE, and every other Status maps to FALSE.
                return status == Status.ACTIVE ? Boolean.TRUE : Boolean.FALSE;


            case 15:
                Unit unit = (Unit)o;
                Intrinsics.checkNotNullParameter(unit, "it");
                return (AccountPresenter.AccountMenuItem.DELETE_ACCOUNT);

            case 16:
                com.prireto.jaguar.api.vehicle.status.ContactInfoObject contactInfo = (com.prireto.jaguar.api.vehicle.status.ContactInfoObject)o;
                // A null contact, or one without a breakdown assistance number, takes the else
                // branch. There the missing number is answered through io.reactivex.i.q with a new
                // Throwable rather than by returning null.
                if(contactInfo != null && contactInfo.hasBreakdownAssistanceNumber()){
                    return io.reactivex.i.x(contactInfo.getBreakdownAssistanceNumber().getNumber());
                }else{
                    return io.reactivex.i.q(new Throwable());
                }

            case 17:
                com.prireto.jaguar.api.user.UserInfo userInfo = (com.prireto.jaguar.api.user.UserInfo )o;
                Intrinsics.checkNotNullParameter(userInfo, "it");
                // The pair holds the marketing offers flag first and the VhsMessagesAccepted flag
                // second, so consumers must read them in that order.
                return new kotlin.Pair<>(userInfo.getMarketingOffersAccepted(), userInfo.getVhsMessagesAccepted());

            case 18:
                Integer index = (Integer)o;
                // The Integer is used as an ordinal, so 0 gives Temperature.values()[0]. An index
                // below 0, or at least the number of constants, throws
                // ArrayIndexOutOfBoundsException, and a null input throws NullPointerException on
                // intValue.
                return com.prireto.jaguar.api.units.Temperature.values()[index.intValue()];

            case 19:
                FeatureToggleServiceHolder featureServicesHolder = (FeatureToggleServiceHolder )o;
                Intrinsics.checkNotNullParameter(featureServicesHolder, "featureServicesHolder");
                // The holder's services go through a chain built with PresenterCallbacks(7), which
                // is bound to the same holder, and then RxDispatcher(18). Q() then produces the
                // returned value.
                return new q0_2<>(new w_2<>(io.reactivex.i.v(featureServicesHolder.services), new PresenterCallbacks(7, featureServicesHolder)), new RxDispatcher(18)).Q();

            case 20:
                Unit toggleClick = (Unit)o;
                Intrinsics.checkNotNullParameter(toggleClick, "it");
                // Every toggle click maps to FALSE, and the click value is not used beyond the
                // check above.
                return Boolean.FALSE;

            case 21:
                String credential = (String)o;
                // Each credential string is paired with ServiceName.PROV in a new authentication
                // object.
                return (new RemoteFunctionAuthentication(credential, ServiceName.PROV));

            case 22:
                Context context = (Context)o;
                Intrinsics.checkNotNullParameter(context, "context");
                Object object = ContextCompatHolder.lock;
                return (TelephonyManager) ContextCompatHolder.SystemServiceHelper.getSystemService(context, TelephonyManager.class);

            case 23:
                Throwable throwable = (Throwable)o;
                Intrinsics.checkNotNullParameter(throwable, "it");
                // Any error is replaced with a Single of FALSE, so downstream sees a failure the
                // same way as a negative answer.
                return Single.just(Boolean.FALSE);

            case 24:
                VehicleAttributes attributes = (VehicleAttributes)o;
                Intrinsics.checkNotNullParameter(attributes, "it");
                return attributes.getMarket();

            case 25:
                ServiceName serviceName = (ServiceName)o;
                Intrinsics.checkNotNullParameter(serviceName, "it");
                // name() gives the declared constant name, so any toString override on ServiceName
                // does not affect the result.
                return serviceName.name();

            case 26:
                ProvisionConfiguration configuration = (ProvisionConfiguration)o;
                // When service mode is on, the result is a new On state holding the stop value.
                // When it is off, the result is the single shared Off instance, so Off results are
                // the same object every time.
                return configuration.isServiceModeOn() ? new ScheduleState.On(configuration.getServiceModeStop()) : ScheduleState.Off.instance;

            case 27:
                GuidesWithAttributes pair = (GuidesWithAttributes)o;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                // Only the first element of the pair is used, and it must be an HttpUrl; its text
                // is returned.
                return ((okhttp3.HttpUrl)pair.first).toString();

            case 28:
                okhttp3.HttpUrl removalUrl = (okhttp3.HttpUrl) o;
                Intrinsics.checkNotNullParameter(removalUrl, "it");
                return (removalUrl.toString());


            default:
                // This branch is reached for caseIndex 29 and above, or for any negative index.
                // The Throwable is dropped and NoProgress is emitted in its place.
                Throwable failure = (Throwable)o;
                Intrinsics.checkNotNullParameter(failure, "it");
                return CacProgress.NoProgress.INSTANCE;
        }
    }
}
