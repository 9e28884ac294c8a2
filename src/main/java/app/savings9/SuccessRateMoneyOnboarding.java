/*
 * Analytics event name: a stateless singleton whose getStandardName always returns
 * success_rate_money_onboarding.
 */
package app.savings9;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class SuccessRateMoneyOnboarding implements StandardNamed {
    @NotNull
    public static final SuccessRateMoneyOnboarding INSTANCE = new SuccessRateMoneyOnboarding();

    @Override
    @NotNull
    public final String getStandardName() {
        return "success_rate_money_onboarding";
    }
}
