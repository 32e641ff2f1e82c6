package com.prireto.jaguar.api.toggle.params

import androidx.annotation.Keep
import serialization.JsonFieldName

/**
 * The field is private, so callers read it through getSwitchVersion and never see null.
 */
@Keep
data class WauaParameterHolder(
  @JsonFieldName("feature_toggle_waua") private val switchVersion: SwitchVersion?
) {

  // Falls back to the default version when the toggle is absent from the payload
  fun getSwitchVersion(): SwitchVersion = switchVersion ?: SwitchVersion.createDefault()
}
