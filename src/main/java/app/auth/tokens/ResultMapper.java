/*
 * Holds stateless one-argument mapping lambdas for Rx chains: only a kind number is stored, and
 * apply casts the input to the type that kind expects and returns a derived value. Kind 0 is the
 * last step of TokenRepository.get, turning an OAuthToken into a "Bearer " string. Other kinds
 * turn errors into fixed results, pick fields out of vehicle, journey and remote-state objects, or
 * map triggers to fixed menu items and states. Any kind with no matching case runs the
 * location-permission branch.
 */
package app.auth.tokens;

import android.graphics.Point;

import retrofit2.Response;

import com.prireto.cloudfeedback.data.models.OAuthToken;
import com.prireto.jaguar.api.journey.Waypoint;
import com.prireto.jaguar.api.registration.BaiduPushRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.ContactInfo;
import com.prireto.jaguar.api.vehicle.status.ContactInfoObject;
import com.prireto.jaguar.api.vehicle.status.charge.Charge;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.api.weather.dto.WeatherConditionResponse;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.main.MainPresenter;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.RemoteButtonInteraction;
import com.prireto.jaguar.feature.main.remotefunction.climate.climateButton.ClimateButtonPresenter;
import com.prireto.jaguar.feature.more.account.connectaccounts.webview.ConnectAccountsWebViewPresenter;
import com.prireto.jaguar.feature.more.account.deleteAccount.DeleteAccountView;
import com.prireto.jaguar.feature.more.appsetting.AppSettingPresenter;
import com.prireto.jaguar.router.Screen;
import com.prireto.jaguar.usecase.createaccount.CreateAccountResult;
import com.prireto.landrover.incontrolremote.ch.appstore.R;


import kotlin.Unit;

import h4.TextChangeEvent;

import animation.Holder;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.account.ui.AccountPresenter;

import rg.Intrinsics;

import app.more.menu.MorePresenter;

// Stateless mapping lambdas, selected by kind.
public final class ResultMapper implements Function {
    /**
     * Fixed at construction; a kind fed an input of another type fails with ClassCastException.
     */
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            // An access token "abc" becomes "Bearer abc"; string concatenation turns a null token
            // into "Bearer null".
            case 0:
                OAuthToken oAuthToken = (OAuthToken) obj;
                Intrinsics.e(oAuthToken, "it");
                String accessToken = oAuthToken.getAccessToken();
                return "Bearer " + accessToken;
            // Any error is replaced by UNKNOWN_ERROR, so the stream emits a result in place of
            // failing.
            case 1:
                Intrinsics.e((Throwable) obj, "it");
                return CreateAccountResult.UNKNOWN_ERROR;
            case 2:
                Response apiResponse = (Response) obj;
                // A response without a body (a deletion's 204) gives Unit, as a stream holds no null.
                Object body = apiResponse.body();
                return body != null ? body : kotlin.Unit.INSTANCE;
            case 3:
                Response apiResponse2 = (Response) obj;
                int retries = BaiduPushRepository.DEFAULT_RETRIES;
                return Boolean.TRUE;
            case 4:
                // Every tick value maps to the same LONG timeout.
                Long value = (Long) obj;
                return BasePresenter.Timeout.LONG;
            case 5:
                Boolean bool = (Boolean) obj;
                return Boolean.TRUE;
            case 6:
                Charge charge = (Charge) obj;
                Type type = VehicleRepository.vehicleAttributesListType;
                Intrinsics.e(charge, "it");
                // Each Charge is replaced by a new stream from io.reactivex.i.O with 5 seconds and
                // io.reactivex.schedulers.a_2.a; the charge contents are not read.
                return io.reactivex.i.O(5L, TimeUnit.SECONDS, io.reactivex.schedulers.a_2.a);
            case 7:
                List list = (List) obj;
                Intrinsics.e(list, "list");
                // Only the first condition is kept; an empty list throws
                // IndexOutOfBoundsException, which ends the stream with an error.
                return (WeatherConditionResponse) list.get(0);
            case 8:
                VehicleAttributes vehicleAttributes = (VehicleAttributes) obj;
                Intrinsics.e(vehicleAttributes, "it");
                return vehicleAttributes.isADTSCapable();
            case 9:
                Boolean bool2 = (Boolean) obj;
                Intrinsics.e(bool2, "it");
                // Returns a string resource id: true picks create_account_form_instructions_2,
                // false picks change_password_new_password_hint.
                return bool2.booleanValue() ? R.string.create_account_form_instructions_2 : R.string.change_password_new_password_hint;
            case 10:
                // Swallows the error into Unit so the stream continues with a value.
                Intrinsics.e((Throwable) obj, "it");
                return Unit.INSTANCE;
            case 11:
                Unit unit = (Unit) obj;
                return MainPresenter.MainSection.SECURITY;
            case 12:
                Waypoint waypoint = (Waypoint) obj;
                return waypoint.getPosition();
            case 13:
                Unit unit2 = (Unit) obj;
                Intrinsics.e(unit2, "it");
                return MorePresenter.MenuItem.LICENCES;
            case 14:
                VehicleAttributes vehicleAttributes2 = (VehicleAttributes) obj;
                return vehicleAttributes2.getVehicleModel();
            case 15:
                CharSequence charSequence = (CharSequence) obj;
                return charSequence.toString();
            case 16:
                return "";
            case 17:
                Unit unit4 = (Unit) obj;
                Intrinsics.e(unit4, "it");
                return app.callback.MorePresenter.MoreItem.TERMS;
            case 18:
                RemoteButtonInteraction remoteButtonInteraction = (RemoteButtonInteraction) obj;
                return remoteButtonInteraction.interaction;
            case 19:
                Holder holder = (Holder) obj;
                Point point = ClimateButtonPresenter.buttonCenter;
                Intrinsics.e(holder, "onTouchEvent");
                return holder.source;
            case 20:
                BaseRemotePresenter.FunctionState functionState = (BaseRemotePresenter.FunctionState) obj;
                Intrinsics.e(functionState, "remoteFunctionState");
                return functionState.state;
            case 21:
                BaseRemotePresenter.FunctionState functionState2 = (BaseRemotePresenter.FunctionState) obj;
                Intrinsics.e(functionState2, "remote");
                return functionState2.state;
            case 22:
                Long longValue = (Long) obj;
                // Narrows by int cast, keeping the low 32 bits: 4294967297L becomes 1, so only
                // values within int range map unchanged.
                return Integer.valueOf((int) longValue.longValue());
            case 23:
                BaseRemotePresenter.FunctionState functionState3 = (BaseRemotePresenter.FunctionState) obj;
                return functionState3.state;
            case 24:
                Screen screen = (Screen) obj;
                // True for every screen except MAIN and GUARDIAN_MODE_ALERT; a null screen also
                // gives true.
                return Boolean.valueOf((screen == Screen.MAIN || screen == Screen.GUARDIAN_MODE_ALERT) ? false : true);
            case 25:
                ContactInfoObject contactInfoObject = (ContactInfoObject) obj;
                Intrinsics.e(contactInfoObject, "it");
                // Falls back to an empty string when either the tracking contact or its number is
                // null, so subscribers never receive null.
                ContactInfo stolenTrackingNumber = contactInfoObject.getStolenTrackingNumber();
                String str = "";
                if (stolenTrackingNumber != null) {
                    String number = stolenTrackingNumber.getNumber();
                    if (number != null) {
                        str = number;
                    }
                }
                return str;
            case 26:
                Intrinsics.e((Unit) obj, "it");
                return AccountPresenter.AccountMenuItem.PROFILE;
            case 27:
                String str2 = (String) obj;
                return ConnectAccountsWebViewPresenter.LoadingState.LOADING;
            case 28:
                TextChangeEvent textChangeEvent = (TextChangeEvent) obj;
                io.reactivex.subjects.b_2<Object> signalSubject = DeleteAccountView.signalSubject;
                Intrinsics.e(textChangeEvent, "<name for destructuring parameter 0>");
                // The text field is cast only as far as Object and turned into a String with
                // toString.
                Object text = textChangeEvent.text;
                return text.toString();
            // Reached by every kind outside 0 to 28: true gives FOREGROUND_ONLY and false gives
            // DENY.
            default:
                Boolean bool3 = (Boolean) obj;
                Intrinsics.e(bool3, "hasForegroundLocation");
                return bool3.booleanValue() ? AppSettingPresenter.LocationPermissionStatus.FOREGROUND_ONLY : AppSettingPresenter.LocationPermissionStatus.DENY;
        }
    }
}
