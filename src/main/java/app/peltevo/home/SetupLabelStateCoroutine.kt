/*
 * Keeps the home screen's toolbar, status, button and header texts in step with the view model's
 * info state.
 */
package app.peltevo.home

import com.prireto.feature.peltevo.ui.home.PelteVoHomeFragment

suspend fun setupLabelStateCoroutine(fragment: PelteVoHomeFragment) {
        // collect suspends for as long as the flow emits, and each emission rewrites all six
        // labels.
        fragment.viewModel.infoState.collect { resourceState ->

            fragment.binding.apply {

                guardianHomeAppBar.title = resourceState.toolbarTitle
                pelteVoHomeStatusTitle.text = resourceState.statusTitle
                turnOnButton.text = resourceState.toggleButton
                pelteVoHomeKeepUntilView.title = resourceState.keepUntilTitle
                pelteVoHomeSchedulesHeader.title = resourceState.schedulesTitle
                pelteVoHomeNewScheduleText.text = resourceState.newScheduleButton

            }

        }
    }
