package jalvano

/**
 * The guardian mode alert: Inactive, or Active with the time the alert was created and the
 * violation it reports. Active alerts are kept in secure storage under ".guardian_mode_alert".
 */
sealed class ViolationState {
    object Inactive : ViolationState()

    data class Active(private val created: String, @JvmField val violation: String) : ViolationState() {
        @JvmField
        val time: String = created
    }
}
