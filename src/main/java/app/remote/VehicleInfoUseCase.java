/*
 * Builds the live vehicle-information stream for one vehicle and returns it as
 * Observable<VehicleInfo>. getMaybeWith takes a string that it passes as the VIN. It combines the
 * latest values of the pin, vehicle status, wake-up status, vehicle attributes, toggles, remote
 * engine state, visibility and PelteVo status streams. Each combination is handed to a
 * SwitchFunction that receives this use case and yields an inner stream. VehicleInfo is the
 * immutable value type for one snapshot, with field-by-field equality.
 */
package app.remote;

import app.loader.LoaderManager;

import app.remote2.DispatchAdapter;
import app.remote2.RemoteEngineService;

import app.renvavex.RenvaVexRepository;

import app.biometrics3.PinRepository;
import app.jalvano.PelteVoStatusUseCase;
import app.main2.ScheduleState;
import app.main2.VehicleTogglesUseCase;
import app.compat.RenvaVexProvider;
import app.climate4.SwitchFunction;
import streams.SubjectStreams;
import account.MappingFunction;

import com.prireto.jaguar.api.peltevo.Status;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.WakeUpStatus;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;

import rg.Intrinsics;

public final class VehicleInfoUseCase extends LoaderManager {
    public final VehicleRepository vehicleRepository;
    public final RemoteEngineService climateRepository;
    public final PinRepository pinRepository;
    public final RenvaVexRepository renvaVexRepository;
    public final PelteVoStatusUseCase pelteVoStatusChangesUseCase;
    public final VehicleTogglesUseCase serviceModeUseCase;
    public final RenvaVexProvider renvaVexUseCase;
    public final WakeUpStatusUseCase wakeUpStatusUseCase;

    /**
     * Each collaborator is stored as given. The fields climateRepository, serviceModeUseCase and
     * renvaVexUseCase receive the RemoteEngineService, VehicleTogglesUseCase and RenvaVexProvider
     * arguments. The label passed alongside each argument matches the field name, not the
     * parameter name.
     */
    public VehicleInfoUseCase(VehicleRepository vehicleRepository, RemoteEngineService remoteEngineService,
                              PinRepository pinRepository, RenvaVexRepository renvaVexRepository,
                              PelteVoStatusUseCase pelteVoStatusChangesUseCase, VehicleTogglesUseCase vehicleTogglesUseCase,
                              RenvaVexProvider renvaVexProvider, WakeUpStatusUseCase wakeUpStatusUseCase) {
        Intrinsics.e(vehicleRepository, "vehicleRepository");
        Intrinsics.e(remoteEngineService, "climateRepository");
        Intrinsics.e(pinRepository, "pinRepository");
        Intrinsics.e(renvaVexRepository, "renvaVexRepository");
        Intrinsics.e(pelteVoStatusChangesUseCase, "pelteVoStatusChangesUseCase");
        Intrinsics.e(vehicleTogglesUseCase, "serviceModeUseCase");
        Intrinsics.e(renvaVexProvider, "renvaVexUseCase");
        Intrinsics.e(wakeUpStatusUseCase, "wakeUpStatusUseCase");
        this.vehicleRepository = vehicleRepository;
        this.climateRepository = remoteEngineService;
        this.pinRepository = pinRepository;
        this.renvaVexRepository = renvaVexRepository;
        this.pelteVoStatusChangesUseCase = pelteVoStatusChangesUseCase;
        this.serviceModeUseCase = vehicleTogglesUseCase;
        this.renvaVexUseCase = renvaVexProvider;
        this.wakeUpStatusUseCase = wakeUpStatusUseCase;
    }

    @Override
    public final Observable<VehicleInfo> getMaybeWith(Object obj) {
        // The parameter is cast to String, so an argument of any other type throws
        // ClassCastException. The same string selects the vehicle for both the status stream and
        // the attributes stream.
        String str = (String) obj;
        Intrinsics.e(str, "params");
        // combineLatest emits nothing until every combined stream has produced at least one value,
        // so one silent stream holds back the whole result. After that it emits whenever any
        // stream emits, pairing that value with the latest of the others. Visibility values equal
        // to the previous one are dropped by distinctUntilChanged and cause no new combination.
        // PelteVo updates are reduced to their Status through PelteVoStatusProperty before
        // combining. flatMap merges the inner streams, so output from an older combination can
        // still arrive after a newer one.
        Observable combined = Observable.combineLatest(
                new io.reactivex.internal.functions.a_2.h_2<>(new DispatchAdapter(20)),
                io.reactivex.d_2.a,
                SubjectStreams.toObservable(this.pinRepository.pinValue, this.pinRepository.pinValue),
                this.vehicleRepository.observeVehicleStatus(str),
                this.wakeUpStatusUseCase.getMaybe(),
                this.vehicleRepository.observeVehicleAttributesForVin(str),
                this.serviceModeUseCase.observeVehicleToggles(),
                this.climateRepository.observeRemoteEngineState(),
                this.renvaVexRepository.visibilitySubject.distinctUntilChanged(),
                new ObservableMap(this.pelteVoStatusChangesUseCase.getMaybe(), new MappingFunction(25, PelteVoStatusProperty.INSTANCE)))
                .flatMap(new SwitchFunction(21, this));
        Intrinsics.d(combined, "combineLatest(\n         \u2026              }\n        }");
        return combined;
    }

    /**
     * Holds one combined snapshot. serviceModeStatus is the only object field that hashCode allows
     * to be null; it dereferences every other object field directly.
     */
    public static final class VehicleInfo {
        public final String pin;
        public final VehicleStatus vehicleStatus;
        public final WakeUpStatus wakeUpStatus;
        public final VehicleAttributes vehicleAttributes;
        public final ScheduleState serviceModeStatus;
        public final boolean isIceClimateInProgress;
        public final boolean isRemoteWarningDismissed;
        public final Status pelteVoStatus;

        public VehicleInfo(String pin, VehicleStatus vehicleStatus, WakeUpStatus wakeUpStatus, VehicleAttributes vehicleAttributes,
                           ScheduleState serviceModeStatus, boolean isIceClimateInProgress, boolean isRemoteWarningDismissed, Status pelteVoStatus) {
            Intrinsics.e(pin, "pin");
            Intrinsics.e(vehicleStatus, "vehicleStatus");
            Intrinsics.e(wakeUpStatus, "wakeUpStatus");
            Intrinsics.e(vehicleAttributes, "vehicleAttributes");
            Intrinsics.e(pelteVoStatus, "pelteVoStatus");
            this.pin = pin;
            this.vehicleStatus = vehicleStatus;
            this.wakeUpStatus = wakeUpStatus;
            this.vehicleAttributes = vehicleAttributes;
            this.serviceModeStatus = serviceModeStatus;
            this.isIceClimateInProgress = isIceClimateInProgress;
            this.isRemoteWarningDismissed = isRemoteWarningDismissed;
            this.pelteVoStatus = pelteVoStatus;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VehicleInfo)) {
                return false;
            }
            VehicleInfo vehicleInfo = (VehicleInfo) obj;
            // pelteVoStatus alone is compared with ==, by identity. Every other object field
            // goes through Intrinsics.a.
            return Intrinsics.a(this.pin, vehicleInfo.pin)
                    && Intrinsics.a(this.vehicleStatus, vehicleInfo.vehicleStatus)
                    && Intrinsics.a(this.wakeUpStatus, vehicleInfo.wakeUpStatus)
                    && Intrinsics.a(this.vehicleAttributes, vehicleInfo.vehicleAttributes)
                    && Intrinsics.a(this.serviceModeStatus, vehicleInfo.serviceModeStatus)
                    && this.isIceClimateInProgress == vehicleInfo.isIceClimateInProgress
                    && this.isRemoteWarningDismissed == vehicleInfo.isRemoteWarningDismissed
                    && this.pelteVoStatus == vehicleInfo.pelteVoStatus;
        }

        @Override
        public final int hashCode() {
            // Folds the fields in declaration order with multiplier 31: start with the pin's hash,
            // then h*31 + next for vehicleStatus, wakeUpStatus, vehicleAttributes and
            // serviceModeStatus, which adds 0 when null.
            int hashCode = (((this.vehicleAttributes.hashCode() + ((this.wakeUpStatus.hashCode() + ((this.vehicleStatus.hashCode() + (this.pin.hashCode() * 31)) * 31)) * 31)) * 31) + (this.serviceModeStatus == null ? 0 : this.serviceModeStatus.hashCode())) * 31;
            // Booleans add 1 or 0. isIceClimateInProgress is later multiplied by 31 twice and
            // isRemoteWarningDismissed once, so with all else equal, flipping the first changes
            // the hash by 961 and the second by 31.
            int hashCode2 = (hashCode + (this.isIceClimateInProgress ? 1 : 0)) * 31;
            return this.pelteVoStatus.hashCode() + ((hashCode2 + (this.isRemoteWarningDismissed ? 1 : 0)) * 31);
        }

        @Override
        public final String toString() {
            // Prints every field, including the pin, as "VehicleInfo(pin=..., ...,
            // pelteVoStatus=...)".
            StringBuilder b = androidx.activity.e_2.b("VehicleInfo(pin=");
            b.append(this.pin);
            b.append(", vehicleStatus=");
            b.append(this.vehicleStatus);
            b.append(", wakeUpStatus=");
            b.append(this.wakeUpStatus);
            b.append(", vehicleAttributes=");
            b.append(this.vehicleAttributes);
            b.append(", serviceModeStatus=");
            b.append(this.serviceModeStatus);
            b.append(", isIceClimateInProgress=");
            b.append(this.isIceClimateInProgress);
            b.append(", isRemoteWarningDismissed=");
            b.append(this.isRemoteWarningDismissed);
            b.append(", pelteVoStatus=");
            b.append(this.pelteVoStatus);
            b.append(')');
            return b.toString();
        }
    }
}
