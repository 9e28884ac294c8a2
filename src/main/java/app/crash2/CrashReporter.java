/*
 * Collects the objects that were senders of throwables in a weakly held set and, only while
 * enabled is true, passes each throwable to the reporting calls guarded by k_2.c().
 */
package app.crash2;

import Nn.n_2;

import ao.b_2;
import ao.c_2;
import ao.h_2;

import com.facebook.FacebookSdk;
import com.facebook.k_2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Records objects that threw and reports their throwables while enabled.
 */
public final class CrashReporter {
  /**
   * Backed by a WeakHashMap, so an entry lasts only while the sender is still reachable elsewhere,
   * and a repeated sender is kept once.
   */
  public static final Set<Object> reportedObjects = Collections.newSetFromMap(
      new WeakHashMap<>());

  public static boolean enabled = false;

  /**
   * Records the sender and reports the throwable.
   */
  public static void report(Object sender, Throwable throwable) {
    if (!enabled) {
      return;
    }

    if (sender == null) {
      reportedObjects.add(null);
    } else {
      reportedObjects.add(sender);
    }

    HashSet<n_2> sdkSet = FacebookSdk.a;
    if (k_2.c()) {
      b_2.a(throwable);
      c_2 data = c_2.b_2.a(throwable, c_2.c_3.CrashShield);
      if (data.a()) {
        h_2.e(data.a_6, data.toString());
      }
    }
  }
}
