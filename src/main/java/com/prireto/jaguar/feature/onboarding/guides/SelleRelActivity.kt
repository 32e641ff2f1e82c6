/*
 * Shows one feature guide. inflateViews builds the binding from the feature_guide layout.
 * injectDependencies reads the guide id and launch context from the intent and builds the
 * presenter. setupViews and onCreate then wire the toolbar, the page list and the back-press
 * callback. The presenter drives the screen through showGuideItems, showTitle and showEmptyState,
 * and listens to the close and back streams. The binding and the presenter are lateinit, so both
 * must be assigned before any method here reads them.
 */
package com.prireto.jaguar.feature.onboarding.guides

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.activity.j_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.view.rx.ViewClickObservable
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.widget.JLRToolbar
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.base.BaseAlertActivity
import app.ui.base.ScreenPresenters
import app.ui.binding.ConstraintContainerBinding
import app.ui.binding.ToolbarBinding
import app.onboarding2.SelleRelPresenter
import app.onboarding2.GuideAdapter
import app.onboarding2.OnboardingItem
import app.onboarding2.OnboardingPresenters
import io.reactivex.internal.operators.observable.h0_2
import relay.ValueRelay

/**
 * Screen for one feature guide. It takes pages and a title from SelleRelPresenter and gives it
 * streams for back presses and close-button clicks.
 */
class SelleRelActivity : BaseAlertActivity<SelleRelPresenter.View2>(), SelleRelPresenter.View2 {

    /**
     * Assigned only in inflateViews; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ConstraintContainerBinding

    private val adapter = GuideAdapter()

    /**
     * Gets one Unit per back press from the callback registered in onCreate, and reaches the
     * presenter through scrollStateChanges.
     */
    private val closeRelay = ValueRelay<Unit>()

    override fun showGuideItems(pages: List<OnboardingItem>) {
        adapter.p(pages)
    }

    override fun scrollStateChanges(): h0_2<Unit> {
        return h0_2(closeRelay)
    }

    /**
     * Hides the toolbar; showTitle makes it visible again, so the presenter toggles it with these
     * two calls.
     */
    override fun showEmptyState() {
        ((binding.title as ToolbarBinding).toolbar as JLRToolbar).visibility = View.GONE
    }

    override fun showTitle(title: String) {
        // Safe call: if no action bar is set yet, the title is skipped, but the toolbar is still
        // made visible.
        supportActionBar?.setTitle(title)
        ((binding.title as ToolbarBinding).toolbar as JLRToolbar).visibility = View.VISIBLE

    }

    override fun onCloseButtonClicks(): ViewClickObservable {
        return j_2.e(binding.value)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (binding.subtitle as RecyclerView).adapter = adapter
        // An enabled callback consumes the press, so the activity does not finish by itself; the
        // press only becomes an event on closeRelay. The callback is tied to this activity's
        // lifecycle and is removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this) {
            closeRelay.emit(Unit)
        }
    }

    /**
     * Set in injectDependencies and handed to the base class through getPresenter.
     */
    lateinit var selleRelPresenter: SelleRelPresenter

    @Suppress("UNCHECKED_CAST")
    override fun getPresenter(): BasePresenter<SelleRelPresenter.View2> {
        return selleRelPresenter as BasePresenter<SelleRelPresenter.View2>
    }

    override fun asView(): SelleRelPresenter.View2 {
        return this
    }

    /**
     * The up-arrow listener is set after setSupportActionBar, so it is the one in effect. It
     * finishes the activity directly, instead of going through closeRelay like a back press.
     */
    override fun setupViews() {
        setSupportActionBar((binding.title as ToolbarBinding).toolbar as JLRToolbar)
        val supportActionBar = this.supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            // Default title until the presenter supplies one through showTitle.
            supportActionBar.setTitle(R.string.onboarding_feature_guide_title)
        }
        ((binding.title as ToolbarBinding).toolbar as JLRToolbar).setNavigationOnClickListener { finish() }


    }

    override fun injectDependencies() {
        val guideId = intent.getStringExtra(ONBOARDING_GUIDE_ID_EXTRA) ?: ""
        // The "show toolbar" extra carries a SelleRelLaunchContext. If it is absent or of
        // another type, the safe cast gives null and the guide is treated as a new-feature
        // introduction.
        val launchContext =
            (intent.getSerializableExtra(SHOW_TOOLBAR_EXTRA) as? SelleRelLaunchContext)
                ?: SelleRelLaunchContext.NEW_FEATURE_INTRODUCTION

        val component = appComponent
        ScreenPresenters.inject(this, component)
        // Built after ScreenPresenters.inject, from the same component, with the id and launch
        // context read above.
        selleRelPresenter = OnboardingPresenters.selleRelPresenter(component, guideId, launchContext)
    }

    /**
     * Looks up the close button, the list and the toolbar in that order, and the first missing
     * view ends the chain. For example, if the close button is found but the list is not,
     * missingId still holds selleRel_recyclerView, and the exception names that id.
     */
    override fun inflateViews() {
        val view = layoutInflater.inflate(R.layout.feature_guide, null, false)
        // Tracks the view looked up last so a missing one can be reported by name
        var missingId = R.id.selleRel_close
        val closeView = cf.c_2.o(view, R.id.selleRel_close) as ImageView?
        if (closeView != null) {
            missingId = R.id.selleRel_recyclerView
            val recyclerView = cf.c_2.o(view, R.id.selleRel_recyclerView) as RecyclerView?
            if (recyclerView != null) {
                missingId = R.id.featureGuides_toolbar
                val toolbarView = cf.c_2.o(view, R.id.featureGuides_toolbar) as View?
                if (toolbarView != null) {
                    val toolbarBinding = ToolbarBinding.bind(toolbarView)
                    binding = ConstraintContainerBinding(
                        view as ConstraintLayout, closeView, recyclerView, toolbarBinding, 0
                    )
                    setContentView(binding.rootLayout)
                    return
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /**
         * Intent keys shared with HowToGuidesActivity, which writes both of them.
         */
        const val ONBOARDING_GUIDE_ID_EXTRA = "EXTRA_GUIDE_ID"
        const val SHOW_TOOLBAR_EXTRA = "EXTRA_SHOW_TOOLBAR"
    }
}
