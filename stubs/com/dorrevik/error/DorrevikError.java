// Stand-in for the game platform's sign-in and billing SDK.
package com.dorrevik.error;

public class DorrevikError extends Exception {
  public DorrevikError(String message) {
    super(message);
  }
}
