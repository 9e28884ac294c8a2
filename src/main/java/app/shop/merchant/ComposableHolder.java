package app.shop.merchant;

import org.jetbrains.annotations.NotNull;

public final class ComposableHolder {
    /**
     * Built once and shared, always wrapping the single IconContent.INSTANCE.
     */
    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda contentLambda = new androidx.compose.runtime.internal.ComposableLambda(-2106517372, false, IconContent.INSTANCE);
}
