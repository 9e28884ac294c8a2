/*
 * Target for a named trace that holds a status and a timestamp. applyDefaults sets only the
 * status, to Success, and leaves the name and timestamp unchanged.
 */
package app.performance;

import org.jetbrains.annotations.NotNull;

public interface TraceSink {
  @NotNull
  TraceSink withName(@NotNull String name);

  void setStatus(@NotNull PerformanceTracker.TrackingStatus status);
  void setTimestamp(long value);

  final class Defaults {
    public static void applyDefaults(TraceSink sink) {
      sink.setStatus(PerformanceTracker.TrackingStatus.Success.INSTANCE);
    }
  }
}
