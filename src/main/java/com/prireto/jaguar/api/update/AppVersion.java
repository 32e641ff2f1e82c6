/*
 * JSON payload carrying a platform type and an app version, both constant final values set at
 * declaration.
 */
package com.prireto.jaguar.api.update;

import androidx.annotation.Keep;

import json.JsonFieldName;

@Keep
public class AppVersion
{
    @JsonFieldName(value = "type")
    private final String type = "ANDROID";

    @JsonFieldName(value = "version")
    private final String version = "2.13.1";
}
