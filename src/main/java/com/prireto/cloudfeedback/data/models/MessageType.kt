/*
 * Two message kinds; toString gives the lowercase name, so BUG prints "bug".
 */
package com.prireto.cloudfeedback.data.models

import java.util.Locale

internal enum class MessageType {
    BUG,
    COMMENT;

    override fun toString(): String =
        super.toString().lowercase(Locale.getDefault())
}
