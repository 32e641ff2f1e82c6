/*
 * Android linear layout that implements MainPresenter.MainView by building a MainPresenter from
 * the application's screen navigator in its initializer. Each view callback is passed straight to
 * the presenter: refresh navigates to Screen.MAIN, dismissAlert detaches, showError stops and
 * onRetry attaches this view.
 */
package com.prireto.jaguar.feature.main.home

import android.content.Context
import android.util.AttributeSet
import app.ui.base.LifecycleLinearLayout
import com.google.gson.internal.c_2
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.router.Screen
import app.main.MainPresenter

class HomeTabContainerView(context: Context, attrs: AttributeSet) :
    LifecycleLinearLayout(context, attrs), MainPresenter.MainView {
    /**
     * Assigned in init before any callback can run, so the overrides never read it unset on a
     * built view.
     */
    lateinit var presenter: MainPresenter

    init {
        val screenNavigator = JLRApplication.fromContext(context).appComponent.screenNavigator
        c_2.c(screenNavigator)
        presenter = MainPresenter(screenNavigator)
    }

    override fun refresh() {
        presenter.router.navigateTo(Screen.MAIN)
    }

    override fun dismissAlert() {
        presenter.detachView()
    }

    override fun showError() {
        presenter.onStop()
    }

    override fun onRetry() {
        presenter.attachView(this)
    }
}
