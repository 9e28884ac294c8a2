/*
 * Maps a nullable class-name string to a non-null translated string.
 */
package app.input2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LocaleTranslator {
    @NotNull
    String translate(@Nullable String className);
}
