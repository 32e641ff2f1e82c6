/*
 * Copies the title, both body texts, the set-schedule label and the skip label of each emitted
 * OnboardingUiState onto the onboarding views, so they show the latest emitted state.
 */
package app.guardian.schedule

import com.prireto.feature.peltevo.ui.schedule.PelteVoOnboardFragment
import kotlinx.coroutines.flow.FlowCollector

class OnboardUiStateFlowCollector(
    private val fragment: PelteVoOnboardFragment,
) : FlowCollector<OnboardingUiState> {
    override suspend fun emit(value: OnboardingUiState) {
        with(fragment.binding) {
            titleView.text = value.title
            bodyPrimaryView.text = value.bodyPrimary
            bodySecondaryView.text = value.bodySecondary
            primaryActionView.text = value.setSchedule
            skipView.text = value.skip
        }
    }
}
