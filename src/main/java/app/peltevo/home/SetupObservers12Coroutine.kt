/*
 * Mirrors the view model's alertEvents on the keep-until view: Result.Idle shows its progress and
 * any other result hides it.
 */
package app.peltevo.home

import com.prireto.feature.peltevo.ui.home.PelteVoHomeFragment
import common.Result

public class SetupObservers12Coroutine(private val fragment: PelteVoHomeFragment)
{
    suspend fun run() {
        // run suspends until alertEvents completes.
        fragment.viewModel.alertEvents.collect { result ->
            when (result)
            {
                is Result.Idle -> fragment.binding.pelteVoHomeKeepUntilView.showProgress()

                else -> fragment.binding.pelteVoHomeKeepUntilView.hideProgress()
            }
        }
    }
}
