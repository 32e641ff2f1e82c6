/*
 * Applies each modeFlow view state to the home screen's status toggle, subtitle, turn-on button
 * and keep-until view, rewriting every field on each emission.
 */
package app.peltevo.home

import com.prireto.feature.peltevo.ui.home.PelteVoHomeFragment

public class SetupObservers5Coroutine(private val fragment: PelteVoHomeFragment)
{
    suspend fun run() {
        fragment.viewModel.modeFlow.collect { viewState ->
            fragment.binding.pelteVoHomeStatusToggle.setVisibility(if (viewState.toggleVisible) 0 else 8);
            fragment.binding.pelteVoHomeStatusToggle.setText(viewState.toggleText);
            fragment.binding.pelteVoHomeStatusSubtitle.setVisibility(if (viewState.subtitleVisible) 0 else 8);
            fragment.binding.pelteVoHomeStatusSubtitle.setText(viewState.subtitleText);
            fragment.binding.turnOnButton.setVisibility(if (viewState.turnOnButtonVisible) 0 else 8);
            fragment.binding.pelteVoHomeKeepUntilView.setVisibility(if (viewState.keepUntilVisible) 0 else 8);
            // Details are assigned whether or not the keep-until view is shown, so they are
            // current when it is made visible.
            fragment.binding.pelteVoHomeKeepUntilView.details = viewState.keepUntilDetails;
        }
    }
}
