/*
 * Gives message identifier strings their own type; @JvmInline usually stores only the String at
 * runtime.
 */
package com.prireto.cloudfeedback.data.models

import androidx.annotation.Keep

@Keep
@JvmInline
value class MessageId(val value: String)
