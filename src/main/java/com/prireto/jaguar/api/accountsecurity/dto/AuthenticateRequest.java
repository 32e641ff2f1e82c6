/*
 * Request body with auth token, password, PIN and answers fields, each tagged with a b_2 key. The
 * constructors fill only the password, or the token and password, and leave the other fields null.
 */
package com.prireto.jaguar.api.accountsecurity.dto;

import androidx.annotation.Keep;

import k3.b_2;

@Keep
public class AuthenticateRequest {

  @b_2("authToken")
  public String authToken;

  @b_2("password")
  public String password;

  @b_2("pin")
  public String pin;

  @b_2("answers")
  public String answers;

  public AuthenticateRequest(String password) {
    this.password = password;
  }

  public AuthenticateRequest(String authToken, String password) {
    this.authToken = authToken;
    this.password = password;
  }
}
