package app.analytics.chrono;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Repository interface for stored events.
 */
public interface EventRepository {
  /**
   * This has the same continuation style as EventStore; deleteBefore also takes a cutoff
   * timestamp.
   */
  @Nullable
  Object queryRange(int limit, int offset, @NotNull PayNowEnabledState isPayNowEnabled);

  @Nullable
  Object deleteBefore(long timestampMs, @NotNull DeleteEventsContinuation continuation);

  @Nullable
  Object insertEvent(@NotNull ChronoEventEntity event, @NotNull StoreEventContinuation continuation);

  @Nullable
  Object insertEvents(@NotNull List events, @NotNull DepositWithdrawFormPresenter presenter);

}
