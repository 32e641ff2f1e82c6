package com.prireto.jaguar.usecase.feedback

import com.prireto.cloudfeedback.data.models.MessageId

/**
 * Boxes a message id for the Java mappers, which cannot call the value class's own boxing.
 */
object MessageIdBoxing {
    @JvmStatic
    fun box(value: String): Any = MessageId(value)
}
