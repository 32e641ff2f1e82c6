/*
 * Hosts a paged onboarding screen that shows feature cards in a ViewPager2 and hands user input to
 * NewFeatureOnboardingPresenter. The feature ids from the launching intent reach the presenter
 * when dependencies are injected, and later intents push new ids through featureIdsSubject
 * instead. inflateViews must assign binding before the body of onCreate uses it. The adapter must
 * be set on the pager before the TabLayoutMediator attaches. The presenter reads input through the
 * methods that return streams (clicks, page changes, guide-link taps, back presses) and drives the
 * screen through the void methods, which change the page, a visibility or the bottom bar's
 * displayed child.
 */
package com.prireto.jaguar.feature.onboarding.newfeatures

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ViewFlipper
import androidx.activity.addCallback
import androidx.activity.j_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseAlertActivity
import app.cards.CardItem
import app.cards.NewFeatureAdapter
import app.cards.NewFeatureOnboardingPresenter
import app.onboarding2.OnboardingPresenters
import app.ui.base.ScreenPresenters
import app.ui.binding.HomeBinding
import app.view.rx.ViewClickObservable
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.feature.onboarding.guides.SelleRelActivity
import com.prireto.jaguar.feature.onboarding.guides.SelleRelLaunchContext
import com.prireto.landrover.incontrolremote.ch.appstore.R
import io.reactivex.internal.operators.observable.h0_2
import relay.ValueRelay
import viewpager.InitialPageObservable

/**
 * Serves both as the Android host and as the view interface given to its own presenter; asView
 * returns this same instance.
 */
class NewFeatureOnboardingActivity : BaseAlertActivity<NewFeatureOnboardingPresenter.NewFeatureOnboardingView>(), NewFeatureOnboardingPresenter.NewFeatureOnboardingView {
    /**
     * Fed by the back-press callback registered in onCreate and exposed to the presenter through
     * onBackButtonPressed.
     */
    private val backPressSubject: ValueRelay<Unit> = ValueRelay()
    /**
     * Fed only by onNewIntent and exposed through onViewAttached, so ids from the first launch
     * never pass through it.
     */
    private val featureIdsSubject: ValueRelay<List<String>> = ValueRelay()
    private lateinit var presenter: NewFeatureOnboardingPresenter
    private lateinit var binding: HomeBinding

    /**
     * One instance serves both as the pager's adapter and as the source of guide-link taps in
     * onGuideLinkPressed.
     */
    private val adapter = NewFeatureAdapter()

    override fun injectDependencies() {
        // A missing extra gives an empty list rather than null, so the presenter is always built
        // with a list.
        val featureIds: List<String> = intent.getStringArrayExtra("EXTRA_FEATURE_IDS")?.asList() ?: emptyList()
        val component = appComponent
        ScreenPresenters.inject(this, component)
        // presenter is lateinit, so getPresenter throws if it is called before this assignment.
        presenter = OnboardingPresenters.newFeatureOnboardingPresenter(component, featureIds)
    }

    override fun inflateViews() {
        val view = layoutInflater.inflate(R.layout.new_feature_onboarding, null, false)
        // Tracks the id of the first required child that could not be found
        var missingId = R.id.newFeature_button_finish
        // Each lookup runs only if the previous one succeeded, and missingId is moved to the next
        // id just before that id is searched. For example, if the finish and next buttons exist
        // but the previous button does not, the chain stops with missingId set to
        // newFeature_button_previous.
        val finishButton = ViewBindings.findChildViewById<Button>(view, R.id.newFeature_button_finish)
        if (finishButton != null) {
            missingId = R.id.newFeature_button_next
            val nextButton = ViewBindings.findChildViewById<ImageView>(view, R.id.newFeature_button_next)
            if (nextButton != null) {
                missingId = R.id.newFeature_button_previous
                val previousButton = ViewBindings.findChildViewById<ImageView>(view, R.id.newFeature_button_previous)
                if (previousButton != null) {
                    missingId = R.id.newFeatures_bottomBar_viewFlipper
                    val bottomBarFlipper =
                        ViewBindings.findChildViewById<ViewFlipper>(view, R.id.newFeatures_bottomBar_viewFlipper)
                    if (bottomBarFlipper != null) {
                        missingId = R.id.newFeatures_close
                        val closeButton = ViewBindings.findChildViewById<ImageView>(view, R.id.newFeatures_close)
                        if (closeButton != null) {
                            missingId = R.id.newFeatures_controls_container
                            val controlsContainer =
                                ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.newFeatures_controls_container)
                            if (controlsContainer != null) {
                                missingId = R.id.newFeatures_page_indicator
                                val pageIndicator =
                                    ViewBindings.findChildViewById<TabLayout>(view, R.id.newFeatures_page_indicator)
                                if (pageIndicator != null) {
                                    missingId = R.id.newFeatures_viewPager
                                    val viewPager =
                                        ViewBindings.findChildViewById<ViewPager2>(view, R.id.newFeatures_viewPager)
                                    if (viewPager != null) {
                                        // The cast assumes the layout root is a ConstraintLayout;
                                        // any other root type throws ClassCastException.
                                        val root = view as ConstraintLayout
                                        binding = HomeBinding(
                                            root, finishButton, nextButton, previousButton, bottomBarFlipper,
                                            closeButton, controlsContainer, pageIndicator, viewPager
                                        )
                                        setContentView(root)
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName gives the full
        // package:type/name form of the missing id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so inflateViews must already have run, or this line throws
        // UninitializedPropertyAccessException.
        binding.newFeaturesViewPager.adapter = adapter
        // The first child of a ViewPager2 is its internal RecyclerView, and turning off its
        // overscroll removes the edge glow when swiping past the first or last card.
        val childView = binding.newFeaturesViewPager.getChildAt(0)
        childView.overScrollMode = View.OVER_SCROLL_NEVER
        // attach throws if the pager has no adapter yet, which is why the adapter is set first;
        // the empty lambda gives each tab no text or icon.
        TabLayoutMediator(binding.newFeaturesPageIndicator, binding.newFeaturesViewPager) { _, _ -> }.attach()

        // Registered with this activity as lifecycle owner, so the default back action is replaced
        // by an emission on backPressSubject.
        onBackPressedDispatcher.addCallback(this) { backPressSubject.accept(Unit) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getPresenter(): BasePresenter<NewFeatureOnboardingPresenter.NewFeatureOnboardingView> =
        presenter as BasePresenter<NewFeatureOnboardingPresenter.NewFeatureOnboardingView>

    public override fun onNewIntent(newIntent: Intent?) {
        super.onNewIntent(newIntent)

        // A null intent or an intent without the extra leaves the subject untouched.
        newIntent?.getStringArrayExtra("EXTRA_FEATURE_IDS")?.let {
            featureIdsSubject.accept(it.asList())
        }
    }

    override fun onViewAttached(): h0_2<List<String>> = h0_2(featureIdsSubject)

    override fun navigateToHome() {
        // Moves the pager back by one page, e.g. from page 2 to page 1.
        binding.newFeaturesViewPager.currentItem -= 1
    }

    override fun showFeatures(features: List<CardItem>) {
        adapter.p(features)
    }

    override fun showFinishControls() {
        binding.newFeaturesBottomBarViewFlipper.visibility = View.VISIBLE
        // Shows the flipper and switches it to its second child; hideLoadingIndicator selects the
        // first child instead.
        binding.newFeaturesBottomBarViewFlipper.displayedChild = 1
    }

    override fun showEmptyState() {
        // GONE also removes the close button from layout, unlike the INVISIBLE used in
        // hidePreviousButton.
        binding.newFeaturesClose.visibility = View.GONE
    }

    override fun hideEmptyState() {
        binding.newFeaturesClose.visibility = View.VISIBLE
    }

    override fun showLoadingIndicator() {
        // Makes the previous button visible again after hidePreviousButton.
        binding.newFeatureButtonPrevious.visibility = View.VISIBLE
    }

    override fun hideLoadingIndicator() {
        binding.newFeaturesBottomBarViewFlipper.visibility = View.VISIBLE
        binding.newFeaturesBottomBarViewFlipper.displayedChild = 0
    }

    override fun onPageChanged(): InitialPageObservable = InitialPageObservable(binding.newFeaturesViewPager)

    override fun showError() {
        // Moves the pager forward by one page, e.g. from page 1 to page 2.
        binding.newFeaturesViewPager.currentItem += 1
    }

    override fun hidePreviousButton() {
        // INVISIBLE keeps the button's space, so the views around it in the controls do not shift.
        binding.newFeatureButtonPrevious.visibility = View.INVISIBLE
    }

    /**
     * Link taps come from the adapter's linkRelay, not from a view owned by this activity.
     */
    override fun onGuideLinkPressed(): h0_2<String> = h0_2(adapter.linkRelay)

    override fun onBackButtonPressed(): h0_2<Unit> = h0_2(backPressSubject)

    /**
     * Each click stream is built from a different binding view; the close stream uses
     * newFeaturesClose, the same view that showEmptyState and hideEmptyState toggle.
     */
    override fun onNextPagePressed(): ViewClickObservable = j_2.e(binding.newFeatureButtonNext)

    override fun onPreviousPagePressed(): ViewClickObservable = j_2.e(binding.newFeatureButtonPrevious)

    override fun onFinishButtonPressed(): ViewClickObservable = j_2.e(binding.newFeatureButtonFinish)

    override fun onClosePressed(): ViewClickObservable = j_2.e(binding.newFeaturesClose)

    override fun asView(): NewFeatureOnboardingPresenter.NewFeatureOnboardingView = this

    override fun openGuideLink(id: String) {
        val intent = Intent(this, SelleRelActivity::class.java)
        intent.putExtra("EXTRA_GUIDE_ID", id)
        // The enum value is passed as a Serializable extra under the EXTRA_SHOW_TOOLBAR key.
        intent.putExtra("EXTRA_SHOW_TOOLBAR", SelleRelLaunchContext.NEW_FEATURE_INTRODUCTION)
        startActivity(intent)
    }

    companion object {
        const val DEFAULT_PAGE: Int = 0
    }
}
