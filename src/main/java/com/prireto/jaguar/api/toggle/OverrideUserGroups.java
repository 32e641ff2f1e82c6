package com.prireto.jaguar.api.toggle;

import androidx.annotation.Keep;

import json.JsonFieldName;

/**
 * The user groups that are overrides for toggles.
 */
@Keep
public class OverrideUserGroups {

    /**
     * Mapped from the hyphenated "user-groups" key, and left null when not set.
     */
    @JsonFieldName("user-groups")
    public UserGroups userGroups;

    public UserGroups getUserGroups() {
        return userGroups;
    }

}
