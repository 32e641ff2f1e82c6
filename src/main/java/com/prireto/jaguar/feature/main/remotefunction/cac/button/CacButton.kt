/*
 * Hosts a touch-animated button that hands all behaviour to a CacButtonPresenter created in init.
 * onRetry installs an out-of-bounds check and attaches the view, refresh replays the state
 * animations through onViewAttached, dismissAlert clears the listener and detaches, and showError
 * calls onStop.
 */
package com.prireto.jaguar.feature.main.remotefunction.cac.button

import android.content.Context
import android.util.AttributeSet
import animation.TouchAnimationView
import com.prireto.jaguar.application.JLRApplication
import remotebutton.ViewModelContract

class CacButton(context: Context, attrs: AttributeSet) : TouchAnimationView(context, attrs),
    CacButtonPresenter.CacButtonView {

    lateinit var presenter: CacButtonPresenter

    init {
        JLRApplication.fromContext(context).appComponent
        presenter = CacButtonPresenter()
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Initialisers run in declaration order, so this reads presenter only after the init block
     * above has assigned it.
     */
    val viewModel: ViewModelContract = presenter

    override fun onRetry() {
        // Touches outside 0..width or 0..height, for example x = -5, count as out of bounds and
        // reset the presenter to IDLE; x equal to width still counts as inside.
        setOutOfBoundsListener { x, y, width, height -> (x < 0 || y < 0 || x > width || y > height).also { if (it) presenter.setIdle() } }
        presenter.attachView(this);
    }

    override fun showError() {
        presenter.onStop();
    }

    override fun refresh() {
        presenter.onViewAttached(this);
    }

    override fun dismissAlert() {
        outOfBoundsListener = null
        presenter.detachView();
    }
}
