/*
 * Turns each pin event from the view model into a date-time picker dialog and shows it on the
 * fragment's activity.
 */
package app.peltevo.home

import android.text.format.DateFormat
import com.prireto.feature.peltevo.ui.home.PelteVoHomeFragment
import datetimepicker.DateTimePickerFactory

suspend fun setupObserversCoroutine(fragment: PelteVoHomeFragment) {

        // Suspends while collecting, and each event builds a fresh dialog.
        fragment.viewModel.pinEvents.collect { event ->

            val dialog = DateTimePickerFactory.create {
                titleText = event.title
                dateSubtitleText = event.subtitle
                headerText = event.negativeButtonText
                footerText = event.positiveButtonText
                startOffset = event.minLimit
                endOffset = event.maxLimit
                minuteInterval = event.minutesInterval
                // The simple mode is used when the device clock is set to 24-hour format.
                useSimpleMode = DateFormat.is24HourFormat(fragment.requireContext())
                // Selection and label formatting go to handlers built around the fragment; the
                // start label formatter also gets the event.
                onTimeSelected = DateTimeSelectionHandler(fragment)
                startLabelFormatter = DateLabelFormatter(event, fragment)
                dateLabelFormatter = DateFormatter(fragment)
                intervalLabelFormatter = MinutesFormatter(fragment)
            }.apply { setDateTime(event.selectedDateTime) }

            // Without an activity the dialog is built but never shown.
            fragment.activity?.let { dialog.show(it) }

        }

    }
