/*
 * A ConstraintLayout row that inflates view_communication into itself and keeps its checkbox and
 * two text views in a StackLayoutBinding. The two texts come from styled attributes read once at
 * construction. The activity then checks the box through setChecked and listens to it through
 * binding.contentView.
 */
package com.prireto.jaguar.feature.more.communicationpreferences

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.s_2
import app.ui.binding.StackLayoutBinding
import com.prireto.landrover.incontrolremote.ch.appstore.R

/**
 * This two-argument constructor is the one the layout inflater calls when the row is declared in
 * XML.
 */
class CommunicationPreferencesView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

  var binding: StackLayoutBinding

  init {
    // Inflating with attachToRoot false and then calling addView makes the inflated root a child
    // of this layout.
    val view: View = LayoutInflater.from(context).inflate(R.layout.view_communication, this, false)
    addView(view)

    // A missing id throws NullPointerException naming the resource, so a broken row layout fails
    // at construction.
    val checkBox = cf.c_2.o(view, R.id.view_communication_checkBox) as CheckBox?
      ?: throw NullPointerException(
        "Missing required view with ID: " + view.resources.getResourceName(R.id.view_communication_checkBox)
      )
    val descriptionText = cf.c_2.o(view, R.id.view_communication_descriptionText) as TextView?
      ?: throw NullPointerException(
        "Missing required view with ID: " + view.resources.getResourceName(R.id.view_communication_descriptionText)
      )
    val titleText = cf.c_2.o(view, R.id.view_communication_titleText) as TextView?
      ?: throw NullPointerException(
        "Missing required view with ID: " + view.resources.getResourceName(R.id.view_communication_titleText)
      )
    binding = StackLayoutBinding(view as ConstraintLayout, checkBox, descriptionText, titleText, 2)

    // Attribute index 1 becomes headerView's text and index 0 becomes footerView's text; an
    // attribute left unset gives null, which leaves that TextView empty.
    val typedArray = context.obtainStyledAttributes(attrs, s_2.f, 0, 0)
    (binding.headerView as TextView).text = typedArray.getString(1)
    (binding.footerView as TextView).text = typedArray.getString(0)
    // The TypedArray must be recycled after reading and must not be touched afterwards.
    typedArray.recycle()
  }

  /**
   * Only changes the box's checked state; the activity reads the changes through
   * binding.contentView.
   */
  fun setChecked(checked: Boolean) {
    (binding.contentView as CheckBox).isChecked = checked
  }
}
