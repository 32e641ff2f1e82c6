package remotebutton

import com.prireto.jaguar.feature.main.remotefunction.RemoteButtonInteraction
import io.reactivex.Observable

/**
 * What a remote-function screen drives on its hold-to-start button: the button's interactions
 * and its states. The screen's state names hand on to the button's own setters.
 */
interface ViewModelContract {

    val interactions: Observable<RemoteButtonInteraction>

    fun setIdle()

    fun setStopSuccess()

    fun setStopFailed()

    fun setActive()

    fun setStartFailed()

    fun setStartSuccess()

    fun setRequesting()

    fun requestStart() = setStartSuccess()

    fun requestStop() = setStopSuccess()

    fun showPromptState() = setIdle()

    fun showRunningState() = setActive()

    fun showErrorWhileRunningState() = setStopFailed()

    fun showErrorState() = setStartFailed()

    fun showStartingState() = setRequesting()
}
