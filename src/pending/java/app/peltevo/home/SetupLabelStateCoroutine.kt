package app.peltevo.home

import com.prireto.feature.peltevo.ui.home.PelteVoHomeFragment

suspend fun setupLabelStateCoroutine(fragment: PelteVoHomeFragment) {
        // Suspends while the flow emits; each state overwrites all six labels, so none keeps a
        // value from an earlier state.
        fragment.viewModel.resourceState.collect { resourceState ->

            fragment.binding.apply {

                toolbar.title = resourceState.toolbarTitle
                statusText.text = resourceState.statusTitle
                toggle.text = resourceState.toggleButton
                keepUntilHeader.title = resourceState.keepUntilTitle
                schedulesHeader.title = resourceState.schedulesTitle
                newScheduleButton.text = resourceState.newScheduleButton

            }

        }
    }
