/*
 * Shared RxJava callback in which kind selects the behaviour. As a BiFunction it combines two
 * stream values into one result, and as a Consumer it logs errors or debug values. The same kind
 * number means different things in apply and accept: kind 3, for example, sets a climate flag in
 * apply but logs firmware params in accept.
 */
package app.toggle;

import com.prireto.jaguar.api.cvp.CvpAuth;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.toggle.FeatureSwitchVersion;
import com.prireto.jaguar.api.toggle.FeatureToggle;
import com.prireto.jaguar.api.toggle.service.model.remoteversions.FirmwareParamsV1;
import com.prireto.jaguar.api.vehicle.WakeUpStatus;
import com.prireto.jaguar.feature.main.more.solletor.toggle.WakeUpTimerPresenter;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.cac.button.CacButtonPresenter;
import com.prireto.jaguar.feature.more.feedback.FeedbackPresenter;
import com.prireto.jaguar.usecase.peltevo.PelteVoFeature;
import app.climate2.ClimatePresenter;
import app.di7.NetworkAndListHolder;
import app.feedback2.FeedbackContent;
import app.vehicle.VehicleAttributesUseCase;
import alarm4.AlarmStateStream;
import animation.TouchEventData;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import logging.AppLogger;

public class ToggleCallbacks implements BiFunction, Consumer {
    public final int kind;

    public ToggleCallbacks(int i) {
        this.kind = i;
    }

    /**
     * Casts are unchecked, so a pair of the wrong types throws ClassCastException in the chosen
     * case.
     */
    @Override
    public Object apply(Object first, Object second) {
        switch (this.kind) {
            case 0:
                return ((FeatureSwitchVersion) first).isActive((VehicleInfo) second);
            case 1:
                WakeUpStatus wakeUpStatus = (WakeUpStatus) first;
                BaseRemotePresenter.FunctionState functionState = (BaseRemotePresenter.FunctionState) second;
                return new WakeUpTimerPresenter.WakeUpStatusWithFunction(wakeUpStatus, functionState);
            case 2:
                TouchEventData touchEventData = (TouchEventData) first;
                CacButtonPresenter.ViewState viewState = (CacButtonPresenter.ViewState) second;
                return new kotlin.Pair<>(touchEventData, viewState);
            case 3:
                ClimatePresenter.ClimateTypeCombiner climateTypeCombiner = (ClimatePresenter.ClimateTypeCombiner) first;
                // Kinds 3 and 4 behave the same way: each sets the flag on the incoming combiner
                // and returns that same object, so the input is changed in place and not copied.
                climateTypeCombiner.likelihoodToFailOrMoving = (Boolean) second;
                return climateTypeCombiner;
            case 4:
                ClimatePresenter.ClimateTypeCombiner flagCombiner = (ClimatePresenter.ClimateTypeCombiner) first;
                flagCombiner.likelihoodToFailOrMoving = (Boolean) second;
                return flagCombiner;
            case 5:
                ClimatePresenter.ClimateTypeCombiner statusCombiner = (ClimatePresenter.ClimateTypeCombiner) first;
                // Sets a different field from kinds 3 and 4, but also returns the changed input.
                statusCombiner.cachedOldClimateStatus = (Boolean) second;
                return statusCombiner;
            case 6:
                ((Boolean) first).getClass();
                String link = (String) second;
                rg.i.e(link, "link");
                return link;
            case 7:
                // The first value is ignored, and the second is returned unchanged.
                return (kotlin.Unit) second;
            case 8:
                return new FeedbackPresenter.PresenterResult((FeedbackContent) first, (Boolean) second);
            case 9:
                ((kotlin.Unit) first).getClass();
                Boolean isCompleted = (Boolean) second;
                rg.i.e(isCompleted, "isCompleted");
                return isCompleted;
            case 10:
                PelteVoFeature feature = (PelteVoFeature) first;
                Boolean bool = (Boolean) second;
                // Result is true unless the feature is NONE and the flag is false. NONE with false
                // gives false, NONE with true gives true, and any other feature gives true without
                // reading the flag. A null flag therefore throws only when the feature is NONE.
                return Boolean.valueOf(feature != PelteVoFeature.NONE || bool);
            case 11:
                Auth auth = (Auth) first;
                CvpAuth choicesAuth = (CvpAuth) second;
                return auth;
            default:
                // Every kind from 12 upward, and any negative kind, builds a NetworkAndListHolder
                // from the flag and the holder.
                return new NetworkAndListHolder((Boolean) first, (VehicleAttributesUseCase.VinAndAttributesHolder) second);
        }
    }

    /**
     * Most kinds log the throwable at a level chosen by kind; kinds 7 and 3 instead receive a
     * plain value and write it at debug level.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 11:
            case 17:
            case 23:
            case 26:
                AppLogger.logger.report((Throwable) obj);
                return;
            case 24:
                AppLogger.logger.warn((Throwable) obj, "Error fetching temperature");
                return;
            case 21:
                AppLogger.logger.warn((Throwable) obj, "Climate on user interaction");
                return;
            case 22:
                AppLogger.logger.warn((Throwable) obj, "Climate off user interaction");
                return;
            case 19:
                AppLogger.logger.warn((Throwable) obj, "climate button onTouch");
                return;
            case 4:
                AppLogger.logger.warn((Throwable) obj, "Failed to fetch connected accounts params");
                return;
            case 5:
                AppLogger.logger.warn((Throwable) obj, "Failed to fetch formulae");
                return;
            case 6:
                AppLogger.logger.error((Throwable) obj, "Error fetching vehicle stolen data", new Object[0]);
                return;
            case 28:
                // Unlike the other reporting kinds, kind 28 passes the throwable to rg.i.e under
                // the name "t" before reporting it.
                rg.i.e((Throwable) obj, "t");
                AppLogger.logger.report((Throwable) obj);
                return;
            case 0:
            case 1:
            case 2:
            case 8:
            case 9:
            case 10:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 18:
            case 25:
            case 27:
            // The kinds listed here, and any kind not listed anywhere, such as 29 or above, fall
            // through to plain logging.
            default:
                AppLogger.log((Throwable) obj);
                return;
            case 20:
                AppLogger.logger.warn((Throwable) obj, "Ev climate Interaction");
                return;
            case 7:
                AlarmStateStream.AlarmState alarmState = (AlarmStateStream.AlarmState) obj;
                AppLogger.logger.debug("[AlertPopUp] " + alarmState, new Object[0]);
                return;
            case 3:
                FirmwareParamsV1 remoteVersions = (FirmwareParamsV1) obj;
                // Logs the firmware feature key and the params' toString through the "[%s]: %s"
                // pattern.
                AppLogger.logger.debug("[%s]: %s", FeatureToggle.FIRMWARE_REMOTE_VERSIONS.getKey(), remoteVersions.toString());
                return;
        }
    }
}
