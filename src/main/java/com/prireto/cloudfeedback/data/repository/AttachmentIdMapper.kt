/*
 * Wraps an identifier string in an AttachmentId for use in RxJava map steps.
 */
package com.prireto.cloudfeedback.data.repository

import attachment.AttachmentId
import io.reactivex.functions.Function

object AttachmentIdMapper: Function<String, AttachmentId> {
    override fun apply(identifier: String): AttachmentId = AttachmentId(identifier)
}
