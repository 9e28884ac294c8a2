package app.analytics.chrono;

import java.io.IOException;

/**
 * Sends a single stored event and returns the result.
 */
public interface EventSender<E, T> {

  /**
   * @param event  event to send
   */
  ChronoScrubberResult send(ChronoEventEntity event) throws IOException;
}
