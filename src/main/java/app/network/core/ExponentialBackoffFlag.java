/*
 * A singleton StandardNamed whose getStandardName always returns the same fixed literal, so the
 * one INSTANCE serves every caller.
 */
package app.network.core;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class ExponentialBackoffFlag implements StandardNamed {
   @NotNull
   public static final ExponentialBackoffFlag INSTANCE = new ExponentialBackoffFlag();

   @Override
   @NotNull
   public final String getStandardName() {
      return "android_exponential_backoff_applied";
   }
}
