package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.l_2
import com.prireto.landrover.incontrolremote.ch.appstore.R

/**
 * Shows the address the no-vehicles presenter hands to showUrl; OK closes it.
 */
class UrlDialog(val url: String = "") : l_2() {

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
      AlertDialog.Builder(requireContext())
          .setMessage(url)
          .setPositiveButton(R.string.ok, null)
          .create()

  fun show(activity: FragmentActivity) {
    i1(activity.supportFragmentManager, TAG)
  }

  companion object {
    const val TAG = "UrlDialog"
  }
}
