/*
 * Two day halves, each with a numeric index and lowercase display text.
 */
package com.prireto.core.style.views.datetimepicker

enum class Period(val index : Int, val text : String) {
    AM(0, "am"), PM(1, "pm")
}
