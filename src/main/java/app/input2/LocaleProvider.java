/*
 * Supplies the current Locale, reports whether it is right-to-left, and tests a match against
 * another locale.
 */
package app.input2;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public interface LocaleProvider {
    @NotNull
    Locale getLocale();

    boolean isRtl();

    boolean matches(@NotNull Locale locale);
}
