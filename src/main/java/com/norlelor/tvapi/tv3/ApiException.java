/*
 * Carries a failed call's HTTP status, an optional service code and the underlying exception to
 * IApiCallback.onException; it is a plain holder, not a Throwable.
 */
package com.norlelor.tvapi.tv3;

public class ApiException
{
  private int httpCode;
  private String code;
  private Exception exception;

  public ApiException(int httpCode, Exception exception)
  {
    this.httpCode = httpCode;
    this.exception = exception;
  }

  public ApiException(int httpCode, String code, Exception exception) {
    this.httpCode = httpCode;
    this.code = code;
    this.exception = exception;
  }

  public String getCode() {
    return this.code;
  }

  public Exception getException() {
    return this.exception;
  }

  public int getHttpCode() {
    return this.httpCode;
  }
}
