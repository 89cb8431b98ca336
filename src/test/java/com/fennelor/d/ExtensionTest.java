/*
 * Tests the three functions against the stub SDK, recording each status event as code and level in
 * events. Every test first attaches a Robolectric activity to a new context and calls Login; the
 * SDK instance lives in the static Login.dorrevik, which tests read and replace.
 */
package com.fennelor.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.dorrevik.net.CallbackListener;
import com.dorrevik.net.Dorrevik;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ExtensionTest {
  private final List<String> events = new ArrayList<>();
  private final FREContext context = new Extension().createContext("");

  @Before
  public void attachAndLogin() {
    context.attach(Robolectric.buildActivity(Activity.class).setup().get(),
        (code, level) -> events.add(code + " " + level));
    call("Login", FREObject.newObject("mcmid__game__1__secret"));
  }

  private void call(String name, FREObject... args) {
    context.getFunctions().get(name).call(context, args);
  }

  @Test
  public void loginDispatchesTheIssuedMemberAndTokenAndNothingForANumber() {
    // 6 is a Double in the stub, so getAsString throws and Login dispatches nothing; only the
    // @Before event remains.
    call("Login", FREObject.newObject(6));
    assertEquals(List.of("D__" + Login.dorrevik.mid + "__" + Login.dorrevik.token + " LOGIN_SUCCESS"),
        events);
  }

  @Test
  public void payDispatchesExitUnpaidAndTheOrderCodePaid() {
    events.clear();
    call("Pay", FREObject.newObject(6), FREObject.newObject("gold"));
    assertEquals(List.of("充值界面退出 PAY_EXIT"), events);
    // Set back before asserting so that a failure cannot leave payments paid for later tests.
    Dorrevik.paid = true;
    call("Pay", FREObject.newObject(6), FREObject.newObject("gold"));
    Dorrevik.paid = false;
    // The stub builds the order code from gameId, here game, then a dash and a UUID.
    assertTrue(events.get(1), events.get(1).matches("game-\\S+ PAY_SUCCESS"));
  }

  @Test
  public void payOpensWithAmountAndNameOrWithZeroAndEmptyNameForAnAmountThatIsNoNumber() {
    final String[] opened = new String[1];
    Login.dorrevik = new Dorrevik("mcmid", "game", "1", "secret") {
      @Override
      public void openPaymentDialog(Activity activity, float money, String productName,
          String productOrdId, CallbackListener listener) {
        opened[0] = money + "/" + productName + "/" + productOrdId;
      }
    };
    call("Pay", FREObject.newObject(6), FREObject.newObject("gold"));
    assertEquals("6.0/gold/gold", opened[0]);
    // A string amount fails getAsDouble in the stub, and Pay then opens with 0.0 and an empty name
    // and order id; above, the name doubles as the order id.
    call("Pay", FREObject.newObject("6"), FREObject.newObject("gold"));
    assertEquals("0.0//", opened[0]);
  }

  @Test
  public void enterUserCenterLogsBack() {
    call("EnterUserCenter");
    assertTrue(ShadowLog.getLogsForTag("lipi").stream().anyMatch(log -> log.msg.equals("进入用户中心成功")));
  }
}
