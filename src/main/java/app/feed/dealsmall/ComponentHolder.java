/*
 * Holds a shared singleton and a static, nullable DealsMallStateCache slot that starts as null and
 * that any code can assign.
 */
package app.feed.dealsmall;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ComponentHolder {

    @NotNull
    public static final ComponentHolder INSTANCE = new ComponentHolder();

    @Nullable
    public static DealsMallStateCache cachedInstance;
}
