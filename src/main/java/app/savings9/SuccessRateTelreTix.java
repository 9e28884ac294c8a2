/*
 * Analytics event name: a stateless singleton whose getStandardName always returns
 * success_rate_money_tab.
 */
package app.savings9;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class SuccessRateTelreTix implements StandardNamed {
    @NotNull
    public static final SuccessRateTelreTix INSTANCE = new SuccessRateTelreTix();

    @Override
    @NotNull
    public final String getStandardName() {
        return "success_rate_money_tab";
    }
}
