/*
 * Formats money amounts as text, optionally trimming decimals. The default methods forward to the
 * two-argument format. MoneyFormatterDefaults lets a bit mask force the default for trimDecimals.
 */
package app.money;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.money.BigMoneyProvider;

public interface MoneyFormatter2 {

    @NotNull
    String format(@Nullable BigMoneyProvider amount, boolean trimDecimals);

    /** The amount with its decimals. */
    @NotNull
    default String format(@Nullable BigMoneyProvider amount) {
        return format(amount, false);
    }

    /** format with the defaults that mask selects, as MoneyFormatterDefaults.formatDefault2 does. */
    @NotNull
    default String formatDefault(@Nullable BigMoneyProvider amount, boolean trimDecimals, int mask) {
        return MoneyFormatterDefaults.formatDefault2(this, amount, trimDecimals, mask);
    }

    public static final class MoneyFormatterDefaults {
        public static String formatDefault2(MoneyFormatter2 formatter, BigMoneyProvider money, boolean trimDecimals, int mask) {
            // Only bit 2 is read. Mask 2 with trimDecimals true still formats with false, while
            // mask 0 keeps the caller's choice.
            if((mask & 2) != 0) {
                trimDecimals = false;
            }

            return formatter.format(money, trimDecimals);
        }

    }
}
