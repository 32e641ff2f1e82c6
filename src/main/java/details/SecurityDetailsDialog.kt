package details

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.l_2
import com.prireto.landrover.incontrolremote.ch.appstore.R

/**
 * Information popup of the guardian mode rows on the security status screen: says what the
 * mode does and closes on OK. The screen keeps one instance and shows it again on each request.
 */
class SecurityDetailsDialog : l_2() {

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
      AlertDialog.Builder(requireContext())
          .setTitle(R.string.guardian_mode_onboard_title)
          .setMessage(R.string.guardian_mode_onboard_detail_primary)
          .setPositiveButton(R.string.ok, null)
          .create()

  fun show(activity: FragmentActivity) {
    i1(activity.supportFragmentManager, TAG)
  }

  companion object {
    const val TAG = "SecurityDetailsDialog"
  }
}
