/*
 * Exposes one shared, stateless instance, created eagerly when the class loads.
 */
package engine.okhttp;

import org.jetbrains.annotations.NotNull;

public final class DefaultHolder {
    @NotNull
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
