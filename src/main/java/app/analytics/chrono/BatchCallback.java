package app.analytics.chrono;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Callback interface for batched events.
 */
public interface BatchCallback {
  /**
   * Handle a batch of events.
   *
   * @param events  the events to handle
   */
  void onBatch(@NotNull ArrayList events);
}
