/*
 * A singleton MoneyFormatter2 that forwards the nullable money value and the grouping flag
 * unchanged to UsMoneyFormatter.INSTANCE and returns its result. It keeps no state of its own.
 */
package app.config2;

import app.money.MoneyFormatter2;
import app.money.UsMoneyFormatter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.money.BigMoneyProvider;

public final class SymbolMoneyFormatter implements MoneyFormatter2 {

    @NotNull
    public static final SymbolMoneyFormatter INSTANCE = new SymbolMoneyFormatter();

    @Override
    @NotNull
    public final String format(@Nullable BigMoneyProvider money, boolean withDigitGrouping) {
        return UsMoneyFormatter.INSTANCE.format(money, withDigitGrouping);
    }
}
