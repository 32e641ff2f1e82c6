/*
 * Lists the feature guides. inflateViews builds the binding from activity_how_to_guides, and
 * injectDependencies creates the presenter. setupViews makes the toolbar the action bar and wires
 * the list. Row clicks reach the presenter from the adapter's subject through guideClicks, and the
 * presenter pushes the list back through showGuides. The guide screen it opens always receives the
 * guides-list launch context.
 */
package com.prireto.jaguar.feature.onboarding.howtoguides

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.feature.onboarding.guides.SelleRelActivity
import com.prireto.jaguar.feature.onboarding.guides.SelleRelLaunchContext
import com.prireto.jaguar.widget.JLRToolbar
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.base.BaseAlertActivity
import app.onboarding2.OnboardingPresenters
import app.ui.base.ScreenPresenters
import app.ui.binding.ContainerBinding2 as ContainerBinding
import app.ui.binding.ToolbarBinding
import app.sellerel.FeatureDividerDecoration
import app.sellerel.SelleRel
import app.sellerel.FeatureGuidesPresenter
import app.sellerel.GuideListAdapter
import io.reactivex.subjects.b_2

/**
 * Lists the feature guides and opens SelleRelActivity when the presenter calls showError.
 */
class HowToGuidesActivity : BaseAlertActivity<FeatureGuidesPresenter.FeatureGuidesView>(), FeatureGuidesPresenter.FeatureGuidesView {

    lateinit var featureGuidesPresenter: FeatureGuidesPresenter

    /**
     * Set only in inflateViews; setupViews reads it, so inflateViews must run first or a lateinit
     * access exception is thrown.
     */
    lateinit var binding: ContainerBinding

    private val adapter = GuideListAdapter()

    override fun showGuides(guides: List<SelleRel>) {
        adapter.submitList(guides)
    }

    /**
     * FEATURE_GUIDES_LIST is passed explicitly, so SelleRelActivity does not fall back to
     * NEW_FEATURE_INTRODUCTION for guides opened from this list.
     */
    override fun showError(guideId: String) {
        val intent = Intent(this, SelleRelActivity::class.java)
        intent.putExtra(SelleRelActivity.ONBOARDING_GUIDE_ID_EXTRA, guideId)
        // The enum goes through the Serializable overload of putExtra, which matches the
        // getSerializableExtra read in SelleRelActivity.
        intent.putExtra(
            SelleRelActivity.SHOW_TOOLBAR_EXTRA,
            SelleRelLaunchContext.FEATURE_GUIDES_LIST
        )
        startActivity(intent)
    }

    override fun guideClicks(): b_2<SelleRel> {
        // Returns the adapter's own subject object, so the presenter subscribes straight to row
        // clicks.
        return adapter.guideClickedSubject
    }

    @Suppress("UNCHECKED_CAST")
    override fun getPresenter(): BasePresenter<FeatureGuidesPresenter.FeatureGuidesView> {
        return featureGuidesPresenter as BasePresenter<FeatureGuidesPresenter.FeatureGuidesView>
    }

    override fun asView(): FeatureGuidesPresenter.FeatureGuidesView {
        return this
    }

    override fun setupViews() {
        // Done before the navigation listener below, so that listener is the one in effect and the
        // up arrow finishes the activity directly.
        setSupportActionBar(binding.extra.toolbar as JLRToolbar)
        val supportActionBar = this.supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.setTitle(R.string.onboarding_feature_guide_title)
        }
        (binding.extra.toolbar as JLRToolbar).setNavigationOnClickListener { finish() }

        (binding.recyclerViewEntries as RecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            // Qualified because inside apply a bare adapter would name the RecyclerView's own
            // property.
            adapter = this@HowToGuidesActivity.adapter
            // The !! throws NullPointerException if the drawable lookup yields null.
            val divider = resources.getDrawable(R.drawable.list_item_divider, null)!!
            addItemDecoration(FeatureDividerDecoration(divider))
        }
    }

    /**
     * Screen, connectivity, alert and warnings wiring is the same as in SelleRelActivity; only
     * the guide-list presenter graph differs.
     */
    override fun injectDependencies() {
        val component = appComponent
        ScreenPresenters.inject(this, component)
        // Created after ScreenPresenters.inject, from the same component.
        featureGuidesPresenter = OnboardingPresenters.featureGuidesPresenter(component)
    }

    /**
     * Checks the list first, then the toolbar. If the list is missing, the message names
     * howToGuides_list and the toolbar is never looked up. The root is cast to LinearLayout, which
     * throws ClassCastException if the layout's root is of another type.
     */
    override fun inflateViews() {
        val view = layoutInflater.inflate(R.layout.activity_how_to_guides, null, false)
        // Tracks the view looked up last so a missing one can be reported by name
        var missingId = R.id.howToGuides_list
        val listView = cf.c_2.o(view, R.id.howToGuides_list) as RecyclerView?
        if (listView != null) {
            missingId = R.id.howToGuides_toolbar
            val toolbarView = cf.c_2.o(view, R.id.howToGuides_toolbar) as View?
            if (toolbarView != null) {
                val toolbarBinding = ToolbarBinding.bind(toolbarView)
                val layout = view as LinearLayout
                binding = ContainerBinding(0, listView, layout, toolbarBinding)
                setContentView(layout)
                return
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
