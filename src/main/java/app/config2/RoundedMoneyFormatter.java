/*
 * A singleton MoneyFormatter2 that forwards the nullable money value and the grouping flag
 * unchanged to CanadaFrenchMoneyFormatter.INSTANCE and returns that string. It keeps no state of
 * its own.
 */
package app.config2;

import app.money.CanadaFrenchMoneyFormatter;
import app.money.MoneyFormatter2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.money.BigMoneyProvider;

public final class RoundedMoneyFormatter implements MoneyFormatter2 {

    @NotNull
    public static final RoundedMoneyFormatter INSTANCE = new RoundedMoneyFormatter();

    @Override
    @NotNull
    public final String format(@Nullable BigMoneyProvider money, boolean withDigitGrouping) {
        return CanadaFrenchMoneyFormatter.INSTANCE.format(money, withDigitGrouping);
    }
}
