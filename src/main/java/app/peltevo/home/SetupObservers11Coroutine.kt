/*
 * Mirrors the view model's alarmEvents on the turn-on button: Result.Idle shows its progress
 * indicator and any other result hides it.
 */
package app.peltevo.home

import com.prireto.feature.peltevo.ui.home.PelteVoHomeFragment
import common.Result

public class SetupObservers11Coroutine(private val fragment: PelteVoHomeFragment)
{
    suspend fun run() {
        fragment.viewModel.alarmEvents.collect { result ->
            when (result)
            {
                is Result.Idle -> fragment.binding.turnOnButton.showProgress()

                else -> fragment.binding.turnOnButton.hideProgress()
            }
        }
    }
}
