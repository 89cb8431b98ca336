/*
 * Reads one ActionScript string holding four "__"-separated fields, builds a Dorrevik from them
 * and opens its login dialog. The Dorrevik goes into a static field that Pay and EnterUserCenter
 * read later. A successful login is sent back to ActionScript as a status event, and login errors
 * send nothing.
 */
package com.fennelor.d;

import android.os.Bundle;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.dorrevik.error.DorrevikError;
import com.dorrevik.net.CallbackListener;
import com.dorrevik.net.Dorrevik;

public class Login implements FREFunction
{
  /**
   * Replaced on every Login call and stays null until the first one.
   */
  public static Dorrevik dorrevik = null;

  @Override
  public FREObject call(final FREContext freContext, FREObject[] args)
  {
    String[] strings = null;
    try {
      // For example, "m__g__s__k" gives the parts m, g, s and k. At least four parts are needed,
      // and any extra parts are ignored.
      strings = args[0].getAsString().split("__");
    } catch (IllegalStateException e) {
      e.printStackTrace();
    } catch (FRETypeMismatchException e) {
      e.printStackTrace();
    } catch (FREInvalidObjectException e) {
      e.printStackTrace();
    } catch (FREWrongThreadException e) {
      e.printStackTrace();
    }
    // If reading the argument failed, no Dorrevik is created and no dialog opens.
    if (strings == null) return null;
    
    String mcmid = strings[0];
    String gameId = strings[1];
    String serverSeqNumber = strings[2];
    String appSecret = strings[3];
    
    Log.d("lipi", args[0] + mcmid + gameId + serverSeqNumber);
    
    dorrevik = new Dorrevik(mcmid, gameId, serverSeqNumber, appSecret);

    dorrevik.openLoginDialog(freContext.getActivity(), null,
        new CallbackListener() {

          @Override
          public void onLoginSuccess(Bundle bundle) {
            String mid = bundle.getString("dj_mid");
            String token = bundle.getString("dj_token");
            // With mid "42" and token "t", the event code is "D__42__t" and the level is
            // "LOGIN_SUCCESS".
            freContext.dispatchStatusEventAsync("D"+"__"+mid+"__"+token, "LOGIN_SUCCESS");
          }

          @Override
          public void onLoginError(DorrevikError error) {
          }

          @Override
          public void onError(Error error) {
          }
        });

    return null;
  }

}
