/*
 * Suspends to collect the activity view model's acknowledgements and, on each emission, navigates
 * to an auth-required dialog built on the activity's fragment manager.
 */
package app.guardian

import app.alarm2.PelteVoDestination
import com.prireto.feature.peltevo.ui.PelteVoActivity
import kotlinx.coroutines.CoroutineScope

class GuardianSetupObserversJob(val activity: PelteVoActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.acknowledgements.collect {
            val dialog = PelteVoDestination.AuthRequiredDialog(activity.supportFragmentManager)
            activity.viewModel.navigation.navigate(dialog)
        }
    }
}
