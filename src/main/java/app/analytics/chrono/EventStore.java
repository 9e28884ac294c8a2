package app.analytics.chrono;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Interface for storing and retrieving events
 */
public interface EventStore<Event> {
  /**
   * Every method here returns a nullable Object and takes a continuation-style last argument, so
   * no typed result is returned directly.
   */
  @Nullable
  Object queryRange(int limit, int offset, @NotNull PayNowEnabledState state);

  @Nullable
  Object insertEvent(ChronoEventEntity event, @NotNull ProcessEventContinuation continuation);

  @Nullable
  Object deleteEvents(@NotNull DeleteEventsContinuation continuation);

  @Nullable
  Object insertEvents(@NotNull List events, @NotNull DepositWithdrawFormPresenter presenter);
}
