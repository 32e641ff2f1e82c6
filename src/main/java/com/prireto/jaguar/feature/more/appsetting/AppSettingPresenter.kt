/*
 * Drives the app settings screen through the AppSettingView interface. When a view attaches, it
 * reads notification, battery, location-permission and storage status and pushes each into the
 * view. It then turns row taps into system settings screens. Each subscription is passed with this
 * presenter to addDisposables. The location label depends on whether the device config requires
 * the location permission.
 */
package com.prireto.jaguar.feature.more.appsetting

import android.Manifest
import androidx.core.app.NotificationManagerCompat
import app.provider3.SingleProvider
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.router.Screen
import app.compat.ViewFinder.addDisposables
import device.DeviceConfig
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import logging.AppLogger
import app.navigation.intents.ScreenNavigator
import permission.PermissionManager
import app.remote2.RemoteServiceController
import app.view.rx.ViewClickObservable as ViewClicks
import java.util.concurrent.TimeUnit

class AppSettingPresenter(
    private val router: ScreenNavigator,
    private val notificationRepository: RemoteServiceController,
    @JvmField val permissionProvider: PermissionManager,
    private val deviceConfig: DeviceConfig,
    private val batteryOptimizationProvider: SingleProvider,
    private val uiScheduler: Scheduler
) : BasePresenter<AppSettingPresenter.AppSettingView>() {

    /**
     * Each value maps to its own status text in the view. UNKNOWN is used only when the permission
     * check fails.
     */
    enum class LocationPermissionStatus {
        ALWAYS,
        FOREGROUND_ONLY,
        DENY,
        UNKNOWN
    }

    override fun onViewAttached(view: AppSettingView) {
        router.navigateTo(Screen.APP_SETTINGS)
        // Read once, synchronously, on attach, through the context held by the controller's store;
        // a later change shows only after the next attach.
        val enabledNotifications =
            NotificationManagerCompat.from(notificationRepository.store.context)
                .areNotificationsEnabled()
        view.showNotificationStatus(enabledNotifications)

        // The hint shows only when the device config does not require the location permission.
        view.setLocationHintVisible(!deviceConfig.requiresLocationPermission())
        addDisposables(this,

            batteryOptimizationProvider.createSingle()
                .subscribe { status -> view.showBatteryStatus(status as Boolean) },
            (if (deviceConfig.requiresLocationPermission()) {
                // Both branches check fine location; only the label for a grant differs. It is
                // ALWAYS when the permission is required and FOREGROUND_ONLY otherwise, and a
                // refusal is DENY either way.
                permissionProvider.checkPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
                    .map { permission: Boolean ->
                        if (permission) LocationPermissionStatus.ALWAYS
                        else LocationPermissionStatus.DENY
                    }
            } else {
                permissionProvider.checkPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
                    .map { permission: Boolean ->
                        if (permission) LocationPermissionStatus.FOREGROUND_ONLY
                        else LocationPermissionStatus.DENY
                    }
            })
                .observeOn(uiScheduler)
                .subscribe({
                    view.showLocationStatus(it)
                }, {
                    view.showLocationStatus(LocationPermissionStatus.UNKNOWN)
                })
            ,
            Single.just(deviceConfig.isScopedStorage()).flatMap {
                // The status shown comes from getStorageStatus; errors are only logged.
                notificationRepository.getStorageStatus()
            }.toObservable()
                .observeOn(uiScheduler)
                .subscribe({ status -> view.showStorageStatus(status) }, AppLogger::e),
            Observable.merge(
                listOf(
                    view.notificationView(),

                    view.locationView(),
                    view.storageView(),
                )
            )
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    view.openAppSettings()
                }, AppLogger::e),

            view.batteryOptimisationView()
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    view.openBatteryOptimisationSettings()
                }, AppLogger::e)
        )
    }

    /**
     * Implemented by the activity. The show methods take statuses, the ViewClicks methods supply
     * row taps, and the open methods launch system screens.
     */
    interface AppSettingView {

        fun showLocationStatus(status: LocationPermissionStatus)
        fun setLocationHintVisible(visible: Boolean)
        fun openAppSettings()
        fun openBatteryOptimisationSettings()
        fun showNotificationStatus(enabled: Boolean)
        fun showBatteryStatus(enabled: Boolean)
        fun showStorageStatus(enabled: Boolean)
        fun notificationView(): ViewClicks
        fun locationView(): ViewClicks
        fun storageView(): ViewClicks
        fun batteryOptimisationView(): ViewClicks
    }
}
