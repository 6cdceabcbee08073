/*
 * Shared reply envelope of a numeric code and a message; typed responses extend it and add their
 * payload.
 */
package com.dalsaria.alps.tools.http.response;

import java.io.Serializable;

public class BaseHttpResponse implements Serializable {
  int code;
  String message;

  public int getCode() {
    return this.code;
  }

  public String getMessage() {
    return this.message;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public void setMessage(String message) {
    this.message = message;
  }
}
