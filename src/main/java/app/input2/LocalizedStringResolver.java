/*
 * Turns a raw string into its form for a given non-null Locale.
 */
package app.input2;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public interface LocalizedStringResolver {
    @NotNull
    String localize(@NotNull String raw, @NotNull Locale locale);
}
