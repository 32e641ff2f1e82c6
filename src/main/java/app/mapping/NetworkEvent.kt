package app.mapping

import com.prireto.jaguar.logger.events.LoggerEvent

/**
 * Network events other than connection errors, published through NetworkEventPublisher.onEvent.
 */
sealed class NetworkEvent : LoggerEvent {
    class RegisterDeviceSuccess : NetworkEvent() {
        override fun getType(): String = "register_device_success"

        override fun getEventDetails(): String = "Device registered"
    }
}
