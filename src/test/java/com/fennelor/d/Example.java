/*
 * Drives the extension the way the AIR runtime would, under Robolectric: a real activity is
 * attached to a new context, the three functions are called with sample arguments, and status
 * events and log lines go to standard output; then Notifier posts two notifications and cancels
 * the latest.
 */
package com.fennelor.d;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.dorrevik.util.Notifier;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Not a test: plays the AIR runtime's part and prints what comes back (mvn -q test -Dtest=Example). */
@RunWith(RobolectricTestRunner.class)
public class Example {
  @Test
  public void run() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // Routes android.util.Log output to the console so the functions' log lines show up.
    ShadowLog.stream = System.out;
    FREContext context = new Extension().createContext("main");
    // Must come before any call, since the stub context dispatches events to this consumer and has
    // none until attached.
    context.attach(activity, (code, level) -> System.out.println("status event: " + code + " " + level));
    Map<String, FREFunction> functions = context.getFunctions();
    functions.get("Login").call(context,
        new FREObject[] {FREObject.newObject("mcmid__gameId__1__appSecret")});
    functions.get("Pay").call(context,
        new FREObject[] {FREObject.newObject(6), FREObject.newObject("gold")});
    functions.get("EnterUserCenter").call(context, new FREObject[0]);

    Notifier notifier = new Notifier(activity);
    notifier.notify("Title 1", "first");
    notifier.notify("Title 2", "second");
    notifier.cancle();
    System.out.println("notifications left: " + shadowOf(
        (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).size());
  }
}
