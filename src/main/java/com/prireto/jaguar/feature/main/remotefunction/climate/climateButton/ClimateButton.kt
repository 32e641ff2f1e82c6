/*
 * Touch-animated view that fetches its presenter from the application component when constructed
 * and hands its lifecycle callbacks to it: refresh and onRetry pass the view in, dismissAlert
 * detaches it and showError calls onStop.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate.climateButton

import android.content.Context
import android.util.AttributeSet

import com.prireto.jaguar.application.JLRApplication

import animation.TouchAnimationView

import app.remote3.RemoteFunctionModule

import app.climate.button.ClimateActions as ClimateButtonActions

class ClimateButton @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    TouchAnimationView(context, attrs), ClimateButtonPresenter.ClimateButtonView {

    lateinit var presenter: ClimateButtonPresenter

    init {
        // Runs at construction, so the lateinit presenter is set before any override can use it.
        val appComponent = JLRApplication.fromContext(context).appComponent
        presenter = RemoteFunctionModule(appComponent).climateButtonPresenter.get()
    }

    override fun refresh() {
        presenter.onViewAttached(this)
    }

    override fun dismissAlert() {
        presenter.detachView()
    }

    val viewModel: ClimateButtonActions
        get() = presenter

    override fun showError() {
        presenter.onStop()
    }

    override fun onRetry() {
        presenter.attachView(this)
    }

}
