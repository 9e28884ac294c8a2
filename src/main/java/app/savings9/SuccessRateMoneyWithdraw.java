/*
 * Analytics event name: a stateless singleton whose getStandardName always returns
 * success_rate_money_withdraw.
 */
package app.savings9;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class SuccessRateMoneyWithdraw implements StandardNamed {
    @NotNull
    public static final SuccessRateMoneyWithdraw INSTANCE = new SuccessRateMoneyWithdraw();

    @Override
    @NotNull
    public final String getStandardName() {
        return "success_rate_money_withdraw";
    }
}
