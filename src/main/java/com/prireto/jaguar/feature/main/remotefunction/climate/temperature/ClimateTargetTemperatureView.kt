/*
 * Shows the climate target temperature with two step buttons and passes the user's taps to a
 * presenter, which answers by calling one of the three show methods. The init block builds the
 * presenter when the view is constructed, but the binding is only created in onFinishInflate, so
 * no show method may run before inflation finishes. Taps become emissions on the increase and
 * decrease subjects, which the presenter reads through onTemperatureIncrease and
 * onTemperatureDecrease. Every shown temperature is also pushed into temperatureSubject, so other
 * code can follow it through the temperature property.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate.temperature

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.ui.binding.ClimateTargetTemperatureBinding
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.feature.main.remotefunction.climate.Temperature
import com.prireto.landrover.incontrolremote.ch.appstore.R
import inject.SingletonProvider
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import app.websocket.ApiServiceFactory
import targettemperature.AnalyticsModule
import targettemperature.ComputationSchedulerModule
import targettemperature.EvTargetTemperatureUseCaseModule
import targettemperature.FetchTargetTemperatureUseCaseModule
import targettemperature.SelectClimateRepositoryModule
import app.climate4.TargetTemperaturePresenterFactory as TargetTemperatureComponent
import app.climate4.TargetTemperaturePresenter
import targettemperature.TargetTemperatureUseCaseModule
import targettemperature.UiSchedulerModule
import targettemperature.UserInfoRepositoryModule
import targettemperature.VehicleRepositoryModule
import targettemperature.WebSocketModule
import app.ui.base.LifecycleConstraintLayout

class ClimateTargetTemperatureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet

) : LifecycleConstraintLayout(context, attrs), TargetTemperaturePresenter.View2,
    View.OnClickListener {

    /**
     * Starts with a default Temperature() and replays the latest value, so a new subscriber to
     * temperature gets one value at once, even before the presenter has shown anything.
     */
    private val temperatureSubject: BehaviorSubject<Temperature> = BehaviorSubject.createDefault(Temperature())
    private val decreaseSubject: io.reactivex.subjects.b_2<Any> = io.reactivex.subjects.b_2()
    private val increaseSubject: io.reactivex.subjects.b_2<Any> = io.reactivex.subjects.b_2()

    override fun onTemperatureIncrease(): io.reactivex.subjects.b_2<Any> = increaseSubject


    /**
     * In the cold state the low icon sits at the start of the text, because zeros in
     * setCompoundDrawablesWithIntrinsicBounds mean no drawable on that side. firstControl is
     * disabled and secondControl is enabled. showHotTemperature is the mirror case, and
     * showNormalTemperature enables both.
     */
    override fun showColdTemperature(temperature: Temperature, formattedTemperature: String) {
        temperatureSubject.onNext(temperature)
        binding.primaryText.text = formattedTemperature
        binding.primaryText.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_climate_temperature_low,
            0,
            0,
            0
        )
        binding.secondControl.isEnabled = true
        binding.firstControl.isEnabled = false
    }

    override fun refresh() {
        presenter.onViewAttached(this)

    }


    override fun onTemperatureDecrease(): io.reactivex.subjects.b_2<Any> = decreaseSubject

    override fun showNormalTemperature(temperature: Temperature, formattedTemperature: String) {
        temperatureSubject.onNext(temperature)
        binding.primaryText.text = formattedTemperature
        // Passing 0 for every side removes any hot or cold icon left from an earlier state.
        binding.primaryText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        binding.secondControl.isEnabled = true
        binding.firstControl.isEnabled = true
    }

    override fun showError() {
        presenter.onStop()

    }

    /**
     * Each tap emits a fresh Any(), since only the fact of a tap is carried; taps from any other
     * view id are ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.climateTargetTemperature_imageButton_climateTargetTemperatureDown -> decreaseSubject.onNext(
                Any()
            )
            R.id.climateTargetTemperature_imageButton_climateTargetTemperatureUp -> increaseSubject.onNext(
                Any()
            )
        }
    }

    val temperature: Observable<Temperature>
        get() = temperatureSubject

    override fun onFinishInflate() {
        super.onFinishInflate()
        // This must come before the listener calls below and before any show call, because binding
        // is lateinit and reading it earlier throws UninitializedPropertyAccessException.
        binding = ClimateTargetTemperatureBinding.bindTemperature(this)
        binding.secondControl.setOnClickListener(this)
        binding.firstControl.setOnClickListener(this)

    }

    override fun onRetry() {
        presenter.attachView(this)
    }

    override fun dismissAlert() {
        presenter.detachView()
    }

    override fun showHotTemperature(temperature: Temperature, formattedTemperature: String) {
        temperatureSubject.onNext(temperature)
        binding.primaryText.text = formattedTemperature
        binding.primaryText.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_climate_temperature_high,
            0,
            0,
            0
        )
        binding.secondControl.isEnabled = false
        binding.firstControl.isEnabled = true
    }

    lateinit var binding: ClimateTargetTemperatureBinding
    lateinit var presenter: TargetTemperaturePresenter

    init {
        JLRApplication.fromContext(context).appComponent.run {
            // Every module wraps the same appComponent, and the object from
            // SingletonProvider.of(...).get() is cast to TargetTemperaturePresenter, so a
            // different type there throws ClassCastException during construction.
            presenter = SingletonProvider.of(
                TargetTemperatureComponent(
                    VehicleRepositoryModule(this),
                    TargetTemperatureUseCaseModule(this),
                    EvTargetTemperatureUseCaseModule(this),
                    FetchTargetTemperatureUseCaseModule(this),
                    UserInfoRepositoryModule(this),
                    SelectClimateRepositoryModule(this),
                    AnalyticsModule(this),
                    ComputationSchedulerModule(this),
                    UiSchedulerModule(this),
                    ApiServiceFactory(WebSocketModule(this), 2)
                )
            ).get() as TargetTemperaturePresenter
        }


    }
}
