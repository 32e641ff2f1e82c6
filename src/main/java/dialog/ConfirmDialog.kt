package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.l_2
import com.prireto.landrover.incontrolremote.ch.appstore.R

/**
 * Tells the user that a vehicle's subscription has expired (shown after an expired row is
 * tapped); OK closes it.
 */
class ConfirmDialog : l_2() {

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
      AlertDialog.Builder(requireContext())
          .setMessage(R.string.subscription_expired_notify_description)
          .setPositiveButton(R.string.ok, null)
          .create()

  fun show(activity: FragmentActivity) {
    i1(activity.supportFragmentManager, TAG)
  }

  companion object {
    const val TAG = "ConfirmDialog"
  }
}
