/*
 * Holds the tokens to revoke under the b_2 key "code". The constructor copies the given list, so
 * later changes by the caller don't reach it.
 */
package com.prireto.jaguar.api.accountsecurity.dto;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import k3.b_2;

@Keep
public class RevokeTokensRequest {
    @b_2("code")
    public final List<String> tokens;

    public RevokeTokensRequest(List<String> tokens){
        this.tokens = new ArrayList<>(tokens);
    }
}
