/*
 * Carries the label and description parsed from an API error body; either may be null.
 */
package com.prireto.jaguar.api.error

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
class ApiErrorBodyResponse(
    @field:JsonFieldName("errorLabel") val label: String?,
    @field:JsonFieldName("errorDescription") val description: String?
)
