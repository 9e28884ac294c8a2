/*
 * Analytics event name: a stateless singleton whose getStandardName always returns
 * success_rate_money_deposit.
 */
package app.savings9;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class SuccessRateMoneyDeposit implements StandardNamed {
    @NotNull
    public static final SuccessRateMoneyDeposit INSTANCE = new SuccessRateMoneyDeposit();

    @Override
    @NotNull
    public final String getStandardName() {
        return "success_rate_money_deposit";
    }
}
