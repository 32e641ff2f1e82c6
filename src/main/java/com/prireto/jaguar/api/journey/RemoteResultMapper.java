/*
 * Supplies both a Function and a Predicate for reactive chains from one class. branchIdentifier
 * chooses a case in apply and, independently, a case in test, so the same number means unrelated
 * work in each method: 3 maps any Response to true in apply but checks RemoteFunction.isError in
 * test. apply covers cases 0 to 28 and test covers cases 0 to 17, and each has a default for any
 * other value. Each case casts its input to one expected type, then reads a field, builds a small
 * value or derives a flag. The only state is the final index.
 */
package com.prireto.jaguar.api.journey;

import app.account.ui.AccountPresenter;

import app.callbacks.RemoteStreamFunctions;

import retrofit2.Response;

import com.prireto.cloudfeedback.data.models.OAuthToken;
import com.prireto.cloudfeedback.data.models.OAuthTokenRaw;
import com.prireto.jaguar.api.accountsecurity.dto.VerifyPasswordResponse;
import com.prireto.jaguar.api.error.ApiErrorCause;
import com.prireto.jaguar.api.peltevo.GuardianAlertResponse;
import com.prireto.jaguar.api.inappupdate.data.AppUpdateAvailability;
import com.prireto.jaguar.api.inappupdate.data.AppUpdateDetails;
import com.prireto.jaguar.api.registration.BaiduPushRepository;
import com.prireto.jaguar.api.registration.NotificationTargets;
import com.prireto.jaguar.api.registration.PushSubscription;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.RemoteFunctionResponse;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.ProvisionConfiguration;
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus;
import com.prireto.jaguar.api.vehicle.subscriptions.SubscriptionPackageInfo;
import com.prireto.jaguar.feature.main.MainPresenter;
import com.prireto.jaguar.feature.main.bottombar.BottomBarView;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.RemoteButtonInteraction;
import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature;
import com.prireto.jaguar.feature.more.account.deleteAccount.DeleteAccountView;
import com.prireto.jaguar.feature.more.appsetting.AppSettingPresenter;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionStatus;

import app.di7.VehicleClickedInfo;

import jalvano.ViolationState;

import pairs.GuidesWithAttributes;
import kotlin.Triple;
import kotlin.Unit;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.more.menu.MorePresenter;

import runtime.Intrinsics;


import com.jakewharton.rxbinding3.widget.TextViewEditorActionEvent;

// One mapping function and one predicate per instance; branchIdentifier selects which one.
public final class RemoteResultMapper implements Predicate, Function {
    /**
     * Nothing validates the index, so an out-of-range value silently selects the default branch of
     * whichever method is called.
     */
    public RemoteResultMapper(int branchIdentifier){
        this.branchIdentifier = branchIdentifier;
    }

    public final int branchIdentifier;

    @Override
    public Object apply(Object o){

        switch (this.branchIdentifier){
            case 0:
                OAuthTokenRaw tokenRaw = (OAuthTokenRaw)o;
                Intrinsics.checkNotNullParameter(tokenRaw, "it");
                // The relative lifetime becomes an absolute wall-clock time in milliseconds. An
                // expiresIn of 3600 seconds gives now plus 3,600,000 ms, which can be compared
                // directly with System.currentTimeMillis.
                return new OAuthToken(tokenRaw.getToken(), System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(tokenRaw.getExpiresIn()));

            case 1:
                VerifyPasswordResponse successResponse = (VerifyPasswordResponse)o;
                return successResponse.accessToken;

            case 2:
                Response response = (Response)o;
                Intrinsics.checkNotNullParameter(response, "response");
                ViolationState alert;
                // A 204 status means no alert, so it maps to Inactive without reading the body.
                // Any other status code must carry a body whose alert is non-null.
                if (response.raw().code() != 204) {
                    GuardianAlertResponse body = (GuardianAlertResponse)response.body();
                    if (body != null) {
                        alert = body.getAlert();
                        if (alert != null) {
                            return alert;
                        }
                    }
                    // A non-204 response with a null body or a null alert ends here and reaches
                    // the stream as NoSuchElementException.
                    throw new NoSuchElementException("Alert response body should contain status");
                }
                alert = ViolationState.Inactive.INSTANCE;
                return alert;

            case 3:
                Response it = (Response)o;
                // The response is not inspected, so any Response, successful or not, maps to true.
                return Boolean.valueOf(true);

            case 4:
                BaiduPushRepository.SubscriptionWrapper subs = (BaiduPushRepository.SubscriptionWrapper)o;
                return (PushSubscription)subs.subscription;

            case 5:
                NotificationTargets response2 = (NotificationTargets)o;
                Intrinsics.checkNotNullParameter(response2, "it");
                // Any targets object maps to true, because only its arrival matters.
                return true;

            case 6:
                RemoteFunction obj = (RemoteFunction)o;
                return obj.serviceState;

            case 7:
                RemoteFunction obj2 = (RemoteFunction)o;
                Type vehicleAttributesListType = VehicleRepository.vehicleAttributesListType;
                Intrinsics.checkNotNullParameter(obj2, "obj");
                // This branch gives the same result as case 6: the function's service state.
                return obj2.serviceState;

            case 8:
                Triple triple = (Triple)o;
                Intrinsics.checkNotNullParameter(triple, "<name for destructuring parameter 0>");
                Boolean isGDPREnabled = (Boolean)triple.getFirst();
                Boolean isPersonalisationAvailableForVehicle = (Boolean)triple.getSecond();
                boolean isCurrentUser = (Boolean)triple.getThird();
                boolean result = false;
                // The result is true only when GDPR is disabled, personalisation is available and
                // the user is current. For example, (false, true, true) gives true, while (true,
                // true, true) and (false, true, false) both give false.
                if (!isGDPREnabled) {
                    Intrinsics.checkNotNullExpressionValue(isPersonalisationAvailableForVehicle, "isPersonalisationAvailableForVehicle");
                    if (isPersonalisationAvailableForVehicle && isCurrentUser) {
                        result = true;
                    }
                }
                return result;

            case 9:
                UserInfo userInfo = (UserInfo)o;
                return userInfo.getUserPreferences();

            case 10:
                Unit healthClick = (Unit)o;
                return MainPresenter.MainSection.HEALTH;

            case 11:
                // Ids are copied into a new LinkedList in the list's iteration order. An empty
                // list gives an empty result, and the input list is not changed.
                List<Journey> journeys = (List<Journey>)o;
                LinkedList ids = new LinkedList<>();
                Iterator<Journey> journeyIterator = journeys.iterator();

                while(journeyIterator.hasNext()) {
                    Journey journey = journeyIterator.next();
                    ids.add(journey.getId());
                }

                return ids;

            case 12:
                Unit moreAssistanceClick = (Unit)o;
                Intrinsics.checkNotNullParameter(moreAssistanceClick, "it");

                return MorePresenter.MenuItem.ASSISTANCE;

            case 13:
                ProvisionConfiguration provisionConfiguration = (ProvisionConfiguration)o;
                Intrinsics.checkNotNullParameter(provisionConfiguration, "it");
                return provisionConfiguration.isJourneyPrivacyOn();
                
            case 14:
                Unit settingsPrivacyClick = (Unit)o;
                Intrinsics.checkNotNullParameter(settingsPrivacyClick, "it");
                return app.callback.MorePresenter.MoreItem.PRIVACY;
            case 15:
                RemoteButtonInteraction interaction = (RemoteButtonInteraction)o;
                return interaction.interaction;

            case 16:
                CacStatus activeStatus = (CacStatus)o;
                Intrinsics.checkNotNullParameter(activeStatus, "it");
                return Boolean.valueOf(activeStatus.isActive());

            case 17:
                CacStatus cacStatus = (CacStatus)o;
                 Intrinsics.checkNotNullParameter(cacStatus, "it");
                return cacStatus.toString();

            case 18:
                BaseRemotePresenter.FunctionState functionState = (BaseRemotePresenter.FunctionState)o;
                return functionState.state;

            case 19:
                List items = (List)o;
                Intrinsics.checkNotNullParameter(items, "it");
                // The result is true only for two or more items, so a size of 1 or 0 gives false.
                return (items.size() > 1);

            case 20:
                Temperature temperature = (Temperature)o;
                Intrinsics.checkNotNullParameter(temperature, "it");

                // A new Temperature keeps the applied flag and the server value, but its second
                // constructor flag is always true. The input object is left unchanged.
                return new Temperature(temperature.isApplied(), true, temperature.getServerValue());

            case 21:
                BaseRemotePresenter.FeatureState state = (BaseRemotePresenter.FeatureState)o;
                Intrinsics.checkNotNullParameter(state, "featureState");
                return state.isOff();

            case 22:
                RemoteButtonInteraction buttonInteraction = (RemoteButtonInteraction)o;
                Intrinsics.checkNotNullParameter(buttonInteraction, "it");
                return buttonInteraction.interaction;

            case 23:
                BaseRemotePresenter.FunctionState remote = (BaseRemotePresenter.FunctionState)o;
                Intrinsics.checkNotNullParameter(remote, "remote");
                return remote.state;

            case 24:
                Unit connectClick = (Unit)o;
                Intrinsics.checkNotNullParameter(connectClick, "it");
                return AccountPresenter.AccountMenuItem.CONNECT_ACCOUNTS;
                
            case 25:
                TextViewEditorActionEvent textViewEvent = (TextViewEditorActionEvent)o;
                io.reactivex.subjects.b_2<Object> subject = DeleteAccountView.signalSubject;
                Intrinsics.checkNotNullParameter(textViewEvent, "<name for destructuring parameter 0>");
                // The result is the current text of the view that fired the editor action, turned
                // into a String.
                return textViewEvent.getView().getText().toString();

            case 26:
                Boolean granted = (Boolean)o;
                Intrinsics.checkNotNullParameter(granted, "it");
                // A granted permission maps to ALWAYS and a denied one to DENY; no other
                // LocationPermissionStatus is produced here.
                return granted.booleanValue() ? com.prireto.jaguar.feature.more.appsetting.AppSettingPresenter.LocationPermissionStatus.ALWAYS : com.prireto.jaguar.feature.more.appsetting.AppSettingPresenter.LocationPermissionStatus.DENY;

            case 27:
                SubscriptionPackageInfo subscriptionPackageInfo = (SubscriptionPackageInfo)o;
                Intrinsics.checkNotNullParameter(subscriptionPackageInfo, "subscriptionPackageInfo");
                // The package's service names, not the package itself, are passed to
                // io.reactivex.i.v, and that result is returned.
                return io.reactivex.i.v(subscriptionPackageInfo.getServiceNames());

            case 28:
                Boolean isFetchSuccessfull = (Boolean)o;
                // The fetch result is inverted, so a failed fetch (false) yields true. A null
                // input throws NullPointerException when it is unboxed.
                return !isFetchSuccessfull;


            default:
                // This branch is taken for branchIdentifier 29 and up, or for a negative value. It
                // expects a Flowable of errors and returns it wrapped together with
                // RemoteStreamFunctions(17).
                Flowable errors = (Flowable)o;
                Intrinsics.checkNotNullParameter(errors, "errors");
                return new io.reactivex.internal.operators.flowable.g<>(errors, new RemoteStreamFunctions(17));
        }
    }

    /**
     * Predicate side of the class. Its case numbers are chosen independently of apply's, and any
     * value outside 0 to 17 treats the input as AppUpdateDetails.
     */
    @Override
    public boolean test(Object o) {
        switch (this.branchIdentifier) {
            case 0:
                List list = (List)o;
                // Null and empty lists both fail, so only a list with at least one element passes.
                return list != null && !list.isEmpty();


            case 1:
                Set serviceNames = (Set)o;
                Intrinsics.checkNotNullParameter(serviceNames, "serviceNames");
                // XOR with true negates isEmpty, so an empty set fails and a set with one name
                // passes.
                return serviceNames.isEmpty() ^ true;


            case 2:
                RemoteFunctionResponse obj = (RemoteFunctionResponse)o;
                return obj.isSuccess();

            case 3:
                RemoteFunction functionFeature = (RemoteFunction)o;
                return functionFeature.isError();


            case 4:
                Boolean value = (Boolean)o;
                Intrinsics.checkNotNullParameter(value, "it");
                return value.booleanValue();

            case 5:
                String pin = (String)o;
                Intrinsics.checkNotNullParameter(pin, "pin");
                return Intrinsics.areEqual("", pin) ^ true;

            case 6:
                BottomBarView.BottomBarItem it = (BottomBarView.BottomBarItem)o;
                // Only the HOME item passes, and every other bottom bar item is filtered out.
                return it == BottomBarView.BottomBarItem.HOME;

            case 7:
                String pin2 = (String)o;
                Intrinsics.checkNotNullParameter(pin2, "pin");
                return Intrinsics.areEqual("", pin2) ^ true;

            case 8:
                List items = (List)o;
                Intrinsics.checkNotNullParameter(items, "it");
                return items.isEmpty() ^ true;

            // Null and zero-length strings give true, and the XOR with true inverts that, so only
            // a string with at least one character passes.
            case 9: return ((String)o == null || ((String)o).length() == 0) ^ true;
            case 10: return ((Boolean)o).booleanValue();

            case 11:
                SubscriptionPackageInfo subscriptionModel = (SubscriptionPackageInfo)o;
                Intrinsics.checkNotNullParameter(subscriptionModel, "model");
                // The status string is resolved through SubscriptionStatus.fromName, and the
                // package passes only when that status is visible to the user. Case 12 applies the
                // same rule.
                return SubscriptionStatus.Companion.fromName(subscriptionModel.getStatus()).isVisibleToUser();

            case 12:
                SubscriptionPackageInfo packageModel = (SubscriptionPackageInfo)o;
                Intrinsics.checkNotNullParameter(packageModel, "model");
                return SubscriptionStatus.Companion.fromName(packageModel.getStatus()).isVisibleToUser();

            case 13:
                Boolean flag = (Boolean)o;
                // This is the inverse of case 14: the input passes only when the flag is false. A
                // null Boolean throws NullPointerException when it is unboxed.
                return !flag.booleanValue();

            case 14:
                Boolean enabled = (Boolean)o;
                return enabled.booleanValue();

            case 15:
                VehicleClickedInfo vehicleClickedInfo = (VehicleClickedInfo)o;
                return vehicleClickedInfo.isPendingInformationAvailable;

            case 16:
                ApiErrorCause cause = (ApiErrorCause)o;
                Intrinsics.checkNotNullParameter(cause, "it");
                // Only TOKEN_EXPIRED passes, and every other ApiErrorCause is dropped.
                return cause == ApiErrorCause.TOKEN_EXPIRED;

            case 17:
                GuidesWithAttributes pair = (GuidesWithAttributes)o;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                Boolean shouldBlock = (Boolean)pair.second;
                Intrinsics.checkNotNullExpressionValue(shouldBlock, "shouldBlock");
                // Only the pair's second element, read as a Boolean, decides the result; the first
                // element is ignored.
                return shouldBlock;

            default:
                AppUpdateDetails details = (AppUpdateDetails)o;
                Intrinsics.checkNotNullParameter(details, "appUpdateDetails");
                // The details pass only when their availability equals UPDATE_AVAILABLE, and every
                // other availability value fails.
                return details.getUpdateAvailabilityStatus() == AppUpdateAvailability.UPDATE_AVAILABLE;

        }
    }
}
