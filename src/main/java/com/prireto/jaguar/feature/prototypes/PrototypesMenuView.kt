/*
 * Shows the prototypes menu, a single button whose enabled state follows the CAC availability
 * reported by a presenter. The presenter is built once at construction. onRetry must run before
 * the button callbacks, because it binds the button and only then attaches this view to the
 * presenter.
 */
package com.prireto.jaguar.feature.prototypes

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.Button

import androidx.activity.j_2

import app.cac3.CacAvailabilityProvider
import app.cac3.CacFactory
import app.cac3.CacPresenter
import app.climate.di.UiSchedulerProvider
import app.ui.binding.PrototypesMenuBinding
import inject.SingletonProvider
import app.ui.base.LifecycleLinearLayout
import views.ViewLookup

import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.feature.main.remotefunction.cac.CacPrototypeActivity
import com.prireto.landrover.incontrolremote.ch.appstore.R

class PrototypesMenuView(
    context: Context,
    attrs: AttributeSet?
) : LifecycleLinearLayout(context, attrs), CacPresenter.CacView {

    /**
     * Obtained through SingletonProvider from a CacFactory and cast to CacPresenter; the cast
     * throws ClassCastException if the provider returns another type.
     */
    lateinit var presenter: CacPresenter
    /**
     * Assigned only in onRetry; onCacButtonPressed and showCacAvailable read it and throw
     * UninitializedPropertyAccessException if called before that.
     */
    private lateinit var binding: PrototypesMenuBinding

    init {
        val appComponent = JLRApplication.fromContext(context).appComponent
        presenter = SingletonProvider.create(
            CacFactory(
                CacAvailabilityProvider(appComponent),
                UiSchedulerProvider(appComponent),
                0
            )
        ).get() as CacPresenter
    }

    override fun refresh() {
        // Nothing to do beyond requiring the presenter to be set.
        this.presenter
    }

    override fun onCacButtonPressed() = j_2.e(binding.button)

    override fun dismissAlert() = this.presenter.detachView()

    override fun showError() = this.presenter.onStop()

    override fun launchCacPrototype() {
        this.context.startActivity(Intent(this.context, CacPrototypeActivity::class.java))
    }

    override fun onRetry() {
        // Throws NullPointerException naming the missing resource if the layout lacks the button,
        // so the binding is never built around a null button.
        val button = ViewLookup.findChildViewById(this, R.id.prototypes_cac_button) as Button?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.prototypes_cac_button)
            )
        binding = PrototypesMenuBinding(this, button)
        // Runs after binding is assigned, so any presenter callback arriving once attached finds
        // the button bound.
        this.presenter.attachView(this)
    }

    override fun showCacAvailable(isAvailable: Boolean) {
        binding.button.isEnabled = isAvailable
    }
}
