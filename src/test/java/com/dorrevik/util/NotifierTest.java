/*
 * Checks under Robolectric that Notifier keeps every notification it posts and that cancle takes
 * away only the most recent one, reading what is showing from the shadow NotificationManager.
 */
package com.dorrevik.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotifierTest {
  private final Context context = RuntimeEnvironment.getApplication();

  /**
   * Collects each posted notification as title/text, for example one/first; it is a set, so order
   * is ignored and identical pairs collapse into one entry.
   */
  private Set<String> shown() {
    Set<String> shown = new HashSet<>();
    for (Notification n : shadowOf((NotificationManager) context.getSystemService(
        Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
      // String concatenation turns a missing title or text into the word null here rather than
      // failing.
      shown.add(n.extras.getCharSequence(Notification.EXTRA_TITLE) + "/"
          + n.extras.getCharSequence(Notification.EXTRA_TEXT));
    }
    return shown;
  }

  @Test
  public void notifyKeepsEarlierOnesAndCancleRemovesTheLatest() {
    Notifier notifier = new Notifier(context);
    notifier.notify("one", "first");
    notifier.notify("two", "second");
    assertEquals(Set.of("one/first", "two/second"), shown());
    notifier.cancle();
    assertEquals(Set.of("one/first"), shown());
  }
}
