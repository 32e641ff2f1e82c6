/*
 * Drives the remote-function screen for "cac" as a custom ConstraintLayout that implements
 * CacPresenter.CacView. The initializer builds a CacPresenter from the application component that
 * the Context leads to. onRetry looks up every required child view, packs them into a CacBinding
 * and only then attaches itself to the presenter. From then on the presenter calls the view's
 * override methods. These toggle which of the duration, progress and last-cycle texts is visible,
 * set the header prompt, description and error, show or hide the inhibited overlay, and pass start
 * and stop requests to the start button's view model. Because binding is lateinit and assigned
 * only in onRetry, every callback that reads binding needs onRetry to have completed first.
 */
package com.prireto.jaguar.feature.main.remotefunction.cac

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.widget.Button
import android.widget.TextView
import androidx.activity.j_2
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.ui.base.LifecycleConstraintLayout
import app.cac2.AirQualityColorMapper
import app.cac2.AirQualityTextMapper
import app.cac2.CacInhibitedHolder
import app.cac2.CacInhibitedReasonMappings
import app.cac2.CacPresenter
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.feature.main.remotefunction.cac.button.CacButton
import com.prireto.jaguar.feature.main.remotefunction.cac.cacdebugmenu.CacDebugLauncherView
import com.prireto.landrover.incontrolremote.ch.appstore.R
import app.ui.binding.CacBinding
import app.ui.binding.ContainerBinding3
import app.ui.binding.RemoteFunctionHeaderBinding
import app.ui.DateTimeFormatter2 as DateTimeTextFormatter
import app.compat.ViewFinder

/**
 * Needs an AttributeSet, so it is meant to be inflated from layout XML rather than built in code.
 */
class CacView(context: Context, attrs: AttributeSet) : LifecycleConstraintLayout(context, attrs),
    CacPresenter.CacView {

    /**
     * Declared lateinit, but it is always assigned in init, so it is set as soon as construction
     * finishes.
     */
    lateinit var presenter: CacPresenter

    /**
     * Assigned only at the end of a successful onRetry. Reading it earlier throws Kotlin's
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CacBinding

    init {
        // The arguments are positional, so their order must match the CacPresenter constructor.
        // The mappers and formatters are created here around the component's resource and locale
        // providers, not taken from the component.
        presenter =
            JLRApplication.fromContext(context).appComponent.let { component ->
                CacPresenter(
                    component.cacViewModel(),
                    component.cacStatusUseCase(),
                    app.cac.CacValidityMapper(component.cacStatusUseCase()),
                    component.cacStatusSwitch(),
                    component.cacInhibitedReasonCombiner(),
                    component.cacAvailability(),
                    component.cacRepositories(),
                    component.cacRepositoryPair(),
                    component.cacCycleStatusCombiner(),
                    component.cacStatusTrackerUseCase(),
                    component.cacSubscriptionSyncUseCase(),
                    AirQualityTextMapper(component.resourceProvider()),
                    androidx.lifecycle.q(component.resourceProvider()),
                    androidx.lifecycle.q(
                        DateTimeTextFormatter(component.resourceProvider(), component.localeProvider())
                    ),
                    CacInhibitedReasonMappings(),
                    component.dateFormatMonitor(),
                    component.mainThreadScheduler(),
                    component.ioScheduler(),
                    component.computationScheduler(),
                    component.analyticsTracker(),
                    AirQualityColorMapper(component.resourceProvider())
                )
            }
    }

    // Binds the child views and attaches the presenter; throws if a required view is missing.
    override fun onRetry() {
        // Holds the ID of the top-level view being looked up at each moment. Every step updates it
        // before the next lookup, so the throw at the end names the view that was not found. For
        // example, if the start button is found and the stop button is not, it holds
        // cac_button_stop at the throw.
        var missingId = R.id.cac_button_start
        // The label lets the deep failure path use return@bindViews to leave the block and reach
        // the shared throw below.
        run bindViews@{
            val startButton = ViewFinder.findChild(this, R.id.cac_button_start) as CacButton?
            if (startButton != null) {
                missingId = R.id.cac_button_stop
                val stopButton = ViewFinder.findChild(this, R.id.cac_button_stop) as Button?
                if (stopButton != null) {
                    missingId = R.id.cac_debug_menu_button
                    // The debug menu button is only checked for presence. It is not stored in the
                    // binding.
                    if ((ViewFinder.findChild(this, R.id.cac_debug_menu_button) as CacDebugLauncherView?) != null) {
                        missingId = R.id.cac_inhibited_layout
                        // The inhibited layout's children are looked up inside this view, not
                        // inside this. Their failures are tracked with missingChildId and reported
                        // through this view's resources.
                        val inhibitedView = ViewFinder.findChild(this, R.id.cac_inhibited_layout)
                        if (inhibitedView != null) {
                            var missingChildId = R.id.cac_inhibited_header
                            val inhibitedHeaderView = ViewFinder.findChild(inhibitedView, R.id.cac_inhibited_header)
                            if (inhibitedHeaderView != null) {
                                // The inhibited header is wrapped in its own
                                // RemoteFunctionHeaderBinding, separate from the main header bound
                                // further down.
                                val inhibitedHeader = RemoteFunctionHeaderBinding.bind(inhibitedHeaderView)
                                missingChildId = R.id.cac_inhibited_lastCycle
                                val inhibitedLastCycle =
                                    ViewFinder.findChild(inhibitedView, R.id.cac_inhibited_lastCycle) as TextView?
                                if (inhibitedLastCycle != null) {
                                    missingChildId = R.id.cac_inhibited_message_body
                                    val inhibitedMessageBody =
                                        ViewFinder.findChild(inhibitedView, R.id.cac_inhibited_message_body) as TextView?
                                    if (inhibitedMessageBody != null) {
                                        missingChildId = R.id.cac_inhibited_message_title
                                        val inhibitedMessageTitle =
                                            ViewFinder.findChild(inhibitedView, R.id.cac_inhibited_message_title) as TextView?
                                        if (inhibitedMessageTitle != null) {
                                            val inhibitedLayout = ContainerBinding3(
                                                1,
                                                inhibitedMessageTitle,
                                                inhibitedView as ConstraintLayout,
                                                inhibitedHeader,
                                                inhibitedLastCycle,
                                                inhibitedMessageBody
                                            )
                                            // From here the lookups return to direct children of
                                            // this view, so tracking switches back to missingId.
                                            missingId = R.id.cac_textView_cycleDuration
                                            val cycleDurationText =
                                                ViewFinder.findChild(this, R.id.cac_textView_cycleDuration) as TextView?
                                            if (cycleDurationText != null) {
                                                missingId = R.id.cac_textView_cycleProgress
                                                val cycleProgressText =
                                                    ViewFinder.findChild(this, R.id.cac_textView_cycleProgress) as TextView?
                                                if (cycleProgressText != null) {
                                                    missingId = R.id.cac_textView_lastCycle
                                                    val lastCycleText =
                                                        ViewFinder.findChild(this, R.id.cac_textView_lastCycle) as TextView?
                                                    if (lastCycleText != null) {
                                                        missingId = R.id.remote_function_header
                                                        val remoteFunctionHeaderView =
                                                            ViewFinder.findChild(this, R.id.remote_function_header)
                                                        if (remoteFunctionHeaderView != null) {
                                                            val remoteFunctionHeader =
                                                                RemoteFunctionHeaderBinding.bind(remoteFunctionHeaderView)
                                                            binding = CacBinding(
                                                                this,
                                                                startButton,
                                                                stopButton,
                                                                inhibitedLayout,
                                                                cycleDurationText,
                                                                cycleProgressText,
                                                                lastCycleText,
                                                                remoteFunctionHeader
                                                            )
                                                            // Attaching only after binding is assigned means
                                                            // presenter callbacks that touch binding cannot hit
                                                            // an uninitialized property.
                                                            presenter.attachView(this)
                                                            // A plain return leaves onRetry and skips both
                                                            // throws below.
                                                            return
                                                        }
                                                    }
                                                }
                                            }
                                            // Reached when the inhibited layout bound fully but
                                            // the duration text, progress text, last-cycle text or
                                            // main header is missing. It jumps to the outer throw,
                                            // which then names missingId.
                                            return@bindViews
                                        }
                                    }
                                }
                            }
                            // Reached only when a child of the inhibited layout is missing, so the
                            // message names missingChildId.
                            val resourceName = inhibitedView.resources.getResourceName(missingChildId)
                            throw NullPointerException("Missing required view with ID: " + resourceName)
                        }
                    }
                }
            }
        }
        // Reached when the start button, stop button, debug button or inhibited layout is missing,
        // or after return@bindViews.
        val resourceName = resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The prompt is cleared before the page title is set on the inhibited header, and the overlay
     * is made visible last. hideInhibited reverses only that visibility.
     */
    override fun showInhibited(cacInhibitedHolder: CacInhibitedHolder) {
        binding.inhibitedLayout.run {
            (header as RemoteFunctionHeaderBinding).headerView.clearPrompt()
            (header as RemoteFunctionHeaderBinding).headerView.setPrompt(cacInhibitedHolder.pageTitle)
            (messageTitle as TextView).setText(cacInhibitedHolder.messageTitle)
            (messageBody as TextView).setText(cacInhibitedHolder.messageBody)
            (root as ConstraintLayout).isVisible = true
        }
    }

    /**
     * Only enables or disables the button; the start button stays visible either way.
     */
    override fun setStartButtonInhibited(inhibit: Boolean) {
        binding.startButton.isEnabled = !inhibit
    }

    /**
     * Unlike the start button, the stop button is both disabled and hidden when inhibited, and
     * shown again when not.
     */
    override fun setStopButtonInhibited(inhibit: Boolean) {
        binding.stopButton.isEnabled = !inhibit
        binding.stopButton.isVisible = !inhibit
    }

    override fun hideInhibited() {
        (binding.inhibitedLayout.root as ConstraintLayout).isVisible = false
    }

    /**
     * The same timestamp goes to the main text and to the inhibited overlay's copy, and the
     * overlay copy is made visible. showNoLastCycle hides it again.
     */
    override fun setLastCycleTime(lastCycleTimestamp: String) {
        binding.lastCycleText.text = lastCycleTimestamp
        (binding.inhibitedLayout.lastCycle as TextView).text = lastCycleTimestamp
        (binding.inhibitedLayout.lastCycle as TextView).isVisible = true
    }

    /**
     * A maxSteps of exactly 1 selects the non-plural string. For example, currentStep 2 and
     * maxSteps 5 format remote_cac_progress with the arguments 2 and 5.
     */
    override fun showCycleProgress(currentStep: Int, maxSteps: Int) {
        val progressFormat =
            if (maxSteps == 1) R.string.remote_cac_progress_non_plural else R.string.remote_cac_progress
        binding.cycleProgressText.text = resources.getString(progressFormat, currentStep, maxSteps)
    }

    override fun showProgressUnknown() {
        binding.cycleProgressText.text =
            resources.getString(R.string.remote_cac_progress_unknown)
    }

    /**
     * The duration is passed unchanged as the single format argument.
     */
    override fun setCycleDuration(duration: Int) {
        binding.cycleDurationText.text = resources.getString(R.string.remote_cac_cycle_duration, duration)
    }

    /**
     * The main text gets a placeholder prompt, while the overlay's last-cycle line is hidden
     * instead of filled.
     */
    override fun showNoLastCycle() {
        binding.lastCycleText.text = resources.getString(R.string.remote_cac_no_last_cycle_prompt)
        (binding.inhibitedLayout.lastCycle as TextView).isVisible = false
    }


    /**
     * Goes through the plain-text overload, so no HTML colouring is applied.
     */
    override fun showAqiInitialising() {
        setAndShowDescription(R.string.remote_cac_aqi_initialising)
    }

    override fun showAqiFull(
        internalPm25Measurement: String,
        internalColor: Int,
        externalColor: Int,
        externalPm25Measurement: String
    ) {
        // The external value is wrapped first and passed as the first format argument, so the
        // string resource must list the outside value before the inside value.
        AqiColorFormatter.wrapInColor(externalColor, externalPm25Measurement).let { outsideHtml ->
            AqiColorFormatter.wrapInColor(internalColor, internalPm25Measurement).let { insideHtml ->
                setAndShowDescriptionFromHtml(
                    resources.getString(R.string.remote_cac_aqi_full, outsideHtml, insideHtml)
                )
            }
        }
    }

    /**
     * Same order as showAqiFull, with bands in place of measurements and a band-specific string.
     */
    override fun showAqiBandFull(
        internalBand: String,
        internalColor: Int,
        externalColor: Int,
        externalBand: String
    ) {
        AqiColorFormatter.wrapInColor(externalColor, externalBand).let { outsideHtml ->
            AqiColorFormatter.wrapInColor(internalColor, internalBand).let { insideHtml ->
                setAndShowDescriptionFromHtml(
                    resources.getString(R.string.remote_cac_aqi_band_full, outsideHtml, insideHtml)
                )
            }
        }
    }

    /**
     * Each single-sided variant colours one value and formats it into a one-argument string.
     */
    override fun showAqiInsideOnly(color: Int, internalPm25Measurement: String) {
        AqiColorFormatter.wrapInColor(color, internalPm25Measurement).let { html ->
            setAndShowDescriptionFromHtml(resources.getString(R.string.remote_cac_aqi_inside_only, html))
        }
    }

    override fun showAqiBandInsideOnly(color: Int, internalBand: String) {
        AqiColorFormatter.wrapInColor(color, internalBand).let { html ->
            setAndShowDescriptionFromHtml(resources.getString(R.string.remote_cac_aqi_band_inside_only, html))
        }
    }

    override fun showAqiOutsideOnly(color: Int, externalPm25Measurement: String) {
        AqiColorFormatter.wrapInColor(color, externalPm25Measurement).let { html ->
            setAndShowDescriptionFromHtml(resources.getString(R.string.remote_cac_aqi_outside_only, html))
        }
    }

    override fun showAqiBandOutsideOnly(color: Int, externalBand: String) {
        AqiColorFormatter.wrapInColor(color, externalBand).let { html ->
            setAndShowDescriptionFromHtml(resources.getString(R.string.remote_cac_aqi_band_outside_only, html))
        }
    }

    /**
     * Resolves the resource and passes it to the CharSequence overload, so every description path
     * ends in the same reset-then-set sequence.
     */
    private fun setAndShowDescription(@StringRes resId: Int) {
        resources.getString(resId).let { text ->
            setAndShowDescription(text)
        }
    }

    /**
     * The header is reset before each new description is written.
     */
    private fun setAndShowDescription(text: CharSequence) {
        binding.remoteFunctionHeader.headerView.reset()
        binding.remoteFunctionHeader.headerView.setDescription(text)
    }

    /**
     * Html.fromHtml with flags 0 turns the font tags from AqiColorFormatter into coloured spans,
     * keeping the colour in the displayed text.
     */
    private fun setAndShowDescriptionFromHtml(html: String) {
        val text = Html.fromHtml(html, 0)
        setAndShowDescription(text)
    }

    /**
     * Sets an empty description without calling reset, unlike the setAndShowDescription path.
     */
    override fun clearDescription() {
        binding.remoteFunctionHeader.headerView.setDescription("")
    }

    /**
     * Exposes the start button view model's interactions for the presenter to observe.
     */
    override fun getButtonInteractions() =
        binding.startButton.viewModel.interactions

    override fun getStopClicks() =
        j_2.e(binding.stopButton)

    /**
     * requestStart and requestStop both go to the start button's view model, not to the stop
     * button.
     */
    override fun requestStart() {
        binding.startButton.viewModel.requestStart()
    }

    override fun requestStop() {
        binding.startButton.viewModel.requestStop()
    }

    /**
     * The three status-subtitle methods share showStatusSubtitle and differ only in the
     * description resource.
     */
    override fun showStartingSubtitle() {
        showStatusSubtitle(R.string.remote_cac_starting_subtitle)
    }

    override fun showDelayedSubtitle() {
        showStatusSubtitle(R.string.remote_cac_delayed_subtitle)
    }

    override fun showLongDelayed() {
        showStatusSubtitle(R.string.remote_cac_long_delayed_subtitle)
    }

    /**
     * Prompt state shows the duration and last-cycle texts and hides the progress text, the
     * reverse of the running and stopping states.
     */
    override fun showPrompt() {
        setRequestStatus(R.string.remote_cac_prompt)
        setAndShowDescription(R.string.remote_cac_subtitle)
        binding.cycleDurationText.isVisible = true
        binding.cycleProgressText.isVisible = false
        binding.lastCycleText.isVisible = true
        binding.startButton.viewModel.showPromptState()
    }

    /**
     * A horizontal bias of 1 pushes the progress text to the end of its horizontal constraints.
     * showStoppingMessage sets it back to 0, so each state sets the bias it needs.
     */
    override fun showRunning() {
        setRequestStatus(R.string.remote_cac_title_running)
        binding.cycleDurationText.isVisible = false
        binding.cycleProgressText.isVisible = true
        binding.lastCycleText.isVisible = false
        binding.cycleProgressText.updateLayoutParams<ConstraintLayout.LayoutParams> {
            horizontalBias = 1F
        }
        binding.startButton.viewModel.showRunningState()
    }

    override fun showKeepHolding() {
        setRequestStatus(R.string.remote_cac_title_keep_holding)
    }

    override fun showStoppingLongDelayed() {
        showStoppingMessage(resources.getString(R.string.remote_cac_long_delayed_subtitle))
    }

    override fun showStoppingDelayed() {
        showStoppingMessage(resources.getString(R.string.remote_cac_delayed_subtitle))
    }

    override fun showStoppingNoMessage() {
        showStoppingMessage(null)
    }

    /**
     * Same layout as showRunning, with an error shown through the header. The start button gets
     * its own error-while-running state.
     */
    override fun showErrorWhileRunning(errorMessage: String) {
        setRequestStatus(R.string.remote_cac_title_running)
        binding.cycleDurationText.isVisible = false
        binding.cycleProgressText.isVisible = true
        binding.lastCycleText.isVisible = false
        binding.remoteFunctionHeader.headerView.prepareErrorState()
        // If errorLayout is null, the safe call skips it and setError still runs.
        binding.remoteFunctionHeader.headerView.dialog.errorLayout?.isVisible = true
        binding.remoteFunctionHeader.headerView.setError(errorMessage)
        binding.cycleProgressText.updateLayoutParams<ConstraintLayout.LayoutParams> {
            horizontalBias = 1F
        }

        binding.startButton.viewModel.showErrorWhileRunningState()
    }

    /**
     * Same layout as showPrompt, with the header's error state added.
     */
    override fun showError(errorMessage: String) {
        setRequestStatus(R.string.remote_cac_prompt)
        binding.remoteFunctionHeader.headerView.prepareErrorState()
        binding.remoteFunctionHeader.headerView.dialog.errorLayout?.isVisible = true
        binding.remoteFunctionHeader.headerView.setError(errorMessage)
        binding.cycleDurationText.isVisible = true
        binding.cycleProgressText.isVisible = false
        binding.lastCycleText.isVisible = true
        binding.startButton.viewModel.showErrorState()
    }

    /**
     * The no-argument overload shows nothing and only calls presenter.onStop.
     */
    override fun showError() {
        presenter.onStop()
    }

    override fun clearError() {
        binding.remoteFunctionHeader.headerView.hideError()
    }

    /**
     * Calls onViewAttached again on the already attached view, not attachView.
     */
    override fun refresh() {
        presenter.onViewAttached(this)
    }

    /**
     * Detaches the view from the presenter, which ends the presenter's calls into this view.
     */
    override fun dismissAlert() {
        presenter.detachView()
    }

    /**
     * A null description leaves the current header description in place. The start button is put
     * into its starting state here, the same as for the starting subtitles.
     */
    fun showStoppingMessage(description: String?) {
        setRequestStatus(R.string.remote_cac_title_stopping)
        binding.cycleDurationText.isVisible = false
        binding.cycleProgressText.isVisible = true
        binding.lastCycleText.isVisible = false
        description?.let { setAndShowDescription(it) }
        binding.cycleProgressText.updateLayoutParams<ConstraintLayout.LayoutParams> {
            horizontalBias = 0F
        }

        binding.startButton.viewModel.showStartingState()
    }

    /**
     * The description is set inside the let on cycleDurationText, and that text is then made
     * visible. The progress and last-cycle texts are hidden.
     */
    fun showStatusSubtitle(@StringRes resId: Int) {
        setRequestStatus(R.string.remote_cac_title_starting)
        binding.cycleDurationText.let {
            setAndShowDescription(resId)
            it.isVisible = true
        }
        binding.cycleProgressText.isVisible = false
        binding.lastCycleText.isVisible = false
        binding.startButton.viewModel.showStartingState()
    }

    /**
     * The prompt is cleared before it is set, the same order showInhibited uses on the inhibited
     * header.
     */
    private fun setRequestStatus(@StringRes resId: Int) {
        binding.remoteFunctionHeader.headerView.run {
            clearPrompt()
            setPrompt(resId)
        }
    }

    /**
     * A stateless helper shared by all the coloured air-quality methods.
     */
    object AqiColorFormatter {
        // Drops the alpha byte of the ARGB colour before wrapping the value in a font tag.
        fun wrapInColor(color: Int, value: String): String {
            // Integer.toHexString gives eight digits for an opaque colour, and dropping the first
            // two keeps RRGGBB. For example, 0xFF00FF00 gives "ff00ff00", which becomes "#00ff00".
            val hex = Integer.toHexString(color).substring(2)
            return "<font color=\"#$hex\">$value</font>"
        }
    }
}
