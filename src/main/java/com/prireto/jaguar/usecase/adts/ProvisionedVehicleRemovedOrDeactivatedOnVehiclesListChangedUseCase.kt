/*
 * Emits a display state for the vehicle list: VEHICLES_CHANGED whenever the list-changed flag
 * holds true, and, while the ADTS toggle is true, REFRESH_VEHICLES or DO_NOT_DISPLAY each time the
 * completed vehicles differ from the saved list. The saved list in vehicles is shared state, set
 * on the first list and replaced after each comparison. Both streams are merged, and each
 * VEHICLES_CHANGED resets the flag and is also pushed to displayStateSubject.
 */
package com.prireto.jaguar.usecase.adts

import com.prireto.jaguar.api.vehicle.ProvisioningState
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes
import app.toggle.VehicleStreams as FeatureToggleRepository
import injection.Injectable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import noparamusecase.ObservableNoParamsUseCase

@Injectable
class ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase(
    private val vehicleRepository: VehicleRepository,
    private val featureToggleRepository: FeatureToggleRepository)
    : ObservableNoParamsUseCase<ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase.DisplayVehicleListState>() {

    /**
     * Completed vehicles from the last comparison; null until the first list arrives while the
     * toggle is true.
     */
    var vehicles: List<VehicleAttributes>? = null
    /**
     * Starts at false, so the filter passes nothing until true is pushed; a new subscriber first
     * gets the current value.
     */
    private val listChangedSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * As a PublishSubject it gives a late subscriber no earlier VEHICLES_CHANGED.
     */
    @JvmField val displayStateSubject: PublishSubject<DisplayVehicleListState> = PublishSubject.create<DisplayVehicleListState>()

    enum class DisplayVehicleListState {
        REFRESH_VEHICLES,
        VEHICLES_CHANGED,
        DO_NOT_DISPLAY
    }

    override fun createObservable(): Observable<DisplayVehicleListState> {
        val listChangedStateObservable = listChangedSubject
            .filter { it }
            .map { DisplayVehicleListState.VEHICLES_CHANGED }

        // The first list only seeds the saved copy, which then equals it, so it is dropped and
        // nothing is emitted. Example: saved completed [A, B] with both on live VHS, latest
        // completed [A]: B is gone, so REFRESH_VEHICLES.
        val displayVehicleListStateObservable = vehicleRepository.onAllVehicleAttributesChanged()
            .filter { featureToggleRepository.adtsFeatureSubject.value == true }
            // all vehicles details fetched for the first time, save current vehicles
            .doOnNext { if (vehicles == null) vehicles = filterCompletedVehicles(it) }
            .filter { filterCompletedVehicles(it) != vehicles }
            // pairs the latest list with whether a live VHS vehicle of the saved list is gone from it
            .map { latest ->
                val latestLiveVhsVins = filterLiveVhsVehicles(filterCompletedVehicles(latest)).map { it.vin }
                // Only live VHS vehicles count, so an added vehicle, or a removed one without a
                // live VHS subscription, still changes the saved list but yields DO_NOT_DISPLAY.
                val removed = filterLiveVhsVehicles(vehicles.orEmpty()).any { it.vin !in latestLiveVhsVins }
                latest to removed
            }
            // keep the latest list for the next comparison
            .doOnNext { (latest, _) -> vehicles = filterCompletedVehicles(latest) }
            .map { (_, removed) ->
                if (removed) DisplayVehicleListState.REFRESH_VEHICLES
                else DisplayVehicleListState.DO_NOT_DISPLAY
            }

        return Observable.merge(listChangedStateObservable, displayVehicleListStateObservable)
            .doOnNext {
                if (it == DisplayVehicleListState.VEHICLES_CHANGED) {
                    // Resetting to false stops the BehaviorSubject from replaying true, and so
                    // VEHICLES_CHANGED, to a later subscriber.
                    listChangedSubject.onNext(false)
                    displayStateSubject.onNext(DisplayVehicleListState.VEHICLES_CHANGED)
                }
            }
    }

    companion object {
        /**
         * Kotlin list equality, which depends on order and element equals, decides whether the
         * list counts as changed.
         */
        fun filterCompletedVehicles(vehicles: List<VehicleAttributes>): List<VehicleAttributes> {
            return vehicles.filter { vehicle -> vehicle.provisioningState == ProvisioningState.COMPLETED }
        }

        fun filterLiveVhsVehicles(vehicles: List<VehicleAttributes>): List<VehicleAttributes> {
            return vehicles.filter { vehicle -> vehicle.hasLiveVhsSubscription }
        }
    }
}
