package formatting;

import org.jetbrains.annotations.NotNull;

/**
 * Canada's date pattern: year, month, then day, as in "2026-12-15".
 */
public final class DateFormatConfig {
    @NotNull
    public static final DateFormatConfig instance = new DateFormatConfig();

    @NotNull
    public final String getDateFormat() {
        return "yyyy-MM-dd";
    }
}
