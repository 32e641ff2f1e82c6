package com.prireto.jaguar.utils.contentreceiver;

/**
 * The steps of a hand-off from the other app: provisioning, login and user info.
 */
public enum HandOffState {
    Provision,
    Login,
    UserInfo
}
