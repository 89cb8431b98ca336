// Stand-in for the game platform's sign-in and billing SDK: it signs in at once and, unless a
// test sets it paid, answers every payment unpaid.
package com.dorrevik.net;

import android.app.Activity;
import android.os.Bundle;

import com.dorrevik.error.DorrevikError;

import java.util.UUID;

public class Dorrevik {
  /** Whether payments go through; only tests set it. */
  public static boolean paid = false;
  private final String gameId;
  /** The member id and token of the last login. */
  public String mid, token;

  public Dorrevik(String mcmid, String gameId, String serverSeqNumber, String appSecret) {
    this.gameId = gameId;
  }

  public void openLoginDialog(Activity activity, Bundle options, CallbackListener listener) {
    mid = Long.toString(UUID.randomUUID().getMostSignificantBits() >>> 1);
    token = UUID.randomUUID().toString();
    Bundle bundle = new Bundle();
    bundle.putString("dj_mid", mid);
    bundle.putString("dj_token", token);
    listener.onLoginSuccess(bundle);
  }

  public void openPaymentDialog(Activity activity, float money, String productName,
      String productOrdId, CallbackListener listener) {
    String orderCode = gameId + "-" + UUID.randomUUID();
    if (paid) {
      listener.onPaymentSuccess(orderCode);
    } else {
      listener.onPaymentError(new DorrevikError("unpaid"), orderCode);
    }
  }

  public void openMemberCenterDialog(Activity activity, CallbackListener listener) {
    listener.onMemberCenterBack();
  }
}
