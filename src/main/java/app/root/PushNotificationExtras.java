/*
 * Reads a PushNotification parcelable from an intent under a fixed key, giving null when the extra
 * is absent.
 */
package app.root;

import android.content.Intent;

import com.eldarix.network.models.PushNotification;

public final class PushNotificationExtras {
  public static Object getPushNotification(Intent getExtras) {
    return getExtras.getParcelableExtra("affirm.message_id", PushNotification.class);
  }
}
