/*
 * Packs seven unrelated RxJava mapping steps into one Function: caseIndex picks the step, owner
 * and argument are fixed at construction, and each apply call casts them and the emitted input to
 * the types that step expects. A mismatch between caseIndex and the objects passed raises
 * ClassCastException only when apply runs, not at construction. Several steps ignore the emitted
 * value and use it only as a trigger for a follow-up call, such as an authorized request or a
 * renewed wait for vehicle status. The last step resolves a locale string from the user's home
 * market and the device language.
 */
package jalvano;

import android.net.Uri;

import app.auth.AuthSession;
import app.di7.PresenterCallbackConsumer;
import app.mapping.ConstantMapper;
import app.main2.MarketLocaleUseCase;
import app.remote.vehicle.VehicleSocketClient;
import app.remote2.AbstractRemoteFunctionController;
import app.remote2.ResponseMapper;
import app.subscriptions2.ServiceSubscription;

import animation.SwitchFunction;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.data.AuthTokens;
import com.prireto.jaguar.api.data.NewSignInCredentials;
import com.prireto.jaguar.api.peltevo.PelteVoStatus;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.feature.vehicleswitcher.VehicleSwitcherViewModel;

import io.reactivex.internal.operators.observable.q0_2;

import language.Language;
import language.LanguageConfig;

import java.util.Iterator;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;

public class GuardianMappingFunction implements io.reactivex.functions.Function {
    /**
     * Values 0 through 5 select a case; any other value falls to default, the locale lookup.
     */
    public final int caseIndex;
    /**
     * The object the chosen case acts on, such as a use case, controller, socket client, view
     * model or auth session; it must match the type that case casts to.
     */
    public final Object owner;
    /**
     * Per-case captured value (VIN, subscription, auth, view, request or credentials), cast
     * without a check, so a wrong pairing fails only inside apply.
     */
    public final Object argument;

    public GuardianMappingFunction(int caseIndex, Object owner, Object argument) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.caseIndex) {
            case 0: {
                PelteVoObservableUseCase this$0 = (PelteVoObservableUseCase) this.owner;
                String vin = (String) this.argument;
                PelteVoStatus it = (PelteVoStatus) input;
                rg.i.e(this$0, "this$0");
                rg.i.e(vin, "$vin");
                rg.i.e(it, "it");
                PelteVoRepository pelteVoRepository = this$0.repository;
                Objects.requireNonNull(pelteVoRepository);
                // The emitted status is not read; it only triggers an authorized vehicle action
                // for this VIN on the repository's auth session, and that Single's j is given
                // ViolationState.Inactive.
                return pelteVoRepository.authRepository.callAuthorized(new VehicleAuthAction(0, pelteVoRepository, vin)).j(ViolationState.Inactive.INSTANCE);
            }
            case 1: {
                AbstractRemoteFunctionController this$02 = (AbstractRemoteFunctionController) this.owner;
                ServiceSubscription subscription = (ServiceSubscription) this.argument;
                Throwable it2 = (Throwable) input;
                Objects.requireNonNull(this$02);
                // Runs on an error, which is dropped: the controller waits again for the
                // subscription's service name and action with a newly fetched pin, wrapped in j_2
                // with ResponseMapper and then in s_2 with SwitchFunction(4).
                return new io.reactivex.internal.operators.single.s_2(new io.reactivex.internal.operators.single.j_2(this$02.waitForVehicleStatus(subscription.serviceName, subscription.serviceAction, this$02.pinManager.fetchPin()), new ResponseMapper(1, this$02, subscription)), new SwitchFunction(4));
            }
            case 2: {
                VehicleSocketClient this$03 = (VehicleSocketClient) this.owner;
                Auth auth = (Auth) this.argument;
                String currentMeta = (String) input;
                Objects.requireNonNull(this$03);
                // Uri.Builder.query replaces the whole query, so any query already in the input
                // string is dropped and only the device id remains.
                return Uri.parse(currentMeta).buildUpon().query(auth.getDeviceId()).toString();
            }
            case 3: {
                VehicleSwitcherViewModel this$04 = (VehicleSwitcherViewModel) this.owner;
                VehicleSwitcherViewModel.VehicleSwitcherView view = (VehicleSwitcherViewModel.VehicleSwitcherView) this.argument;
                String it3 = (String) input;
                // Each emitted string yields a new stream: loading is passed with the UI scheduler
                // to C, wrapped in p_2 with PresenterCallbackConsumer for the view, then in q0_2
                // with ConstantMapper built from that string.
                return new q0_2<>(new io.reactivex.internal.operators.observable.p_2<>(this$04.loading.C(this$04.uiScheduler), new PresenterCallbackConsumer(view, 1), io.reactivex.internal.functions.a_2.d, io.reactivex.internal.functions.a_2.c), new ConstantMapper(it3, 2));
            }
            case 4: {
                AuthSession authSession = (AuthSession) this.owner;
                AuthSession.AuthorizedRequest authorizedRequest = (AuthSession.AuthorizedRequest) this.argument;
                Boolean it4 = (Boolean) input;
                // The Boolean only triggers the call, so each emission issues the stored request
                // again.
                return authSession.callAuthorized(authorizedRequest);
            }
            case 5: {
                AuthSession authSession = (AuthSession) this.owner;
                NewSignInCredentials credentials = (NewSignInCredentials) this.argument;
                AuthTokens authTokens = (AuthTokens) input;
                Objects.requireNonNull(authSession);
                // Combines the new tokens with the sign-in username, the analytics label and the
                // push target's notification token.
                return new Auth(authTokens, credentials.getUsername(), authSession.analytics.getLabel(), credentials.getPushTarget().getNotificationToken());
            }
            default: {
                MarketLocaleUseCase this$05 = (MarketLocaleUseCase) this.owner;
                UserInfo info = (UserInfo) this.argument;
                LanguageConfig melviNex = (LanguageConfig) input;
                rg.i.e(this$05, "this$0");
                rg.i.e(info, "$info");
                rg.i.e(melviNex, "melviNex");
                Language.Variant variant = null;
                Language homeMarketLanguage = null;
                // Takes the first market whose market equals the user's home market by rg.i.a;
                // with no match the home market language stays null.
                Iterator<Language> iterator6 = melviNex.markets.iterator();
                while (true) {
                    if (!iterator6.hasNext()) {
                        homeMarketLanguage = null;
                        break;
                    }
                    Language o5 = iterator6.next();
                    if (rg.i.a(o5.market, info.getHomeMarket())) {
                        homeMarketLanguage = o5;
                        break;
                    }
                }
                // The raw code is kept for the final map lookup; only the lowercased copy below is
                // used to match variants.
                String languageCodeOfDevice = this$05.localeProvider.getLocale().getLanguage();
                rg.i.d(languageCodeOfDevice, "languageCodeOfDevice");
                Locale US = Locale.US;
                rg.i.d(US, "US");
                String lowerCase = languageCodeOfDevice.toLowerCase(US);
                rg.i.d(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                // Example: a device language of "EN" gives "en" and then "en_", which is passed
                // with true to fj.m_2.J against each variant locale.
                String str = lowerCase + "_";
                // Prefer the home market variant matching the device language
                if (homeMarketLanguage != null && homeMarketLanguage.variants != null) {
                    Iterator<Language.Variant> iterator7 = homeMarketLanguage.variants.iterator();
                    while (true) {
                        if (!iterator7.hasNext()) {
                            break;
                        }
                        Language.Variant o6 = iterator7.next();
                        if (fj.m_2.J(o6.locale, str, true)) {
                            variant = o6;
                            break;
                        }
                    }
                }
                Language.Variant mainVariant = variant;
                // Reached only when no variant matched the device language: the first variant with
                // isDefault wins, and a home market with variants but no default throws
                // NoSuchElementException instead of reaching the map lookup.
                if (mainVariant == null && homeMarketLanguage != null && homeMarketLanguage.variants != null) {
                    Iterator<Language.Variant> iterator8 = homeMarketLanguage.variants.iterator();
                    while (true) {
                        if (!iterator8.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        Language.Variant candidate = iterator8.next();
                        if (candidate.isDefault) {
                            mainVariant = candidate;
                            break;
                        }
                    }
                }
                // A chosen variant whose locale is null falls through to the map lookup.
                if (mainVariant != null) {
                    String str2 = mainVariant.locale;
                    if (str2 != null) {
                        return str2;
                    }
                }
                // Reached with no home market, null variants or a null variant locale; the key is
                // the device code in its original case, and a missing entry returns null.
                return melviNex.localesByLanguage.get(languageCodeOfDevice);
            }
        }
    }
}
