/*
 * Shows the climate tab's arrow icon and exposes two subjects for a ClimateTabViewPresenter. The
 * presenter is fetched from RemoteFunctionModule when the view is constructed. The binding is
 * filled only once inflation finishes, so setArrowState works only after onFinishInflate. Each
 * lifecycle callback forwards to one presenter call, and the presenter pushes ArrowState values
 * back through setArrowState, which picks a tint and an up or down drawable for each state.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import app.remote3.RemoteFunctionModule
import app.ui.base.LifecycleLinearLayout
import app.ui.binding.ClimateTabBinding
import app.compat.c_2
import com.prireto.jaguar.application.JLRApplication
import com.prireto.landrover.incontrolremote.ch.appstore.R
import io.reactivex.subjects.b_2

/** The binding keeps the arrow as its icon view. */
private val ClimateTabBinding.climateTabImage: ImageView
    get() = icon as ImageView

class ClimateTabView(context: Context, attrs: AttributeSet?) : LifecycleLinearLayout(context, attrs), ClimateTabViewPresenter.View {

    /**
     * The presenter reads this subject in both attachView and onViewAttached to learn whether the
     * tab is visible.
     */
    override val visibilitySubject: b_2<Boolean> = b_2()

    /**
     * Assigned in onFinishInflate; because it is lateinit, reading it earlier throws.
     */
    lateinit var binding: ClimateTabBinding

    override val selectionSubject: b_2<Unit> = b_2()

    lateinit var presenter: ClimateTabViewPresenter

    init {
        presenter = RemoteFunctionModule(
            JLRApplication.fromContext(getContext()).appComponent
        ).climateTabViewPresenter.get()
    }

    /**
     * Every state except HIDDEN goes through tintArrow, which also makes the view visible again,
     * so leaving HIDDEN needs no separate visibility call. BLOCKED draws the same unselected down
     * arrow as DOWN_UNSELECTED.
     */
    override fun setArrowState(arrowState: ClimateTabViewPresenter.ArrowState) {
        when (arrowState) {
            ClimateTabViewPresenter.ArrowState.DOWN_SELECTED -> {
                tintArrow(binding.climateTabImage, true)
                setArrowImage(binding.climateTabImage, false)
            }

            ClimateTabViewPresenter.ArrowState.DOWN_UNSELECTED -> {
                tintArrow(binding.climateTabImage, false)
                setArrowImage(binding.climateTabImage, false)
            }

            ClimateTabViewPresenter.ArrowState.BLOCKED -> {
                tintArrow(binding.climateTabImage, false)
                setArrowImage(binding.climateTabImage, false)
            }

            ClimateTabViewPresenter.ArrowState.UP -> {
                tintArrow(binding.climateTabImage, true)
                setArrowImage(binding.climateTabImage, true)
            }

            // The arrow stays hidden until a later state calls tintArrow.
            ClimateTabViewPresenter.ArrowState.HIDDEN -> binding.climateTabImage.setVisibility(8)
        }
    }

    /**
     * The image is looked up first and the text second, and the binding is built only when both
     * exist. missingId tracks which lookup failed, so the exception names the absent view.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        var missingId = R.id.climateTab_image
        val climateTabImage: ImageView? = c_2.o(this, R.id.climateTab_image)
        if (climateTabImage != null) {
            missingId = R.id.climateTab_text
            val climateTabText: TextView? = c_2.o(this, R.id.climateTab_text)
            if (climateTabText != null) {
                binding = ClimateTabBinding(
                    this,
                    climateTabImage,
                    climateTabText
                )
                return
            }
        }
        val resourceName = getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The callbacks map to the presenter as follows: refresh to onViewAttached, dismissAlert to
     * detachView, showError to onStop and onRetry to attachView.
     */
    override fun refresh() {
        presenter.onViewAttached(this)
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

    companion object {
        @JvmStatic
        fun setArrowImage(view: ImageView, isUp: Boolean) {
            view.setImageDrawable(
                view.getResources().getDrawable(
                    if (isUp) R.drawable.ic_keyboard_arrow_up_24dp else R.drawable.ic_keyboard_arrow_down_24dp,
                    null
                )
            )
        }

        @JvmStatic
        fun tintArrow(view: ImageView, isSelected: Boolean) {
            // Forces the arrow visible before tinting it, using colorAccent when selected and
            // black_40_tint otherwise.
            view.setVisibility(0)
            view.setColorFilter(
                view.getResources().getColor(
                    if (isSelected) R.color.colorAccent else R.color.black_40_tint,
                    null
                )
            )
        }
    }
}
