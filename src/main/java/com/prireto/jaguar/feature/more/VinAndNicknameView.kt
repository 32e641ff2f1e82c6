/*
 * Shows a vehicle's nickname, VIN and model icon. The constructor builds a VehiclePresenter from
 * the vehicle repository and the main-thread scheduler, both taken from a MoreModule over the
 * application component. The binding is assigned only in onFinishInflate, so binding-based
 * callbacks must not run before inflation finishes. showVin copies the VIN to the clipboard and
 * posts a SnackbarPoster. The lifecycle callbacks forward to the presenter's detachView, onStop
 * and attachView.
 */
package com.prireto.jaguar.feature.more

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import androidx.activity.j_2
import app.compat.ContextCompatHolder
import app.more.MoreModule
import app.more.VehiclePresenter
import app.snackbar.SnackbarPoster
import app.ui.base.LifecycleFrameLayout
import app.ui.binding.VinAndNicknameBinding
import app.view.rx.ViewClickObservable
import com.google.android.material.snackbar.Snackbar
import com.google.gson.internal.c_2
import com.prireto.jaguar.api.vehicle.VehicleModel
import com.prireto.jaguar.application.JLRApplication
import com.prireto.landrover.incontrolremote.ch.appstore.R

class VinAndNicknameView(context: Context, attrs: AttributeSet?) : LifecycleFrameLayout(context, attrs),
    VehiclePresenter.VehicleView {

    lateinit var binding: VinAndNicknameBinding

    /**
     * This is null when the service lookup finds no clipboard, and showVin then does nothing.
     */
    private val clipboardManager: ClipboardManager? =
        ContextCompatHolder.ServiceLookup.getSystemService(context, ClipboardManager::class.java)

    lateinit var presenter: VehiclePresenter

    init {
        val moreModule = MoreModule(JLRApplication.fromContext(context).appComponent)
        val repository = moreModule.appComponent.vehicleRepository()
        c_2.c(repository)
        val scheduler = moreModule.appComponent.mainThreadScheduler()
        c_2.c(scheduler)
        presenter = VehiclePresenter(repository, scheduler)
    }

    override fun getErrorHandler(): ViewClickObservable {
        return j_2.e(binding.progressView)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The children exist only once inflation has finished, which is why the binding is created
        // here rather than in init.
        binding = VinAndNicknameBinding.bind(this)
    }

    override fun showNickname(nickname: String?) {
        binding.value.text = nickname
    }

    override fun showVin(vin: String) {
        if (clipboardManager != null) {
            // The clip is plain text with the label VIN_Number.
            clipboardManager.setPrimaryClip(ClipData.newPlainText("VIN_Number", vin))
            val snackbar = Snackbar.make(this, "", Snackbar.LENGTH_SHORT)
            snackbar.show()
            // The snackbar's context must be an Activity, because its layout inflater is handed
            // with the snackbar to SnackbarPoster.
            val layoutInflater = (snackbar.context as Activity).layoutInflater
            // Posting queues the SnackbarPoster on this view's message queue, so it runs after the
            // current pass rather than inline.
            post(SnackbarPoster(1, snackbar, layoutInflater))
        }
    }

    override fun refresh() {
        // refresh reports this view to the presenter through onViewAttached rather than
        // attachView.
        presenter.onViewAttached(this)
    }

    override fun showCopiedVin(vin: String?) {
        (binding.secondExtra as android.widget.TextView).text = context.getString(R.string.more_vin, vin)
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

    override fun showVehicleModel(vehicleModel: VehicleModel?) {
        (binding.listView as android.widget.ImageView).setImageResource(vehicleModel!!.icon)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
