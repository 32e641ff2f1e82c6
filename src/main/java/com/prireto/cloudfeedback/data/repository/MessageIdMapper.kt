/*
 * Wraps an identifier string in a MessageId; the return type is nullable, yet this apply never
 * returns null.
 */
package com.prireto.cloudfeedback.data.repository

import com.prireto.cloudfeedback.data.models.MessageId
import io.reactivex.functions.Function

object MessageIdMapper: Function<String, MessageId?> {
    override fun apply(identifier: String): MessageId? = MessageId(identifier)
}
