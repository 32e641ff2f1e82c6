/*
 * Enumerates STOMP socket error kinds, each carrying its string code.
 */
package com.prireto.jaguar.api.socket.stomp

enum class StompErrorType(val code: String) {
    TOKEN_EXPIRED("1003"),
    TOKEN_EXPIRED_OR_REJECTED("4001"),
    NO_PONG("no_pong"),
    UNKNOWN("-1");

    companion object
}
