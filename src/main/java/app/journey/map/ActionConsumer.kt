/*
 * Adapts many screens' reactive callbacks to a single RxJava Consumer: the caseId fixed at
 * construction picks which branch of accept runs, and target is the object that branch drives.
 * accept casts target and the received value to the types that branch expects, so a caseId must be
 * paired with a matching target and stream; otherwise a ClassCastException is thrown. Each branch
 * then maps the value onto view or presenter calls such as showing loading, showing errors,
 * tracking analytics or emitting into subjects. A branch that hits return leaves accept with no
 * further effect, and any caseId outside 0 to 28 falls to the change-PIN branch.
 */
package app.journey.map

import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.WakeUpStatus
import com.prireto.jaguar.api.vehicle.status.charge.ChargeRateUnit
import com.prireto.jaguar.api.vehicle.status.charge.VehicleChargeState
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes
import com.prireto.jaguar.feature.main.more.solletor.editable.editscreen.EditTextSettingPresenter
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter.FeatureState
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter.UserInteraction
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargeButtonPresenter
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateTabViewPresenter
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType
import com.prireto.jaguar.feature.main.remotefunction.warnings.RenvaVexView
import com.prireto.jaguar.feature.main.statusbar.normal.NormalStatusBarPresenter
import com.prireto.jaguar.feature.main.statusbar.normal.StatusBarAnimation
import com.prireto.jaguar.feature.more.account.connectaccounts.webview.ConnectAccountsWebViewPresenter
import com.prireto.jaguar.feature.more.account.connectaccounts.webview.ConnectAccountsWebViewPresenter.LoadingState
import com.prireto.jaguar.feature.more.assistance.AssistancePresenter
import com.prireto.jaguar.feature.more.preference.PreferencePresenter
import com.prireto.jaguar.feature.pin.changepin.ChangePinPresenter
import com.prireto.jaguar.router.Screen
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.account.ui.AccountPresenter
import account.DeleteAccountPresenter
import app.onboarding2.SelleRelPresenter
import app.ui.NetworkUnavailableException
import app.sync.ChargeRateSetting
import app.more.menu.MorePresenter
import app.provider.VehicleStatusPresenter
import app.onboarding4.RealNameRegistrationPresenter
import app.realname.RealNameState
import app.rules2.RulesPresenter
import app.units.UnitsOfMeasurement
import animation.PointsWithValue
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import permission.PermissionException
import app.log.AppLogger
import app.climate.analytics.ClimateEvent

// Dispatches each received value to the handler selected by caseId
open class ActionConsumer(val caseId: Int, val target: Any) : Consumer<Any> {
    /**
     * The parameter may hold any type despite its name; most branches cast it to a non-null type,
     * so a null value throws in those branches rather than being ignored.
     */
    override fun accept(list: Any?) {
        // caseId is a val, so one instance takes the same branch on every emission; negative or
        // unlisted ids reach the else branch.
        when (caseId) {
            0 -> { ((target as JourneyMapPresenterBase<*, *, *, *>))!!.initialized = (list as Boolean) }

            1 -> {
                // Any Throwable clears the map first; the map stays visible only for a
                // PermissionException, e.g. a NetworkUnavailableException gives
                // setMapVisible(false) and then showMap.
                val mapView = (target as MapVisibilityView<*, *>)!!
                val throwable = (list as Throwable)!!
                mapView.clearMap()
                mapView.setMapVisible(throwable is PermissionException)
                if (throwable is NetworkUnavailableException) {
                    AppLogger.logger.log(throwable, "No internet connection")
                    mapView.showMap()
                } else {
                    AppLogger.logger.log(throwable, "Issue with Journey map loading")
                    mapView.onStop()
                }
            }

            2 -> {
                val guidesView = (target as MorePresenter.View2)!!
                val guides = (list as List<*>)!!
                // A non-empty list shows the guides link and an empty one hides it, so each
                // emission resets the link.
                if (!guides.isEmpty()) guidesView.showGuidesListLink() else guidesView.hideGuidesListLink()
            }

            3 -> {
                val personalDetailsView = (target as com.prireto.jaguar.feature.main.more.solletor.editable.EditableSettingPresenter.EditableSettingView)!!
                // Only PROGRESS and IDLE change the view; any other status returns without
                // touching it.
                when ((list as VehicleRepository.UpdateRequestStatus)) {
                    VehicleRepository.UpdateRequestStatus.PROGRESS -> personalDetailsView.showUpdating()
                    VehicleRepository.UpdateRequestStatus.IDLE -> personalDetailsView.showIdle()
                    else -> {
                        return
                    }
                }
            }

            // The received value is not read; each emission resets the text.
            4 -> { ((target as EditTextSettingPresenter.EditTextSettingView))!!.setText("") }

            5 -> {
                val presenter = (target as com.prireto.jaguar.feature.main.more.solletor.toggle.WakeUpTimerPresenter)!!
                val status = (list as WakeUpStatus)!!
                // loading is set to true whatever WakeUpStatus arrives.
                presenter.loading = true
            }

            6 -> {
                val presenter = (target as app.callback.NoVehiclesPresenter)!!
                val unit = (list as Unit)!!
                // One ADTS_ADD_FIRST_VEHICLE event is tracked per emission; the Unit carries no
                // data.
                presenter.analytics.track(Event.ADTS_ADD_FIRST_VEHICLE)
            }

            // The parked-location message is the vehicle's nickname from the emitted attributes.
            7 -> { ((target as com.prireto.jaguar.feature.main.parkedlocation.ParkedLocationPresenter.ParkedLocationView))!!.showMessage((list as VehicleAttributes).nickname) }

            8 -> {
                val mainMapView = (target as app.map.MainMapPresenter.MainMapView)!!
                val disposable = (list as Disposable)!!
                // Receiving the Disposable is the cue to show the refresh indicator; the
                // Disposable itself is not used.
                mainMapView.showRefresh()
            }

            9 -> {
                val presenter = (target as cac.CacStatusPresenter.CacStatusView)!!
                val statusResult = (list as String)!!
                // The string is passed through unchanged as the service request error status.
                presenter.setCacServiceRequestErrorStatus(statusResult)
            }

            10 -> {
                val button = (target as com.prireto.jaguar.feature.main.remotefunction.charge.ChargeButtonPresenter.ChargeButtonScreen)!!
                val pair = (list as PointsWithValue<*>)!!
                val point = com.prireto.jaguar.feature.main.remotefunction.charge.ChargeButtonPresenter.BUTTON_CENTER
                // The scrub position is the fixed -4.0f, not anything taken from the emitted
                // points.
                button.scrubAnimation(-4.0f)
            }

            11 -> {
                val view = (target as com.prireto.jaguar.feature.main.remotefunction.charge.ChargeView)!!
                val featureState = (list as FeatureState)!!
                // PREPARING shows loading, the three in-flight states re-enable the button, the
                // two delay levels show different waiting prompts, and any state not listed
                // returns.
                when (featureState) {
                    FeatureState.PREPARING -> view.showLoading()

                    FeatureState.REQUESTING, FeatureState.ACCEPTED, FeatureState.DELIVERED -> view.enableButton()

                    FeatureState.DELAYED -> view.showWaitingPrompt(R.string.remote_charging_info)

                    FeatureState.LONG_DELAYED -> view.showWaitingPrompt(R.string.remote_charging_info_progress_long)

                    FeatureState.SUCCESS -> {
                        // On SUCCESS the view is given a paused-available state with a rate of 0.0
                        // in miles per hour, not a state read from the vehicle.
                        val state = com.prireto.jaguar.feature.main.remotefunction.charge.ChargePresenter.ChargeState(
                            VehicleChargeState.AVAILABLE_PAUSED,
                            ChargeRateSetting(0.0, ChargeRateUnit.EV_CHARGING_RATE_MILES_PER_HOUR)
                        )
                        view.showChargeState(state)
                    }

                    // The error text comes from the failure attached to the FAIL state.
                    FeatureState.FAIL -> view.showError(featureState.failure.displayStringRes)

                    else -> { return }
                }
            }

            // The emitted Boolean is written straight into the repository's running-climate flag.
            12 -> {
                (target as ClimateTabViewPresenter).selectClimateRepository.setRunningClimate((list as Boolean)!!)
            }

            13 -> {
                val view = (target as app.climate.ClimatePresenter.ClimateView)!!
                val climateType = (list as ClimateType)!!
                view.setClimateType(climateType)
            }

            // Tracks the decrease event before building the new value, so the event is sent even
            // if the steps below throw.
            14 -> {
                val presenter = (target as app.climate4.TargetTemperaturePresenter)!!
                presenter.analytics.track(ClimateEvent.TargetTempDownEvent.INSTANCE)
                // Z() on the subject must give a non-null result here, or !! throws.
                val current = presenter.temperatureAndUserInfoSubject.Z()!!
                val userInfo = current.userInfo
                val targetTemp = current.targetTemperature
                // Re-emits the same userInfo with serverValue one lower, e.g. 21 becomes 20; a
                // null targetTemperature makes the let yield null and the trailing !! throws.
                presenter.temperatureAndUserInfoSubject.onNext(
                    app.climate4.TargetTemperaturePresenter.TemperatureAndUserInfo(
                        userInfo,
                        targetTemp?.let { it.copy(serverValue = it.serverValue - 1) }!!
                    )
                )
            }

            15 -> {
                val presenter = (target as com.prireto.jaguar.feature.main.remotefunction.lock.RemoteLockPresenter)!!
                val action = (list as UserInteraction)!!
                // Every interaction is routed through handleInteraction for the RDL service with a
                // ServiceActionSwu action.
                presenter.handleInteraction(action, ServiceName.RDL, ServiceAction.ServiceActionSwu())
            }

            16 -> {
                val lockView = (target as com.prireto.jaguar.feature.main.remotefunction.lock.RemoteLockPresenter.RemoteLockView2)!!
                val featureState = (list as FeatureState)!!
                // The in-flight and delayed states all re-enable the buttons; the delayed ones
                // also show a status whose text depends on how long the delay is.
                when (featureState) {
                    FeatureState.REQUESTING, FeatureState.ACCEPTED, FeatureState.DELIVERED -> lockView.enableButtons()

                    FeatureState.DELAYED -> {
                        lockView.enableButtons()
                        lockView.showButtonStatus(R.string.remote_still_in_progress)
                    }

                    FeatureState.LONG_DELAYED -> {
                        lockView.enableButtons()
                        lockView.showButtonStatus(R.string.remote_notif_headsup)
                    }

                    // SUCCESS shows the retry prompt; states not listed return without changes.
                    FeatureState.SUCCESS -> lockView.showRetryPrompt()

                    FeatureState.FAIL -> lockView.showButtonError(featureState.failure.displayStringRes)

                    else -> { return }
                }
            }

            17 -> {
                val warningsView = (target as RenvaVexView)!!
                val unit = (list as Unit)!!
                // Each Unit emission pushes true into the warnings view's dismissSubject.
                warningsView.dismissSubject.onNext(true)
            }

            18 -> {
                val statusView = (target as VehicleStatusPresenter.VehicleStatusView)!!
                val timestamp = (list as String)!!
                statusView.setVehicleLastContactedTime(timestamp)
            }

            19 -> {
                val statusBarView = (target as NormalStatusBarPresenter.NormalStatusBarView)!!
                val message = (list as String)!!
                // The emitted message is not read; every emission plays the IDLE animation.
                statusBarView.playAnimation(StatusBarAnimation.IDLE)
            }

            // The Boolean directly decides whether the delete-account option is visible.
            20 -> {
                ((target as AccountPresenter.AccountView))!!.setDeleteAccountVisible((list as Boolean)!!)
            }

            21 -> {
                val webView = (target as ConnectAccountsWebViewPresenter.ConnectAccountsWebView)!!
                // LOADING_COMPLETE and FAILURE both reveal the content, SUCCESS closes the screen,
                // and LOADING shows the spinner.
                when ((list as LoadingState)!!) {
                    LoadingState.LOADING -> webView.showLoading()

                    LoadingState.LOADING_COMPLETE -> {
                        webView.showContent()
                        return
                    }

                    LoadingState.SUCCESS -> {
                        webView.closeScreen()
                        return
                    }

                    LoadingState.FAILURE -> webView.showContent()
                }
            }

            22 -> {
                val deleteView = (target as DeleteAccountPresenter.DeleteAccountView2)!!
                // Loading is shown only when the value is false; true leaves the view unchanged.
                if (!(list as Boolean)!!) deleteView.showLoading()
            }

            23 -> {
                val presenter = (target as DeleteAccountPresenter)!!
                val unit = (list as Unit)!!
                // One DELETE_ACCOUNT_CANCEL event is tracked per emission.
                presenter.analytics.track(Event.DELETE_ACCOUNT_CANCEL)
            }

            24 -> {
                val assistView = (target as AssistancePresenter.AssistanceView)!!
                val throwable = (list as Throwable)!!
                assistView.showSuccess()
            }

            25 -> {
                val preferenceView = (target as PreferencePresenter.PreferenceView)!!
                val units = (list as UnitsOfMeasurement)!!
                // The preference item is updated with both the units object and the consumption
                // units derived from it.
                preferenceView.updateItem(units, units.consumptionUnits())
            }

            26 -> {
                val registrationView = (target as RealNameRegistrationPresenter.RealNameRegistrationView)!!
                val realName = (list as RealNameState)!!
                // Loading is on only while the state is Pending; any other RealNameState turns it
                // off.
                registrationView.setLoading(realName is RealNameState.Pending)
            }

            27 -> {
                val rulesView = (target as RulesPresenter.RulesView)!!
                val locale = (list as String)!!
                // The URL load starts before the content is hidden.
                rulesView.loadUrl(locale)
                rulesView.hideContent()
            }

            28 -> {
                val guideScreenName = (target as SelleRelPresenter)!!
                val screens = (list as Screen)!!
                // The chosen screen is stored on the presenter before navigation, so it is already
                // set when the feature guide opens.
                guideScreenName.screen = screens
                guideScreenName.vehicleRepository.navigateTo(Screen.FEATURE_GUIDE)
            }

            else -> {
                // Fallback for every caseId not matched above; a false value shows the change-PIN
                // error, and true does nothing.
                val changePinScreen = (target as ChangePinPresenter.ChangePinScreen)!!
                if (!(list as Boolean)!!) changePinScreen.showChangeError()
            }
        }
    }
}
