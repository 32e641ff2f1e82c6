package conversion

/**
 * Numbers that the journey API sends as strings. A missing or unreadable value gives null.
 */

/** A whole distance (the API's metre count); a fraction is dropped. */
fun String?.toIntKm(): Int? = this?.trim()?.toDoubleOrNull()?.toInt()

fun String?.toDoubleValue(): Double? = this?.trim()?.toDoubleOrNull()
