/*
 * A singleton MoneyFormatter2 that forwards the nullable money value and the grouping flag
 * unchanged to CanadaEnglishMoneyFormatter.INSTANCE and returns its result. It keeps no state of
 * its own.
 */
package app.config2;

import app.money.CanadaEnglishMoneyFormatter;
import app.money.MoneyFormatter2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.money.BigMoneyProvider;

public final class PlainMoneyFormatter implements MoneyFormatter2 {

    @NotNull
    public static final PlainMoneyFormatter INSTANCE = new PlainMoneyFormatter();

    @Override
    @NotNull
    public final String format(@Nullable BigMoneyProvider money, boolean withDigitGrouping) {
        return CanadaEnglishMoneyFormatter.INSTANCE.format(money, withDigitGrouping);
    }
}
