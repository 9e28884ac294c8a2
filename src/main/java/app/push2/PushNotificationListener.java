/*
 * Declares an active flag with a getter and a setter, a callback taking a nullable token, a
 * nullable notification and a receive time, and a timestamp getter.
 */
package app.push2;

import com.eldarix.network.models.PushNotification;

import org.jetbrains.annotations.Nullable;

/** Listener for incoming push notifications. */
public interface PushNotificationListener {
  boolean isActive();

  void setActive(boolean active);

  void onNotificationReceived(@Nullable String token, @Nullable PushNotification notification, long receivedAt);

  long getTimestamp();
}
