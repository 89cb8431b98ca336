// Stand-in for the AIR runtime's Java API.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;
import java.util.function.BiConsumer;

public abstract class FREContext {
  private Activity activity;
  private BiConsumer<String, String> statusEvents;

  public abstract Map<String, FREFunction> getFunctions();

  public abstract void dispose();

  /** The runtime's side: hands the context its activity and takes its status events. */
  public void attach(Activity activity, BiConsumer<String, String> statusEvents) {
    this.activity = activity;
    this.statusEvents = statusEvents;
  }

  public Activity getActivity() {
    return activity;
  }

  /**
   * Runs the consumer at once, while AIR queues the event asynchronously.
   */
  public void dispatchStatusEventAsync(String code, String level) {
    statusEvents.accept(code, level);
  }
}
