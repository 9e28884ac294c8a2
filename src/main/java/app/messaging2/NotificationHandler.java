package app.messaging2;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import io.reactivex.rxjava3.core.Completable;

import org.jetbrains.annotations.NotNull;

/** Abstraction for push-notification handling. */
public interface NotificationHandler {

  /**
   * Handles an incoming remote message (e.g., a Firebase push notification).
   *
   * @param context The context.
   * @param message The received remote message.
   * @return [Completable] that completes once handling is done, or errors.
   */
  @NotNull
  Completable handleMessage(@NotNull Context context, @NotNull RemoteMessage message);
}
