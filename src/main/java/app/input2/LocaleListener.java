/*
 * Callback that receives a non-null Locale through onLocaleChanged.
 */
package app.input2;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public interface LocaleListener {
    void onLocaleChanged(@NotNull Locale locale);
}
