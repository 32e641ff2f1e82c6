/*
 * Shows a dialog that cannot be dismissed by the user and reports a failed remote window function,
 * with a title, an advisory message and an advisory info text holding a link. onCreate blocks
 * cancelling and injects dependencies, onCreateView inflates the layout and onViewCreated binds
 * the views and fills them in. In the info text, the HTML link is re-wrapped in an
 * OwnerInfoLinkSpan and made clickable. The close button gets a ClickListener. The binding exists
 * only from onViewCreated until onDestroyView.
 */
package app.remote3

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import app.guardian.schedule.ClickListener
import app.ui.HtmlTextUtils
import app.ui.binding.RemoteFailureBinding
import com.prireto.jaguar.application.JLRApplication
import com.prireto.landrover.incontrolremote.ch.appstore.R

class RemoteFailureDialog : DialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Non-null only between onViewCreated and onDestroyView, so every use goes through a safe
     * call.
     */
    private var binding: RemoteFailureBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.failed_remote_function_dialog, container, false)
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the binding is dropped here to stop holding views
        // that are already destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Dismisses the dialog, if one exists, before the fragment itself is destroyed.
        dialog?.dismiss()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds the views, reporting the first required one that is missing
        var missingId = R.id.button_close
        // missingId is set before each lookup, so a failed lookup leaves it on the id that was not
        // found. For example, if button_close is found but linear_layout_remote_failed is not, the
        // exception names linear_layout_remote_failed. The LinearLayout is only checked for
        // presence and is not stored.
        binding = run bind@{
            val button = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@bind null
            missingId = R.id.linear_layout_remote_failed
            ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind null
            missingId = R.id.remote_function_failure_advisory_info
            val advisoryInfo = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.remote_function_failure_advisory_message
            val advisoryMessage = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.remote_function_failure_advisory_title
            val advisoryTitle = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.remote_function_failure_icon
            val icon = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = R.id.remote_function_failure_title
            val title = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            // Assumes the inflated root view is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            RemoteFailureBinding(
                view as ConstraintLayout,
                button,
                advisoryInfo,
                advisoryMessage,
                advisoryTitle,
                icon,
                title
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        binding?.remoteFunctionFailureIcon?.setBackgroundResource(R.drawable.ic_window_open_icon_background)
        binding?.remoteFunctionFailureTitle?.text = getString(R.string.REON_FAIL_assistive_window_state)
        binding?.remoteFunctionFailureAdvisoryTitle?.text = getString(R.string.REON_FAIL_assistive_title)

        binding?.remoteFunctionFailureAdvisoryMessage?.setText(R.string.windows_issue_advisory_message)

        // The website string is formatted into the info template, and the result is parsed as HTML
        // so that its anchors become URLSpans.
        val linkedMessage = getString(R.string.remote_function_failure_advisory_info, getString(R.string.owner_info_website))
        val spannableText =  SpannableString(HtmlTextUtils.fromHtmlText(linkedMessage))

        // Each URLSpan is covered by an OwnerInfoLinkSpan over the same start and end and then
        // removed, so that span alone handles taps on that range.
        spannableText.getSpans(0, spannableText.length, URLSpan::class.java)
            .forEach { span ->
                spannableText.setSpan(
                    OwnerInfoLinkSpan(this),
                    spannableText.getSpanStart(span),
                    spannableText.getSpanEnd(span),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            spannableText.removeSpan(span)
        }
        binding?.remoteFunctionFailureAdvisoryInfo?.apply {
            // Without LinkMovementMethod, taps on the clickable spans in this TextView would not
            // be delivered to them.
            movementMethod = LinkMovementMethod.getInstance()
            text = spannableText
            setLinkTextColor(Color.BLUE)
        }
        binding?.button?.setOnClickListener(ClickListener(1, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and touches outside the dialog will not close it, which leaves the close
        // button as the way out.
        isCancelable = false

        // Runs after super.onCreate, and requireContext() needs the fragment to be attached, which
        // it is by this point.
        JLRApplication.fromContext(requireContext()).appComponent.inject(this)
    }
}
