/*
 * Hosts a screen whose layout is a LinearLayout container with a toolbar, backed by a
 * CacPlaceholderPresenter. inflateViews builds the ContainerBinding and sets the content view, and
 * setupViews reads that binding to install the toolbar as the action bar, so inflateViews must run
 * first or the lateinit access throws.
 */
package com.prireto.jaguar.feature.main.remotefunction.cac

import android.widget.LinearLayout
import app.cac2.CacPlaceholderPresenter
import app.compat.ViewFinder
import app.ui.base.BaseActivity
import app.ui.base.ScreenPresenters
import app.ui.binding.ContainerBinding
import app.ui.binding.ToolbarBinding
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.widget.JLRToolbar
import com.prireto.landrover.incontrolremote.ch.appstore.R

/**
 * Host activity for the CAC prototype screen.
 */
class CacPrototypeActivity : BaseActivity<Any>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var presenter: CacPlaceholderPresenter
    lateinit var binding: ContainerBinding

    /**
     * Throws if called before injectDependencies assigns the lateinit presenter.
     */
    override fun getPresenter(): BasePresenter<Any> = presenter

    override fun asView(): Any = this

    override fun setupViews() {
        setSupportActionBar((binding.toolbarBinding as ToolbarBinding).toolbar as JLRToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = resources.getString(R.string.cac_prototype_name)
        ((binding.toolbarBinding as ToolbarBinding).toolbar as JLRToolbar).setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    // Wires the base activity's dependencies from the app component.
    override fun injectDependencies() {
        ScreenPresenters.inject(this, appComponent)
        presenter = CacPlaceholderPresenter()
    }

    override fun inflateViews() {
        val view = layoutInflater.inflate(R.layout.cac_prototype_container, null, false)
        val toolbarView = ViewFinder.findChildViewById(view, R.id.cac_prototype_toolbar)
        // Fails fast, naming the missing ID, rather than binding a null toolbar.
        if (toolbarView == null) {
            val resourceName = view.resources.getResourceName(R.id.cac_prototype_toolbar)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val toolbarBinding = ToolbarBinding.bind(toolbarView)
        // Assumes the layout's root is a LinearLayout; any other root throws ClassCastException.
        val layout = view as LinearLayout
        binding = ContainerBinding(0, layout, toolbarBinding)
        setContentView(layout)
    }
}
