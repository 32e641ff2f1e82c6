package com.prireto.jaguar.api.update;

/**
 * The server's verdict on the installed app version: fine, update recommended, or update required.
 */
public enum AppVersionStatus {
    OK,
    NOT_RECOMMENDED,
    NOT_ALLOWED
}
