/*
 * Singleton named event whose standard name is always android_no_parent_trace_error. It declares
 * no equals, so use INSTANCE.
 */
package app.performance;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class NoParentTraceError implements StandardNamed {
  @NotNull
  public static final NoParentTraceError INSTANCE = new NoParentTraceError();

  @Override @NotNull public final String getStandardName() {
    return "android_no_parent_trace_error";
  }
}
