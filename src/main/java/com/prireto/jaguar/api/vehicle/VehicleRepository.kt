/*
 * Keeps the signed-in user's vehicle list, the active vehicle's vin and the last accepted vehicle
 * status in state relays that screens observe. The constructor loads each stored key once and then
 * reloads it whenever secure storage reports that key changed. Write paths such as
 * saveVehicleStatus, saveLastContactedTime and updateVehicleAttributes therefore change storage
 * and leave the matching relay to that reload. Statuses fetched by fetchVehicle, pushed by the
 * vehicle service or rebuilt by updateCacStatus all go through saveVehicleStatus.
 * saveVehicleStatus stores an acceptable status and otherwise reports the rejection reason to
 * analytics. fetchRemoteState rebuilds the vehicle list with subscription flags, and clear drops
 * the user's stored and held vehicle data at sign-out.
 */
package com.prireto.jaguar.api.vehicle

import account.requests.AuthSessionAction
import analytics.ActionConsumer
import analytics.AnalyticsTracker
import android.text.TextUtils
import app.error.ErrorReporter
import app.auth.AuthSession
import app.auth.SessionClearable
import com.prireto.jaguar.analytics.VehicleStatusFailureReason
import com.prireto.jaguar.api.remote.RemoteFunction
import com.prireto.jaguar.api.vehicle.status.ProvisionConfiguration
import com.prireto.jaguar.api.vehicle.status.VehicleStatus
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus
import com.prireto.jaguar.api.vehicle.status.charge.Charge
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes
import com.prireto.jaguar.feature.more.subscriptions.ExpiryStatus
import com.prireto.jaguar.utils.TimeUtils
import di.Injectable
import app.di2.SecureStorageProvider as AnalyticsEvent
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.internal.operators.observable.c1
import io.reactivex.internal.operators.single.f_2
import io.reactivex.internal.operators.single.h_2
import io.reactivex.internal.operators.single.j_2
import io.reactivex.subjects.BehaviorSubject
import logging.Log
import org.joda.time.DateTime
import org.joda.time.LocalDateTime
import relay.StateRelay
import app.remote2.RemoteFunctionApi
import storage.SecureStorage
import app.injection2.ExpiryStatusCalculator
import app.injection2.SubscriptionPackageMapper
import app.injection2.SubscriptionPackageModel
import feature.subscriptions.list.SubscriptionsRepository
import app.toggle.VehicleStreams
import typetoken.TypeToken
import app.user.UserInfoRepository
import app.ui.LocaleProvider
import util.RxDisposables
import app.vehicle2.VehicleStatusAndAttributes
import java.lang.reflect.Type
import java.util.Objects

/**
 * As a SessionClearable, its clear() wipes stored and held vehicle state; the active vin is left
 * for clearActiveVin or clearActiveVehicle.
 */
@Injectable
class VehicleRepository(
    @JvmField val authRepository: AuthSession,
    @JvmField val userInfoRepository: UserInfoRepository,
    @JvmField val vehicleService: VehicleService,
    @JvmField val remoteService: RemoteFunctionApi,
    @JvmField val secureStorage: SecureStorage,
    @JvmField val apiErrorHandler: ErrorReporter,
    @JvmField val featureToggleRepository: VehicleStreams,
    @JvmField val subscriptionsRepository: SubscriptionsRepository,
    private val subscriptionPackageExpiryStatusResolver: ExpiryStatusCalculator,
    @JvmField val subscriptionPackageMapper: SubscriptionPackageMapper,
    @JvmField val analytics: AnalyticsTracker,
    @JvmField val ioScheduler: Scheduler,
    @JvmField val localeProvider: LocaleProvider
) : SessionClearable {

    /**
     * Both update relays are set to IDLE on every later active-vin change and in clear; no code
     * here sets PROGRESS.
     */
    enum class UpdateRequestStatus {
        IDLE, PROGRESS
    }

    /**
     * The outcome of saveVehicleStatus's checks: only VHS_VALID saves, and the value string of any
     * other outcome becomes the analytics label, e.g. "old_timestamp".
     */
    enum class VehicleStatusValidityReason(private val value: String) {
        VHS_VALID("vhs_valid"),
        OLD_TIMESTAMP("old_timestamp"),
        NEW_VIN_EMPTY("new_vin_empty"),
        NEW_VIN_MISMATCH("new_vin_mismatch"),
        EMPTY_TIMESTAMP("empty_timestamp"),
        VHS_UNKNOWN_ERROR("unknown_error");

        fun getValue(): String {
            return value
        }
    }

    /**
     * Exposed through vins; it copies storedVehicleVins on each attribute load unless
     * vehicleListUpdating is true at that moment.
     */
    private var vehicleVins: List<String>? = null
    /**
     * Vins of the list last read from .vehicle_attributes; null when nothing was stored or after
     * clear.
     */
    private var storedVehicleVins: List<String>? = null

    // The VINs of the current vehicle list; sign-out reads them to drop each vehicle's stored data.
    val vins: List<String>?
        get() = vehicleVins

    @JvmField val remoteFunctions = StateRelay.empty<RemoteFunction>()
    @JvmField val requestRunningRelay = StateRelay.withDefault(false)
    /**
     * Mirrors hasLiveVhsSubscription of the active vehicle's attributes, kept current by the
     * subscription in init.
     */
    private val activeVehicleHasLiveVhsRelay = StateRelay.withDefault(false)
    @JvmField val vehicleAttributesRelay = StateRelay.withDefault<List<VehicleAttributes>>(emptyList())
    /**
     * Holds a single status, for whichever vin was last stored, so per-vehicle readers filter it
     * by vin.
     */
    @JvmField val vehicleStatusRelay = StateRelay.empty<VehicleStatus>()
    @JvmField val lastContactedTimeRelay = StateRelay.empty<String>()
    /**
     * Only set from a status whose vin is the active vin, or from any status when no vin is
     * active.
     */
    @JvmField val provisionConfigurationRelay = StateRelay.empty<ProvisionConfiguration>()
    @JvmField val chargeRelay = StateRelay.empty<Charge>()
    /**
     * Fed only from the .active_vin storage key; it stays empty, never "", when nothing is stored.
     */
    @JvmField val activeVinRelay = StateRelay.empty<String>()
    @JvmField val wakeUpStatusRelay = StateRelay.empty<WakeUpStatus>()
    @JvmField val updateRequestStatusRelay = StateRelay.withDefault(UpdateRequestStatus.IDLE)
    @JvmField val remoteUpdateRequestStatusRelay = StateRelay.withDefault(UpdateRequestStatus.IDLE)
    /**
     * While true, attribute reloads leave vins on the previous list.
     */
    @JvmField val vehicleListUpdating = BehaviorSubject.createDefault(false)
    @JvmField val disposables = io.reactivex.disposables.a_2()
    // true once saving a nickname (isRefreshing) or a registration number (isSubscribed) has
    // failed; the settings item shows its error until it clears the flag
    @JvmField val isRefreshing: i4.b_2<Boolean> = i4.b_2.b0(false)
    @JvmField val isSubscribed: i4.b_2<Boolean> = i4.b_2.b0(false)

    init {
        // Each stored value is loaded once here and again on every change to its key; a failed
        // load is only logged, so construction carries on with the relay empty or at its default.
        try {
            loadVehicleAttributes(this)
        } catch (th: Throwable) {
            Log.error(th)
        }
        // Reloads the attribute list and vins whenever .vehicle_attributes changes, logging any
        // stream error.
        c1(
            secureStorage.observe(".vehicle_attributes")
                .doOnNext { loadVehicleAttributes(this) }
                .doOnError { Log.error(it) }
        ).J(ioScheduler).subscribe(RxDisposables.Subscriber())

        try {
            // The relay is updated only when a vin is stored, so a missing key keeps whatever vin
            // the relay already holds.
            secureStorage.load(String::class.java, ".active_vin")?.let { activeVin -> activeVinRelay.update(activeVin) }
        } catch (th2: Throwable) {
            Log.error(th2)
        }
        c1(
            secureStorage.observe(".active_vin")
                .doOnNext {
                    secureStorage.load(String::class.java, ".active_vin")?.let { activeVin -> activeVinRelay.update(activeVin) }
                }
                .doOnError { Log.error(it) }
        ).J(ioScheduler).subscribe(RxDisposables.Subscriber())

        try {
            secureStorage.load(WakeUpStatus::class.java, ".vehicle_sleep_status")?.let { status ->
                wakeUpStatusRelay.update(status)
            }
        } catch (th3: Throwable) {
            Log.error(th3)
        }
        c1(
            secureStorage.observe(".vehicle_sleep_status")
                .doOnNext {
                    secureStorage.load(WakeUpStatus::class.java, ".vehicle_sleep_status")?.let { status ->
                        wakeUpStatusRelay.update(status)
                    }
                }
                .doOnError { Log.error(it) }
        ).J(ioScheduler).subscribe(RxDisposables.Subscriber())

        try {
            // Besides the status relay this may set the provision configuration, as described at
            // loadVehicleStatus.
            loadVehicleStatus(this)
        } catch (th4: Throwable) {
            Log.error(th4)
        }
        c1(
            secureStorage.observe(".vehicle_status")
                .doOnNext { loadVehicleStatus(this) }
                .doOnError { Log.error(it) }
        ).J(ioScheduler).subscribe(RxDisposables.Subscriber())

        try {
            secureStorage.load(String::class.java, ".last_contacted_time")
                ?.let { lastContactedTime -> lastContactedTimeRelay.update(lastContactedTime) }
        } catch (th5: Throwable) {
            Log.error(th5)
        }
        c1(
            secureStorage.observe(".last_contacted_time")
                .doOnNext {
                    secureStorage.load(String::class.java, ".last_contacted_time")
                        ?.let { lastContactedTime -> lastContactedTimeRelay.update(lastContactedTime) }
                }
                .doOnError { Log.error(it) }
        ).J(ioScheduler).subscribe(RxDisposables.Subscriber())

        // Emits nothing while the active vin has no entry in the list, so the flag keeps its last
        // value until the vehicle appears.
        disposables.c(
            observeActiveVehicleAttributes()
                .doOnNext { attributes -> activeVehicleHasLiveVhsRelay.update(attributes.hasLiveVhsSubscription) }
                .subscribe()
        )
        // Each active vin, the first included, takes its provision configuration from the held
        // status when that status is for the same vin, so switching to that vehicle restores it.
        disposables.c(
            onActiveVinChanged()
                .doOnNext { vin ->
                    vehicleStatusRelay.current()
                        ?.takeIf { it.vin == vin }
                        ?.let { provisionConfigurationRelay.update(it.provisionConfiguration) }
                }
                // The first emission is the vin already in place; only later changes reset the request state
                .skip(1L)
                .doOnNext {
                    updateRequestStatusRelay.update(UpdateRequestStatus.IDLE)
                    remoteUpdateRequestStatusRelay.update(UpdateRequestStatus.IDLE)
                }
                .doOnError { apiErrorHandler.reportError("", it) }
                .subscribe()
        )
        // Each remote-function change from the vehicle service is held in remoteFunctions; errors
        // go to reportError with an empty message.
        vehicleService.onRemoteFunctionChanged()
            .doOnNext { remoteFunctions.update(it) }
            .doOnError { apiErrorHandler.reportError("", it) }
            .subscribe(RxDisposables.Subscriber())
        // A status the vehicle pushes over the websocket (its service messages, parsed by the
        // vehicle service) is saved like a fetched one.
        @Suppress("UNCHECKED_CAST")
        (vehicleService.sessionStore.commandSubject() as io.reactivex.i<Any>)
            .s(app.provider.CallbackDispatcher(13, vehicleService) as io.reactivex.functions.Function<Any, io.reactivex.ObservableSource<VehicleStatus>>)
            .doOnNext { saveVehicleStatus(it) }
            .doOnError { apiErrorHandler.reportError("", it) }
            .subscribe(RxDisposables.Subscriber())
    }

    /**
     * Takes the repository explicitly although init passes this. A missing stored list sets
     * storedVehicleVins to null but leaves the relay holding its previous list, since the update
     * below is skipped on null.
     */
    private fun loadVehicleAttributes(vehicleRepository: VehicleRepository) {
        @Suppress("UNCHECKED_CAST")
        val vehicleAttributes = vehicleRepository.secureStorage.loadTyped(
            ".vehicle_attributes",
            vehicleAttributesList
        ) as List<VehicleAttributes>?
        vehicleRepository.storedVehicleVins = vehicleAttributes?.map { vehicleAttribute ->
            vehicleAttribute.vin
        }
        // The comparison is false while a refresh is flagged, so vins then keeps the old list
        // while storedVehicleVins already has the new one.
        if (vehicleRepository.vehicleListUpdating.value == false) {
            vehicleRepository.vehicleVins = vehicleRepository.storedVehicleVins
        }
        vehicleAttributes?.let { vehicleAttributeList ->
            vehicleRepository.vehicleAttributesRelay.update(vehicleAttributeList)
        }
    }

    /**
     * The held status is replaced whatever its vin. The provision configuration follows only when
     * no vin is active or the vins match, e.g. active "A" with a stored status for "B" changes the
     * status relay but not the configuration.
     */
    fun loadVehicleStatus(vehicleRepository: VehicleRepository) {
        vehicleRepository.secureStorage.load(VehicleStatus::class.java, ".vehicle_status")?.let { vehicleStatus ->
            vehicleRepository.vehicleStatusRelay.update(vehicleStatus)
            if (!vehicleRepository.hasActiveVin() || vehicleRepository.getActiveVin() == vehicleStatus.vin) {
                vehicleRepository.provisionConfigurationRelay.update(vehicleStatus.provisionConfiguration)
            }
        }
    }

    /**
     * Returns false when no status is held. It returns true when isTimestampBefore reports the
     * held time as earlier. Otherwise the two times must be the same second: both empty, identical
     * strings, or equal after dropping milliseconds, with a parse failure counting as different.
     * Even then the status is newer only when its hashCode differs. For example, held and incoming
     * times that differ only in milliseconds, with identical content, give false.
     */
    private fun isNewerStatus(vehicleStatus: VehicleStatus): Boolean {
        val vehicleStatus2: VehicleStatus = vehicleStatusRelay.current() ?: return false
        if (!TimeUtils.isTimestampBefore(vehicleStatus2.lastUpdatedTime, vehicleStatus.lastUpdatedTime)) {
            val oldTime = vehicleStatus2.lastUpdatedTime
            val newTime = vehicleStatus.lastUpdatedTime
            val sameTime = if (TextUtils.isEmpty(oldTime) && TextUtils.isEmpty(newTime) || Objects.equals(oldTime, newTime)) {
                true
            } else {
                try {
                    DateTime.parse(oldTime).withMillisOfSecond(0)
                        .isEqual(DateTime.parse(newTime).withMillisOfSecond(0))
                } catch (e: Exception) {
                    Log.failure(e, "Exception encountered comparing timestamps oldTime=%s newTime=%s", oldTime, newTime)
                    false
                }
            }
            // An equal timestamp only counts as newer when the content changed
            if (!sameTime || vehicleStatus.hashCode() == vehicleStatus2.hashCode()) {
                return false
            }
        }
        return true
    }

    /**
     * Follows the active-vin relay only while the sign-in flag is true; a false flag switches to
     * an empty stream and drops the relay subscription.
     */
    fun onActiveVinChanged(): Observable<String> {
        return authRepository.onSignedIn().switchMap { signedIn -> if (signedIn) activeVinRelay.observe() else Observable.empty() }
    }

    /**
     * onActiveVinChanged under the name the Java callers use.
     */
    fun observeActiveVinChanged(): io.reactivex.i<String> = io.reactivex.i.of(onActiveVinChanged())

    /** The active VIN stream under the name the journey screens read it by. */
    fun observeSelectedVehicle(): io.reactivex.i<String> = observeActiveVinChanged()

    fun onAllVehicleAttributesChanged(): Observable<List<VehicleAttributes>> {
        return vehicleAttributesRelay.observe()
    }

    /**
     * onAllVehicleAttributesChanged under the name the Java callers use.
     */
    fun observeVehicleAttributes(): io.reactivex.internal.operators.observable.q0_2<*, List<VehicleAttributes>> =
        vehicleAttributesRelay.observe()

    /**
     * The lookup is by exact, case-sensitive vin. A list without the vin emits nothing, and
     * switchMap means the previous match is not repeated.
     */
    fun observeVehicleAttributesForVin(vin: String): Observable<VehicleAttributes> {
        return onAllVehicleAttributesChanged().switchMap { vehicleAttributesList ->
            vehicleAttributesList.firstOrNull { it.vin == vin }
                ?.let { Observable.just(it) }
                ?: Observable.empty()
        }
    }

    /**
     * Emits once the status and attributes for the vin have both arrived, then again whenever
     * either changes.
     */
    fun combineVehicleData(vin: String): Observable<VehicleStatusAndAttributes> {
        return Observable.combineLatest(
            observeVehicleStatus(
                vin
            ),
            observeVehicleAttributesForVin(vin),
            BiFunction { vehicleStatus, vehicleAttributes ->
                VehicleStatusAndAttributes(vehicleStatus, vehicleAttributes)
            }
        )
    }

    fun observeVehicle(vin: String): Observable<VehicleAttributes> = observeVehicleAttributesForVin(vin)

    fun observeActiveVehicle(vin: String): Observable<VehicleAttributes> = observeVehicleAttributesForVin(vin)

    /** The active vehicle, as its vin, each time it changes. */
    fun observeActiveVehicle(): io.reactivex.i<String> = observeActiveVinChanged()

    fun clearNicknameError() = isRefreshing.g(false)

    fun clearRegNumberError() = isSubscribed.g(false)

    /** observeVehicleStatus under the name the remote-function result mappers use. */
    fun findByVin(vin: String): Observable<VehicleStatus> = observeVehicleStatus(vin)

    /** The vehicle's attributes under the name the toggle and range-detail streams read them by. */
    fun observeStatus(vin: String): Observable<VehicleAttributes> = observeVehicleAttributesForVin(vin)

    /**
     * The sign-in flag's value is not checked: each emission of it restarts the relay
     * subscription. Because the relay holds one status, this only emits while the held status is
     * for this vin.
     */
    fun observeVehicleStatus(vin: String): Observable<VehicleStatus> {
        return authRepository.onSignedIn().switchMap {
            vehicleStatusRelay.observe().filter { vehicleStatus -> vehicleStatus.vin == vin }
        }
    }

    /**
     * Works on the stored list, not the relay, and does nothing when nothing is stored. The relay
     * is not touched here; init's observer on .vehicle_attributes reloads it.
     */
    fun updateVehicleAttributes(vin: String, attributes: VehicleAttributes) {
        @Suppress("UNCHECKED_CAST")
        val stored = secureStorage.loadTyped(".vehicle_attributes", vehicleAttributesList) as List<VehicleAttributes>?
            ?: return
        val updated = stored.toMutableList()
        for (index in updated.indices) {
            // Vins are matched ignoring case, unlike the relay lookups, and only the first match
            // is replaced; with no match the list is saved unchanged.
            if (updated[index].vin.equals(vin, ignoreCase = true)) {
                updated[index] = attributes
                break
            }
        }
        secureStorage.save(updated, ".vehicle_attributes")
    }

    /**
     * An empty time is ignored. The new time is written when currentVehicle is true, nothing
     * non-empty is stored, or the stored time is earlier. With a later stored time and
     * currentVehicle false, nothing is written.
     */
    fun saveLastContactedTime(newTime: String, currentVehicle: Boolean) {
        val valueOf = newTime.length

        if (valueOf == 0) {
            return
        }

        val oldLastContactedTime = secureStorage.load(String::class.java, ".last_contacted_time")

        if (currentVehicle || oldLastContactedTime == null || oldLastContactedTime.isEmpty() || TimeUtils.isTimestampBefore(
                oldLastContactedTime,
                newTime
            )
        ) {
            secureStorage.save(newTime, ".last_contacted_time")
        }
    }

    /**
     * The checks run in order: a status without a vin or without a timestamp is rejected first.
     * Only after that is the status compared with the held one.
     */
    fun saveVehicleStatus(vehicleStatus: VehicleStatus) {
        val newVin = vehicleStatus.vin
        val vehicleStatusValidityReason: VehicleStatusValidityReason =
            if (newVin == null || newVin.isEmpty()) {
                VehicleStatusValidityReason.NEW_VIN_EMPTY
            } else {
                val oldVin = vehicleStatusRelay.current()?.vin
                val newTime: String = vehicleStatus.lastUpdatedTime
                if (newTime.isEmpty()) {
                    VehicleStatusValidityReason.EMPTY_TIMESTAMP
                } else if (!(hasActiveVin() && vehicleStatusRelay.current() != null && getActiveVin() == oldVin)) {
                    VehicleStatusValidityReason.VHS_VALID
                } else if (getActiveVin() != newVin) {
                    VehicleStatusValidityReason.NEW_VIN_MISMATCH
                } else if (getActiveVin() == newVin && isNewerStatus(vehicleStatus)) {
                    VehicleStatusValidityReason.VHS_VALID
                } else if (!(getActiveVin() == newVin && !isNewerStatus(vehicleStatus))) {
                    VehicleStatusValidityReason.VHS_UNKNOWN_ERROR
                } else {
                    VehicleStatusValidityReason.OLD_TIMESTAMP
                }
            }

        when (vehicleStatusValidityReason) {
            VehicleStatusValidityReason.VHS_VALID -> {
                // The flag is true when the held status is not the active vehicle's, which makes
                // saveLastContactedTime write the time even if it is older than the stored one.
                saveLastContactedTime(vehicleStatus.lastUpdatedTime, getActiveVin() != vehicleStatusRelay.current()?.vin)
                // Storing the status triggers init's .vehicle_status observer, which updates the
                // status relay and possibly the provision configuration.
                secureStorage.save(vehicleStatus, ".vehicle_status")
            }
            else -> {
                Log.debug("Vehicle status failed to save")
                // The event carries the category plus an action and a label, the label being the
                // rejection reason's value.
                val vehicleStatusFailureReason = VehicleStatusFailureReason.ACTION
                val properties = HashMap<String, String>()
                properties["action"] = vehicleStatusFailureReason.value
                properties["label"] = vehicleStatusValidityReason.getValue()
                analytics.trackConnectivity(
                    AnalyticsEvent(
                        VehicleStatusFailureReason.CATEGORY.value,
                        properties
                    )
                )
            }
        }
    }

    fun fetchRemoteState(): Single<List<VehicleAttributes>> {
        // The vehicle list is loaded for the current user info through an authenticated request.
        val vehicles = j_2<com.prireto.jaguar.api.user.UserInfo, List<VehicleAttributes>>(userInfoRepository.observeUserInfo().r()) { userInfo ->
            authRepository.withToken(AuthSessionAction(2, this, userInfo)) as Single<List<VehicleAttributes>>
        }
        // Each vehicle's subscription packages are fetched, and so cached, before the flags below
        // are read from the cache.
        val vehiclesWithPackages = vehicles.flatMap { vehicleList: List<VehicleAttributes> ->
            authRepository.withToken { auth ->
                Observable.fromIterable(vehicleList)
                    .concatMapSingle { attributes -> subscriptionsRepository.fetchPackages(auth, attributes.vin) as Single<*> }
                    .toList()
                    .map { vehicleList }
            }
        }
        // Packages are read from the cache filled above. isHistorical is true, so expired or
        // long-expired packages don't count. onEach sets the flags on the same attribute objects
        // and passes the list on.
        val vehiclesWithSubscriptions = vehiclesWithPackages.map { vehicleList: List<VehicleAttributes> ->
            vehicleList.onEach { attributes ->
                applySubscriptions(
                    attributes,
                    subscriptionPackageMapper.map(subscriptionsRepository.getPackages(attributes.vin)),
                    true
                )
            }
        }
        // Waits for both the vehicle list and the current toggles before the combined result goes
        // on to be saved.
        val combined = Single.zip(
            vehiclesWithSubscriptions,
            featureToggleRepository.observeToggles().r(),
            com.google.gson.internal.c_2.c
        )
        // The list is saved and, when none is active yet, its first completed vehicle made active.
        val saved = h_2(combined, app.di3.VehicleRepositoryCallback(this, 0))
        // Only the vehicle list, the first half of the combined result, reaches the caller.
        return saved.map { result -> result.first as List<VehicleAttributes> }
    }

    /**
     * Acts only when the held status is for this vin. The rebuilt status then goes through
     * saveVehicleStatus and its usual checks rather than straight to storage.
     */
    fun updateCacStatus(vin: String?, cacStatus: CacStatus.CacOperatingState) {
        val vehicleStatus: VehicleStatus? = vehicleStatusRelay.current()
        val vehicleStatus2: VehicleStatus? =
            if (vehicleStatus == null || vehicleStatus.vin != vin) null else vehicleStatus

        if (vehicleStatus2 == null) {
            return
        }
        val newStatus = vehicleStatus2.updateCacStatus(cacStatus)
        saveVehicleStatus(newStatus)
    }

    /**
     * Sets hasLiveVhsSubscription to true at the first package that counts and never sets it to
     * false. With isHistorical false any package counts, and an empty list leaves the flag alone.
     * For example, packages with statuses EXPIRED then ACTIVE under isHistorical true skip the
     * first and set the flag at the second.
     */
    fun applySubscriptions(
        value: VehicleAttributes,
        packages: List<SubscriptionPackageModel>,
        isHistorical: Boolean
    ) {
        for (pkg in packages) {
            if (isHistorical) {
                val calculateExpiryStatus: ExpiryStatus =
                    ExpiryStatusCalculator.calculateStatus(pkg.expiryDate, LocalDateTime.now())
                if (calculateExpiryStatus == ExpiryStatus.EXPIRED || calculateExpiryStatus == ExpiryStatus.LONG_EXPIRED) {
                    continue
                }
            }
            value.hasLiveVhsSubscription = true
            return
        }
    }

    /**
     * Returns "" when no vin is held; hasActiveVin treats an empty vin the same as none.
     */
    fun getActiveVin(): String {
        return activeVinRelay.current() ?: ""
    }

    /**
     * Forgets the active vin, stored and held, so no vehicle is active until one is chosen again.
     */
    fun clearActiveVehicle() {
        // Both the stored key and the relay are cleared, so a later storage reload cannot bring
        // the vin back.
        secureStorage.remove(".active_vin")
        activeVinRelay.reset()
    }

    /**
     * Counts held vehicles that pass the j_2.r check and have a live subscription, or 0 when
     * nothing is held.
     */
    fun countLiveVhsVehicles(): Int {
        val vehicleAttributesList: List<VehicleAttributes>? = vehicleAttributesRelay.current()
        return vehicleAttributesList
            ?.filter { com.google.gson.internal.j_2.r(it) }
            ?.filter { it.hasLiveVhsSubscription }
            ?.size
            ?: 0
    }

    /**
     * switchMap drops the previous vehicle's attribute stream whenever the active vin changes.
     */
    fun observeActiveVehicleAttributes(): Observable<VehicleAttributes> {
        return onActiveVinChanged().switchMap { observeVehicleAttributesForVin(it) }
    }

    /**
     * Fetches with the session token and returns the attributes without storing them or touching
     * any relay.
     */
    fun getVehicleAttributes(vin: String): Single<VehicleAttributes> {
        return authRepository.withToken { token -> vehicleService.getVehicleAttributes(token, vin) }
    }

    /**
     * The fetched status is handed to saveVehicleStatus, so it is stored only if it passes those
     * checks; a failure goes to reportError.
     */
    fun fetchVehicle(vin: String) =
        f_2(
            h_2(
                authRepository.withToken { token -> vehicleService.fetchVehicleStatus(token, vin) }
            ) { vehicleStatus -> saveVehicleStatus(vehicleStatus) }
        ) { throwable -> apiErrorHandler.reportError("", throwable) }

    /**
     * The vehicle's wake-up time as a WakeUpStatus, saved under .vehicle_sleep_status, which the
     * wake-up relay follows. A failed request is reported and the vehicle recorded as awake.
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchWakeUpStatus(vin: String) =
        f_2(
            h_2(
                authRepository.withToken { auth ->
                    vehicleService.api.getWakeUpTime(
                        app.mapping.AuthTokenHelper.buildAccessToken(auth, StringBuilder("Bearer")), auth.deviceId, vin
                    ).map(app.auth.tokens.DispatchHandler(14, null) as io.reactivex.functions.Function<WakeUpTimeResponse, WakeUpStatus>)
                },
                app.feature.VehicleRepositoryCallback(this, 0) as io.reactivex.functions.Consumer<WakeUpStatus>
            ),
            ActionConsumer(15, this) as io.reactivex.functions.Consumer<Throwable>
        )

    fun hasActiveVin(): Boolean {
        val activeVin: String? = activeVinRelay.current()
        return !(activeVin == null || activeVin.isEmpty())
    }

    /**
     * How many of the held vehicles have provisioning COMPLETED; 0 when none are held.
     */
    fun getVehicleCount(): Int =
        vehicleAttributesRelay.current().orEmpty().count { it.provisioningState == ProvisioningState.COMPLETED }

    /**
     * hasCompletedVehicle under the name the Java callers use.
     */
    fun containsActiveVehicle(list: List<VehicleAttributes>): Boolean = hasCompletedVehicle(list)

    /**
     * False when no vin is active. Otherwise true only if the list holds the active vin with
     * provisioning COMPLETED, e.g. the active vin present but still provisioning gives false.
     */
    private fun hasCompletedVehicle(list: List<VehicleAttributes>): Boolean {
        val activeVin: String? = activeVinRelay.current()
        var exists = false
        if (!(activeVin == null || activeVin.isEmpty())) {
            exists = list.any { vehicleAttributes -> vehicleAttributes.vin == activeVin && vehicleAttributes.provisioningState == ProvisioningState.COMPLETED }
        }
        return exists
    }

    /**
     * The command is sent once the current user info is available. The !! sits inside that
     * mapping, so a null serviceName throws there. The user's id fills the countryCode parameter
     * of sendRemoteCommand.
     */
    fun sendServiceRequest(
        str: String,
        serviceName: ServiceName?,
        executionCategory: String?
    ) = j_2<com.prireto.jaguar.api.user.UserInfo, String>(userInfoRepository.observeUserInfo().r()) { userInfo ->
        sendRemoteCommand(
            str, serviceName!!, executionCategory, userInfo.userId
        )
    }

    /**
     * sendServiceRequest under the name the Guardian Mode callers use: the PIN buys a service
     * token for the service.
     */
    fun getServiceToken(vin: String, serviceName: ServiceName?, pin: String?) =
        sendServiceRequest(vin, serviceName, pin)

    /**
     * A fresh session token from withToken is passed with the vin and service; the returned Single
     * carries the service's response string.
     */
    fun sendRemoteCommand(
        vin: String,
        serviceName: ServiceName,
        executionCategory: String?,
        countryCode: String?
    ): Single<String> {
        return authRepository.withToken { sessionToken ->
            remoteService.sendRemoteCommand(
                sessionToken, vin, serviceName, executionCategory, countryCode
            )
        }
    }

    /**
     * Same steps as clearActiveVehicle: the stored key and the held vin are both removed.
     */
    fun clearActiveVin() {
        secureStorage.remove(".active_vin")
        activeVinRelay.reset()
    }

    override fun clear() {
        secureStorage.remove("EXPIRY_DATE_")
        secureStorage.remove(".vehicle_attributes")
        // The list relay is set to an empty list instead of being reset, so observers see "no
        // vehicles" rather than nothing.
        vehicleAttributesRelay.update(emptyList())

        secureStorage.remove(".vehicle_status")
        secureStorage.remove(".last_contacted_time")
        vehicleStatusRelay.reset()
        lastContactedTimeRelay.reset()
        chargeRelay.reset()
        // The vins are set to null, so vins reads null until attributes are loaded again.
        vehicleVins = null
        storedVehicleVins = null
        secureStorage.remove(".vehicle_sleep_status")
        wakeUpStatusRelay.reset()
        updateRequestStatusRelay.update(UpdateRequestStatus.IDLE)
        remoteUpdateRequestStatusRelay.update(UpdateRequestStatus.IDLE)
    }

    companion object {
        /**
         * Gson-style type tokens let storage rebuild a generic List<VehicleAttributes>. The
         * private token is the one this class's loads use, and the JvmField copy exposes the same
         * type to other callers.
         */
        private val vehicleAttributesList: Type =
            object : TypeToken<List<VehicleAttributes>>() {}.type
        @JvmField val vehicleAttributesListType: Type = vehicleAttributesList
        private val stringList: Type = object : TypeToken<List<String>>() {}.type
    }
}
