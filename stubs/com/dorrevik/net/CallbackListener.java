// Stand-in for the game platform's sign-in and billing SDK.
package com.dorrevik.net;

import android.os.Bundle;

import com.dorrevik.error.DorrevikError;

public abstract class CallbackListener {
  public void onLoginSuccess(Bundle bundle) {
  }

  public void onLoginError(DorrevikError error) {
  }

  public void onError(Error error) {
  }

  public void onPaymentSuccess(String orderCode) {
  }

  public void onPaymentError(DorrevikError error, String orderCode) {
  }

  public void onMemberCenterBack() {
  }

  public void onMemberCenterError(DorrevikError error) {
  }
}
