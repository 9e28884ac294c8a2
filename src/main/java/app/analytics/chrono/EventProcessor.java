package app.analytics.chrono;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Processes an event together with its metadata.
 *
 * @param <Event>  type of event
 * @param <Metadata>  type of metadata
 */
public interface EventProcessor<Event, Metadata> {

  /**
   * Process the event.
   *
   * @param event  event to process
   * @param metadata  metadata of the event, may be null
   */
  @Nullable
  Object process(Event event, @Nullable Metadata metadata, @NotNull Continuation<? super Unit> continuation);

}
