/*
 * Acts as a reactive mapping step whose behaviour is fixed at construction: 29 numbered cases and
 * a default. The branches turn HTTP responses or errors into result objects, pull a field out of
 * vehicle, user or location data, filter or compare values, or return constants and menu actions
 * while ignoring the input. apply casts its input to the type its branch expects, so a chain that
 * feeds it the wrong type fails with ClassCastException.
 */
package account.requests;

import retrofit2.Response;

import com.prireto.jaguar.api.accountsecurity.AccountSecurityResponse;
import com.prireto.jaguar.api.connectedaccounts.dto.ConnectedAccountProvidersResponse;
import com.prireto.jaguar.api.cvp.CvpResult;
import com.prireto.jaguar.api.error.ApiErrorCause;
import com.prireto.jaguar.api.journey.WaypointsResponse;
import com.prireto.jaguar.api.location.data.VehiclePosition;
import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyResult;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.ProvisioningState;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.changepassword.ChangePasswordActivity;
import com.prireto.jaguar.feature.main.more.solletor.SolleTorPresenter;
import com.prireto.jaguar.feature.pin.changepin.ChangePinActivity;

import error.ApiException;

import app.more.menu.MorePresenter;

import io.reactivex.internal.operators.single.o;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.account.ui.AccountPresenter;

import app.error2.ApiErrorCauseAndBaseUrl;

import alarm4.AlarmStateStream;

import storage.JsonSerializer;

/**
 * Holds several unrelated mapping functions; the case index picks which one {@link #apply} runs.
 */
public final class ResponseMapperFunction implements io.reactivex.functions.m_2 {
    /**
     * Fixed at construction. Any value other than 0 to 28 falls to the default branch, which casts
     * the input to ApiErrorCauseAndBaseUrl.
     */
    public final int caseIndex;

    public ResponseMapperFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object apply(Object input) {
        // Shared fallback for null values in cases 4, 16 and 24, so those branches never return a
        // null string.
        String empty = "";
        switch (caseIndex) {
            // Only the HTTP status decides the outcome. Retrofit's isSuccessful is true for codes
            // 200 to 299, so a 201 yields SuccessResponse while a 404 or 500 yields ErrorResponse
            // carrying a generic ApiException; the body is never read.
            case 0: {
                o single;
                if (((Response) input).isSuccessful()) {
                    single = io.reactivex.o.g(new AccountSecurityResponse.SuccessResponse());
                } else {
                    ApiException exception = new ApiException(ApiErrorCause.GENERIC_ERROR);
                    single = io.reactivex.o.g(new AccountSecurityResponse.ErrorResponse(exception));
                }
                return single;
            }
            // Cases 1, 3, 13, 17 and 20 each return a single getter's value unchanged, with no
            // null handling.
            case 1:
                return ((ConnectedAccountProvidersResponse) input).getProviders();
            case 2: {
                CvpResult result = (CvpResult) input;
                rg.i.e(result, "it");
                return result.value;
            }
            case 3:
                return ((WaypointsResponse) input).getWaypoints();
            // OkHttp looks up header names case-insensitively, so a header sent as lowercase etag
            // is found too.
            case 4: {
                Response response = (Response) input;
                rg.i.e(response, "response");
                String etag;
                // A missing ETag header gives an empty string. For example, no header yields
                // PrivacyPolicyResult("", response.code()).
                return new PrivacyPolicyResult((etag = response.headers().get("ETag")) != null ? etag : empty, response.code());
            }
            case 5:
                return ((io.reactivex.d_2) input).a(TimeUnit.SECONDS);
            // Ignores the input and differs from case 26 only in passing TRUE instead of FALSE.
            case 6:
                return io.reactivex.i.x(Boolean.TRUE);
            // Cases 7, 8 and 15 return constants without reading or casting their input, so any
            // value, including null, is accepted.
            case 7:
                return Boolean.TRUE;
            case 8:
                return BasePresenter.Timeout.NO;
            case 9: {
                AlarmStateStream.AlarmState state = (AlarmStateStream.AlarmState) input;
                // True only while alarming, not dismissed and with no reset in progress. Every
                // other combination gives false.
                return !state.alarmDismissed && state.isAlarming && !state.resetInProgress;
            }
            case 10: {
                h4.d_2 event = (h4.d_2) input;
                int requestCode = ChangePasswordActivity.UNSET_FLAGS;
                return event.b.toString();
            }
            // The builder's contents are copied to a String before being passed on, so later
            // changes to the builder do not affect the result.
            case 11: {
                StringBuilder builder = (StringBuilder) input;
                rg.i.e(builder, "sb");
                String text = builder.toString();
                rg.i.d(text, "sb.toString()");
                return fj.m_2.i0(text).toString();
            }
            // Cases 12, 14 and 21 treat the input as a Unit signal and map it to a fixed result:
            // an empty string, the guides-list item or the real-name-registration item.
            case 12:
                rg.i.e((kotlin.Unit) input, "it");
                return "";
            case 13:
                return ((VehicleAttributes) input).getFuelType();
            case 14:
                rg.i.e((kotlin.Unit) input, "it");
                return MorePresenter.MenuItem.GUIDES_LIST;
            case 15:
                return SolleTorPresenter.SettingsAction.EDIT_NICKNAME;
            // A null nickname becomes the shared empty string; for example, a vehicle without a
            // nickname maps to "".
            case 16: {
                String nickname = ((VehicleAttributes) input).getNickname();
                return nickname != null ? nickname : empty;
            }
            case 17:
                return ((VehicleStatus) input).getProvisionConfiguration();
            // Keeps, in input order and in a new list, the vehicles that are both in the COMPLETED
            // provisioning state and have a live subscription; an empty input gives an empty list.
            // For example, from a completed vehicle with a live subscription, a completed one
            // without, and one in any other state, only the first is kept.
            case 18: {
                Iterable vehicles = (List) input;
                rg.i.e(vehicles, "it");
                ArrayList list = new ArrayList<>();
                for (Object item : vehicles) {
                    VehicleAttributes attributes = (VehicleAttributes) item;
                    if (attributes.getProvisioningState() == ProvisioningState.COMPLETED
                            && attributes.getHasLiveVhsSubscription()) {
                        list.add(item);
                    }
                }
                return list;
            }
            case 19: {
                VehicleAttributes attributes = (VehicleAttributes) input;
                rg.i.e(attributes, "it");
                return new kotlin.Pair<>(attributes.getRegistrationNumber(), attributes.getVin());
            }
            case 20:
                return ((VehiclePosition) input).getTimestamp();
            case 21:
                rg.i.e((kotlin.Unit) input, "it");
                return AccountPresenter.AccountMenuItem.REAL_NAME_REGISTRATION;
            // Both elements of the input are cast to Pair, so each must be a Pair or null. The
            // result is the negation of rg.i.a applied to the two.
            case 22: {
                kotlin.Pair pair = (kotlin.Pair) input;
                rg.i.e(pair, "<name for destructuring parameter 0>");
                return !rg.i.a((kotlin.Pair) pair.getFirst(), (kotlin.Pair) pair.getSecond());
            }
            // Puts the VHS-messages acceptance first and the marketing-offers acceptance second.
            case 23: {
                UserInfo info = (UserInfo) input;
                rg.i.e(info, "it");
                return new kotlin.Pair<>(info.getVhsMessagesAccepted(), info.getMarketingOffersAccepted());
            }
            case 24: {
                String unitsOfMeasurement = ((UserInfo.UserPreferences) input).getUnitsOfMeasurement();
                return unitsOfMeasurement != null ? unitsOfMeasurement : empty;
            }
            case 25: {
                List list = (List) input;
                Type listType = JsonSerializer.LIST_TYPE;
                rg.i.e(list, "it");
                return sj.c_2.v(list);
            }
            case 26:
                return io.reactivex.i.x(Boolean.FALSE);
            case 27: {
                h4.b_2 event = (h4.b_2) input;
                int requestCode = ChangePinActivity.NONE;
                return event.a.getText().toString();
            }
            // Unlike case 0, which replaces a failure with a generic ApiException, this keeps the
            // original Throwable inside the ErrorResponse.
            case 28: {
                Throwable throwable = (Throwable) input;
                return io.reactivex.i.x(new AccountSecurityResponse.ErrorResponse(throwable));
            }
            // Only the error cause is returned; the base URL carried alongside it is dropped.
            default: {
                ApiErrorCauseAndBaseUrl event = (ApiErrorCauseAndBaseUrl) input;
                rg.i.e(event, "it");
                return event.apiErrorCause;
            }
        }
    }
}
