package app.messaging3;

import com.eldarix.messaging.background.SendMessagingTokenWorker;

import io.reactivex.rxjava3.functions.Action;

import kotlin.Unit;

public final class MessagingTokenResetAction implements Action {

  // Clears the worker's last sync time while holding its lock.
  @Override
  public final void run() {
    synchronized (SendMessagingTokenWorker.lock) {
      // Writing under the same lock keeps this reset from interleaving with other holders.
      SendMessagingTokenWorker.lastSyncMillis = 0L;
      Unit unit = Unit.INSTANCE;
    }
  }
}
