/*
 * On each Unit emission, calls navigate on the object h_2.l returns for the fragment, with the
 * onboard-to-home action id and null arguments.
 */
package app.guardian.schedule

import com.google.gson.internal.h_2
import com.prireto.feature.peltevo.ui.schedule.PelteVoOnboardFragment
import com.prireto.landrover.incontrolremote.ch.appstore.R
import kotlinx.coroutines.flow.FlowCollector

class OnboardNavigateToHomeFlowCollector(
    private val fragment: PelteVoOnboardFragment,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        h_2.l(fragment).navigate(
            R.id.action_guardianOnboardFragment_to_guardianHomeFragment,
            null,
        )
    }
}
