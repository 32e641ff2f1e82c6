/*
 * Body of the change-pin POST, holding the new pin and a token under the b_2 names pin and token.
 */
package com.prireto.jaguar.api.pin.dto;

import androidx.annotation.Keep;

import k3.b_2;

@Keep
public class ChangePinRequest {
    @b_2("pin")
    public String newPin;
    @b_2("token")
    public String token;

    public ChangePinRequest(String newPin, String token) {
        this.newPin = newPin;
        this.token = token;
    }
}
