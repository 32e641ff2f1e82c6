package dialog

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.l_2
import com.prireto.landrover.incontrolremote.ch.appstore.R

/**
 * Tells the user that a vehicle's activation is pending, with the address the no-vehicles
 * presenter hands to showUrl for more; a tap on the address opens it, OK closes the dialog.
 */
class UrlDialog() : l_2() {

  constructor(url: String) : this() {
    arguments = bundleOf(URL_ARG to url)
  }

  // Kept in the arguments, so the dialog the system rebuilds after a rotation has it too.
  val url: String get() = arguments?.getString(URL_ARG).orEmpty()

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val message = SpannableString(getString(R.string.adts_home_screen_view_vehicles_pending_info_popup_body, url))
    val start = message.lastIndexOf(url)
    message.setSpan(URLSpan(url), start, start + url.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    val dialog = AlertDialog.Builder(requireContext())
        .setMessage(message)
        .setPositiveButton(R.string.ok, null)
        .create()
    dialog.setOnShowListener {
      dialog.findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
    }
    return dialog
  }

  fun show(activity: FragmentActivity) {
    i1(activity.supportFragmentManager, TAG)
  }

  companion object {
    const val TAG = "UrlDialog"
    const val URL_ARG = "url"
  }
}
