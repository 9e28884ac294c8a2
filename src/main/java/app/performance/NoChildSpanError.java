/*
 * Singleton named event whose standard name is always android_no_child_span_error. It declares no
 * equals, so use INSTANCE.
 */
package app.performance;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class NoChildSpanError implements StandardNamed {
  @NotNull
  public static final NoChildSpanError INSTANCE = new NoChildSpanError();

  @Override @NotNull public final String getStandardName() {
    return "android_no_child_span_error";
  }
}
