/*
 * A singleton MoneyFormatter2 that hands both the nullable money value and the digit-grouping
 * flag, unchanged, to UkMoneyFormatter.INSTANCE and returns its string. Null handling is left to
 * that formatter.
 */
package app.config2;

import app.money.MoneyFormatter2;
import app.money.UkMoneyFormatter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.money.BigMoneyProvider;

public final class CompactMoneyFormatter implements MoneyFormatter2 {

    @NotNull
    public static final CompactMoneyFormatter INSTANCE = new CompactMoneyFormatter();

    @Override
    @NotNull
    public final String format(@Nullable BigMoneyProvider money, boolean withDigitGrouping) {
        return UkMoneyFormatter.INSTANCE.format(money, withDigitGrouping);
    }
}
