package app.performance;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class TraceInProgressError implements StandardNamed {
  @NotNull
  public static final TraceInProgressError INSTANCE = new TraceInProgressError();

  /**
   * Unlike the two sibling error names, this one carries no android_ prefix.
   */
  @Override @NotNull public final String getStandardName() {
    return "trace_in_progress_error";
  }
}
