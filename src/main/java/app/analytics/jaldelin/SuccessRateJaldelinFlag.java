/*
 * StandardNamed flag whose getStandardName() always returns the fixed key
 * success_rate_core_jaldelin_pf; INSTANCE is the shared object to pass around.
 */
package app.analytics.jaldelin;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class SuccessRateJaldelinFlag implements StandardNamed {
    @NotNull
    public static final SuccessRateJaldelinFlag INSTANCE = new SuccessRateJaldelinFlag();

    @Override
    @NotNull
    public final String getStandardName() {
        return "success_rate_core_jaldelin_pf";
    }
}
