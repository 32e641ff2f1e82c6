/*
 * Maps group names to sets of user identifiers and resolves the group a user belongs to as a
 * ToggleScope. UserGroupsDeserializer fills it through addGroup with lowercased members, and the
 * empty and single factories build instances directly. getUserGroup lowercases the queried user
 * and returns a specific scope for a matching group, or a generic scope when nothing matches.
 */
package com.prireto.jaguar.api.toggle;

import androidx.annotation.Keep;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Any special user groups to be aware of.
 */
@Keep
public class UserGroups {

    private static String DEVELOPER = "dev";
    private Map<String, Set<String>> userGroups = new HashMap<>();

    /**
     * @return UserGroups without any groups
     */
    public static UserGroups empty() {
        return new UserGroups();
    }

    /**
     * Puts the given user group into the developer group.
     *
     * @param userGroup - string
     * @return UserGroups
     */
    public static UserGroups single(String userGroup) {
        UserGroups userGroups = new UserGroups();
        Set<String> stringSet = new HashSet<>(Collections.singletonList(userGroup));
        userGroups.userGroups.put(DEVELOPER, stringSet);
        return userGroups;
    }

    /**
     * Replaces any set already stored under the same key.
     */
    public void addGroup(String key, Set<String> value) {
        userGroups.put(key, value);
    }

    public ToggleScope getUserGroup(String userGroup) {
        final ToggleScope scope;
        if (null != userGroups && !userGroups.isEmpty()) {
            // Makes two passes over the keys with the same predicate. anyMatch decides whether any
            // non-empty group contains the user, and findFirst then picks that group's name, so
            // get() cannot fail. When several groups match, HashMap iteration order decides which
            // name is returned.
            if (userGroups.keySet().stream().anyMatch(groups -> {
                Set<String> users = userGroups.get(groups);
                return users != null && !users.isEmpty() && userInGroup(userGroup, users);
            })) {
                scope = new ToggleScope.SpecificToggleScope(userGroups.keySet().stream().filter(groups -> {
                    Set<String> users = userGroups.get(groups);
                    return users != null && !users.isEmpty() && userInGroup(userGroup, users);
                }).findFirst().get());
            } else {
                scope = new ToggleScope.GenericToggleScope();
            }
        } else {
            scope = new ToggleScope.GenericToggleScope();
        }
        return scope;
    }

    private boolean userInGroup(String userGroup, Set<String> usersInGroup) {
        // userGroup must be non-null. For example, the query Alice matches a stored alice, but a
        // stored Alice is never matched.
        return usersInGroup.contains(userGroup.toLowerCase());
    }

    @Override
    public String toString() {
        return "UserGroups{" +
                "developers=" + userGroups +
                '}';
    }

}
