/*
 * Holds the access token read from the "token" key.
 */
package com.prireto.jaguar.api.accountsecurity.dto;

import androidx.annotation.Keep;

import k3.b_2;

@Keep
public class VerifyPasswordResponse {
  @b_2("token")
  public String accessToken;
}
