package app.core;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for providing string resource.
 */
public interface StringResolver {
    @NotNull
    String get(int resId);

    /**
     * Formats the resource with args. Neither method returns null.
     */
    @NotNull
    String format(int formatResId, @NotNull Object... args);
}
