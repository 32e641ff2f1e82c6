/*
 * A bottom navigation bar of six items whose taps all pass through emitItemSelection. A tap on an
 * unselected item moves the selection and goes to one stream, while a tap on the selected item
 * goes to the other. The presenter, created in the constructor, drives the bar through the
 * NortaTiaView callbacks. Those callbacks switch between a normal set of visible items and a set
 * built around the Alerted item, and some of them emit a selection themselves. binding is assigned
 * only in onFinishInflate, so every method that touches the items must run after inflation.
 */
package com.prireto.jaguar.feature.main.bottombar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.IdRes
import androidx.core.view.isVisible
import app.ui.base.LifecycleLinearLayout
import app.ui.binding.BottomBarErrorBinding
import com.prireto.jaguar.application.JLRApplication
import com.prireto.landrover.incontrolremote.ch.appstore.R
import inject.SingletonProvider
import io.reactivex.subjects.b_2
import app.nortatia.presenter.ChargeProfileFactory
import app.nortatia.presenter.NortaTiaPresenter
import app.nortatia.presenter.SchedulerFactory
import app.nortatia.presenter.UserSettingsFactory
import app.nortatia.presenter.VehicleCacheFactory
import app.nortatia.presenter.VehicleInfoFactory
import app.nortatia.presenter.VehicleRepositoryFactory
import app.nortatia.presenter.VehicleStateFactory
import app.remote2.ServiceFactory2 as ServiceFactory
import java.util.EnumSet

class BottomBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LifecycleLinearLayout(context, attrs), NortaTiaPresenter.NortaTiaView {

    /**
     * Assigned in onFinishInflate; any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BottomBarErrorBinding

    private val itemSelectedSubject = b_2<BottomBarItem>()


    private val itemReselectedSubject = b_2<BottomBarItem>()

    // A tap on the item that is already selected is reported as a reselection
    fun emitItemSelection(
        selectedItem: View,
    ) {
        // An ID that no BottomBarItem declares falls back to HOME, so such a view still emits
        // HOME.
        val selectedBottomBarItem = findItemForViewId(selectedItem.id) ?: BottomBarItem.HOME
        // isSelected is read before setSelectedView changes it; in the other order every tap would
        // look like a reselection.
        val emitter = if (selectedItem.isSelected) itemReselectedSubject else {
            setSelectedView(selectedItem)
            itemSelectedSubject
        }
        emitter.onNext(selectedBottomBarItem)
    }

    private fun findItemForViewId(@IdRes id: Int) = bottomBarItems.find { it.itemId == id }

    /** Taps on the item that was already selected. */
    val homeTabSelections: b_2<BottomBarItem>
        get() = itemReselectedSubject

    /** Taps that moved the selection to another item. */
    val tabSelections: b_2<BottomBarItem>
        get() = itemSelectedSubject

    /**
     * Leaves no item selected, so the next tap on any item, Home included, is a new selection.
     */
    fun resetSelection() {
        // Only clears the flags: nothing is emitted, and an ID not found in this view is skipped.
        bottomBarItems.forEach { findViewById<View>(it.itemId)?.isSelected = false }
    }

    /**
     * Clears the other five bound items and then selects the target, so at most one of the six
     * stays selected.
     */
    private fun setSelectedView(selectedView: View) {
        deselectOther(binding.bottomBarBottomBarItemAlerted as BottomBarItemView, selectedView)
        deselectOther(binding.bottomBarBottomBarItemHome as BottomBarItemView, selectedView)
        deselectOther(binding.bottomBarBottomBarItemRemote as BottomBarItemView, selectedView)
        deselectOther(binding.bottomBarBottomBarItemJourney as BottomBarItemView, selectedView)
        deselectOther(binding.bottomBarBottomBarItemMore as BottomBarItemView, selectedView)
        deselectOther(binding.bottomBarBottomBarItemSendToCar as BottomBarItemView, selectedView)
        selectedView.isSelected = true
    }

    /**
     * Maps each tab to its view ID; findItemForViewId walks these constants to turn a tapped view
     * back into an item.
     */
    enum class BottomBarItem(@IdRes val itemId: Int) {
        HOME(R.id.bottomBar_bottomBarItem_home),
        ALERTED(R.id.bottomBar_bottomBarItem_alerted),
        MORE(R.id.bottomBar_bottomBarItem_more),
        REMOTE(R.id.bottomBar_bottomBarItem_remote),
        JOURNEY(R.id.bottomBar_bottomBarItem_journey),
        SEND_TO_CAR(R.id.bottomBar_bottomBarItem_sendToCar);
    }

    /**
     * Takes the same path as a tap, so if Home is already selected this emits a reselection
     * instead of a selection.
     */
    fun selectHomeItem() {
        emitItemSelection(binding.bottomBarBottomBarItemHome as BottomBarItemView)
    }

    /**
     * Besides the send-to-car flag, this restores the normal item set. If Alerted is showing and
     * More is not selected, Home is selected first. With Alerted selected, tabSelections receives
     * HOME; with More selected, the selection stays on More. More's visibility is left as it is.
     */
    override fun setSendToCarVisible(visible: Boolean) {
        if ((binding.bottomBarBottomBarItemAlerted as BottomBarItemView).isVisible && (binding.bottomBarBottomBarItemMore as BottomBarItemView).isSelected.not())
            emitItemSelection(binding.bottomBarBottomBarItemHome as BottomBarItemView)
        (binding.bottomBarBottomBarItemAlerted as BottomBarItemView).isVisible = false
        (binding.bottomBarBottomBarItemHome as BottomBarItemView).isVisible = true
        (binding.bottomBarBottomBarItemRemote as BottomBarItemView).isVisible = true
        (binding.bottomBarBottomBarItemJourney as BottomBarItemView).isVisible = true
        (binding.bottomBarBottomBarItemSendToCar as BottomBarItemView).isVisible = visible
    }

    /**
     * refresh, dismissAlert, onRetry and showError only forward to a presenter lifecycle call.
     */
    override fun refresh() {
        presenter.onStart(this)
    }

    /**
     * Holds all six constants in declaration order and is filled during construction, before any
     * tap can reach it.
     */
    val bottomBarItems = EnumSet.allOf(BottomBarItem::class.java)

    override fun dismissAlert() {
        presenter.detachView()
    }

    override fun onRetry() {
        presenter.attachView(this)
    }

    override fun showError() {
       presenter.onStop()
    }

    override fun selectAlertedItem() {
        emitItemSelection(binding.bottomBarBottomBarItemAlerted as BottomBarItemView)
    }

    /**
     * Keeps More if it is selected and otherwise selects Alerted through the usual path, emitting
     * before any visibility changes. It then hides Home, Remote, Journey and send-to-car. For
     * example, with Home selected, tabSelections receives ALERTED.
     */
    override fun hideError() {
        val selectedView = if ((binding.bottomBarBottomBarItemMore as BottomBarItemView).isSelected )
            binding.bottomBarBottomBarItemMore as BottomBarItemView
        else binding.bottomBarBottomBarItemAlerted as BottomBarItemView
        emitItemSelection(selectedView)
        (binding.bottomBarBottomBarItemAlerted as BottomBarItemView).isVisible = true
        (binding.bottomBarBottomBarItemHome as BottomBarItemView).isVisible = false
        (binding.bottomBarBottomBarItemRemote as BottomBarItemView).isVisible = false
        (binding.bottomBarBottomBarItemJourney as BottomBarItemView).isVisible = false
        (binding.bottomBarBottomBarItemSendToCar as BottomBarItemView).isVisible = false
    }

    /**
     * showLoading and showRangeDetails only show or hide the Remote item.
     */
    override fun showLoading() {
        (binding.bottomBarBottomBarItemRemote as BottomBarItemView).isVisible = true
    }

    override fun showRangeDetails() {
        (binding.bottomBarBottomBarItemRemote as BottomBarItemView).isVisible = false
    }

    /**
     * Children exist only after super.onFinishInflate, so the binding is made here; one listener
     * routes clicks from all six items into emitItemSelection.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = BottomBarErrorBinding.bindBottomBar(this)
        val onClickListener = View.OnClickListener { emitItemSelection(it) }
        with(binding) {
            (bottomBarBottomBarItemHome as BottomBarItemView).setOnClickListener(onClickListener)
            (bottomBarBottomBarItemAlerted as BottomBarItemView).setOnClickListener(onClickListener)
            (bottomBarBottomBarItemJourney as BottomBarItemView).setOnClickListener(onClickListener)
            (bottomBarBottomBarItemMore as BottomBarItemView).setOnClickListener(onClickListener)
            (bottomBarBottomBarItemRemote as BottomBarItemView).setOnClickListener(onClickListener)
            (bottomBarBottomBarItemSendToCar as BottomBarItemView).setOnClickListener(onClickListener)
        }
    }

    /**
     * The tapped view itself is left untouched so that setSelectedView can select it afterwards.
     */
    private fun deselectOther(view: BottomBarItemView, selectedView: View) {
        if (selectedView != view)
            view.isSelected = false
    }

    companion object {
        const val REQUEST_NONE = 0

    }

    /**
     * Set in the constructor, before onFinishInflate or any callback can use it.
     */
    lateinit var presenter: NortaTiaPresenter

    init {
        val appComponent = JLRApplication.fromContext(context).appComponent
        val nortaTiaPresenterFactory = SingletonProvider.create(
            ServiceFactory(
                VehicleRepositoryFactory(appComponent),
                ChargeProfileFactory(appComponent),
                VehicleStateFactory(appComponent),
                VehicleInfoFactory(appComponent),
                VehicleCacheFactory(appComponent),
                SchedulerFactory(appComponent),
                UserSettingsFactory(appComponent),
                1
            ))
        // Throws ClassCastException if the factory produces anything other than a
        // NortaTiaPresenter.
        presenter = nortaTiaPresenterFactory.get() as NortaTiaPresenter
    }
}
