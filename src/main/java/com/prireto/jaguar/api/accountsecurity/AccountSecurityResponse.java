/*
 * Carries the outcome of an account-security call as one of two fixed subclasses: SuccessResponse
 * sets type SUCCESS with a null error, and ErrorResponse sets type ERROR and keeps the given
 * Throwable.
 */
package com.prireto.jaguar.api.accountsecurity;

public abstract class AccountSecurityResponse {
  public final ResponseType responseType;

  public final Throwable error;

  public AccountSecurityResponse(ResponseType responseType, Throwable err) {
    this.responseType = responseType;
    this.error = err;
  }

  public static final class ErrorResponse extends AccountSecurityResponse {
    public ErrorResponse(Throwable err) {
      super(ResponseType.ERROR, err);
    }
  }

  public static final class SuccessResponse extends AccountSecurityResponse {
    public SuccessResponse() {
      super(ResponseType.SUCCESS, null);
    }
  }

  public enum ResponseType {
    SUCCESS, ERROR
  }
}
