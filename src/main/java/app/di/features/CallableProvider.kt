/*
 * Wraps four different jobs in one Callable: repoType picks the branch, and param must have the
 * type that branch casts it to, or call throws ClassCastException. Any repoType other than 0, 1 or
 * 2 reads the stored "biometrics_pref" string and returns "" when nothing is stored.
 */
package app.di.features

import android.content.Context.LOCATION_SERVICE
import android.location.LocationManager
import app.biometrics3.PinRepository
import app.toggle.GuardianAlarmRepository
import app.utils.StompClient
import java.util.concurrent.Callable

class CallableProvider(val repoType: Int, val param: Any) : Callable<Any?> {
    override fun call(): Any? =
        when (repoType) {
            // Gets the LocationManager through the provider's context and returns whether the GPS
            // provider is enabled.
            0 -> {
                (param as ContextSingleProvider).context.getSystemService(LOCATION_SERVICE)
                    .let { it as LocationManager }.isProviderEnabled(LocationManager.GPS_PROVIDER)
            }
            // Returns true only after connect() returns; if connect() throws, the exception
            // propagates out of call.
            1 -> (param as StompClient).let {
                it.connection.connect()
                true
            }
            // Returns params of the first switch version. A null anywhere in the chain, or an
            // empty list, throws IllegalArgumentException before the [0] index is reached.
            2 ->
                ((param as GuardianAlarmRepository)
                    .featureToggles
                    ?.remoteVersions
                    ?.switchVersions
                    ?.takeUnless { it.isEmpty() }
                    ?: throw IllegalArgumentException("getFirebaseRemoteVersions cannot be handled"))[0].params
            else -> (param as PinRepository).let { it.storage.getObject(String::class.java, "biometrics_pref") ?: "" }
        }
}
