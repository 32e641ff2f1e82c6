package com.prireto.cloudfeedback.data.models

import java.util.Locale

internal enum class AttachmentType {
    IMAGE,
    TEXT,
    ZIP
    ;

    /**
     * Gives the lowercase name in the root locale, e.g. IMAGE becomes "image".
     */
    override fun toString(): String = super.toString().lowercase(Locale.ROOT)
}
