/*
 * Drives the add-vehicle web screen. Each reload trigger resolves a webview language, turns it
 * into an add-vehicle URL and asks the view to load it, while try-again clicks push new triggers.
 * Exit requests open a confirmation dialog: a confirm closes the screen, and a cancel is tracked
 * in analytics according to the StartActivity value. attachView and onStop switch the URL use
 * case's toggleSubject on and off.
 */
package com.prireto.jaguar.feature.adts

import analytics.AnalyticsTracker
import app.ui.base.RequestPresenter
import com.jakewharton.rxrelay2.BehaviorRelay
import com.prireto.jaguar.router.Screen
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.internal.operators.observable.a0_2
import io.reactivex.internal.operators.observable.h0_2
import io.reactivex.internal.operators.observable.n_2
import io.reactivex.internal.operators.observable.w_2
import io.reactivex.subjects.a_2
import io.reactivex.subjects.b_2
import jl.AppLogger
import app.navigation.intents.ScreenNavigator
import app.ui.ConnectivityMonitor
import org.joda.time.Instant
import app.vehicle.AuthenticatedUseCase
import app.vehicle.MarketLocaleSource
import java.util.concurrent.TimeUnit

class AddVehiclePresenter(
    val addVehicleUrlUseCase: AuthenticatedUseCase,
    val resolveWebviewLanguageUseCase: MarketLocaleSource,
    val router: ScreenNavigator,
    val analytics: AnalyticsTracker,
    val networkConnectionWatcher: ConnectivityMonitor,
    val uiScheduler: Scheduler
) : RequestPresenter<AddVehiclePresenter.View2>(networkConnectionWatcher, uiScheduler) {

    /**
     * Set when a URL is handed to loadUrl and cleared when a VIN arrives; null before the first
     * load.
     */
    var startedAt: Instant? = null

    /**
     * Records the last URL produced by addVehicleUrlUseCase on its way to the view.
     */
    var currentUrl: String? = null

    /**
     * Holds Unit from the start, so a subscriber gets a load trigger before any click.
     */
    val backPressSubject: BehaviorRelay<Unit> = BehaviorRelay.createDefault(Unit)

    interface View2 : RequestPresenter.NetworkErrorView {

        fun close()

        fun dialogConfirmClicks(): b_2<Unit>

        fun dialogCancelClicks(): b_2<Unit>

        fun onStartActivitySet(): a_2<StartActivity>

        fun tryAgainClicks(): Observable<Unit>

        fun hideNoInternetError()

        fun requestVin()

        fun onVinReceived(): b_2<String>

        fun displayExitWebViewDialog()

        fun loadUrl(url: String)

        fun onExitClicked(): b_2<Unit>
    }

    override fun attachView(view: View2) {
        super.attachView(view)
        addVehicleUrlUseCase.toggleSubject.update(true)
    }

    override fun onStop() {
        super.onStop()
        addVehicleUrlUseCase.toggleSubject.update(false)
    }

    override fun onViewAttached(view: View2) {
        subscribeTo(view)
        router.navigateTo(Screen.ADD_VEHICLE)

        // Each emission of the reload trigger resolves the webview language and loads the page again
        val languageChanges = h0_2(backPressSubject)
            .s { resolveWebviewLanguageUseCase.getObservable().toObservable() }
            .C(uiScheduler)
        val loadingLanguages = n_2(languageChanges) { view.hideNoInternetError() }
        // The predicate is false for an empty language, so no URL is requested for it.
        val validLanguages = w_2(loadingLanguages) { language -> language.isNotEmpty() }
        val urls = a0_2(validLanguages) { language -> addVehicleUrlUseCase.execute(language) as io.reactivex.Single<String> }
        val trackedUrls = io.reactivex.internal.operators.observable.q0_2(urls) { url: String ->
            currentUrl = url
            url
        }
        // On error the failure is logged, then skip(1) drops the value the BehaviorRelay replays
        // on subscription. A retry therefore waits for a fresh try-again click.
        addDetachDisposable(trackedUrls
            .retryWhen { errors -> errors.doOnNext { error -> AppLogger.error(error, error.message.orEmpty()) }.switchMap { backPressSubject.skip(1) } }
            .subscribe(
            { url ->
                startedAt = Instant.now()
                view.loadUrl(url)
            },
            { error -> AppLogger.error(error, error.message.orEmpty()) }
        ))

        // throttleFirst passes one click per 500 ms window: clicks at 0, 200 and 600 ms give
        // triggers at 0 and 600.
        addDetachDisposable(view.tryAgainClicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { backPressSubject.accept(it) })

        detachDisposables
            .c(view.onExitClicked()
                .subscribe { view.displayExitWebViewDialog() })

        // Both dialog chains start from onStartActivitySet(), so button presses are tied to the
        // start value the activity emits from its intent extra.
        detachDisposables
            .c(view.onStartActivitySet()
                .K { view.dialogConfirmClicks() }
                .C(uiScheduler)
                .subscribe { view.close() }
            )

        // NO_VEHICLES tracks the no-vehicles cancel event; VEHICLE_SWITCHER tracks the plain
        // cancel event.
        detachDisposables
            .c(view.onStartActivitySet()
                .K { start -> view.dialogCancelClicks().map { start } }
                .subscribe { start -> analytics.track(if (start == StartActivity.NO_VEHICLES) com.prireto.jaguar.analytics.Event.ADTS_WEBVIEW_CANCEL_EXIT_NO_VEHICLES else com.prireto.jaguar.analytics.Event.ADTS_WEBVIEW_CANCEL_EXIT) }
            )

        addDetachDisposable(view.onVinReceived()
            .subscribe { startedAt = null })
    }

    enum class StartActivity {
        NO_VEHICLES,
        VEHICLE_SWITCHER;

        companion object
    }

}
