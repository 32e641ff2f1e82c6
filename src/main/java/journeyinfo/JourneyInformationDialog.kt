package journeyinfo

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.l_2
import com.prireto.landrover.incontrolremote.ch.appstore.R

/**
 * Information popup of the journey logging row: names the setting and closes on OK.
 */
class JourneyInformationDialog : l_2() {

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
      AlertDialog.Builder(requireContext())
          .setTitle(R.string.journey_detail_title)
          .setPositiveButton(R.string.ok, null)
          .create()

  fun showIn(activity: FragmentActivity) {
    i1(activity.supportFragmentManager, TAG)
  }

  companion object {
    const val TAG = "JourneyInformationDialog"
  }
}
