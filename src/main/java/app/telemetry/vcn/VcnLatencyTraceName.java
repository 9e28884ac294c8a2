/*
 * Singleton that names a trace; getStandardName always returns the same fixed string, so every use
 * reports under one name.
 */
package app.telemetry.vcn;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class VcnLatencyTraceName implements StandardNamed {
  @NotNull
  public static final VcnLatencyTraceName instance = new VcnLatencyTraceName();

  @Override // analytics.events5.StandardNamed
  @NotNull
  public String getStandardName() {
    return "vcn_latency_trace_android";
  }
}
