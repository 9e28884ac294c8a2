package app.shop.merchant;

import org.jetbrains.annotations.NotNull;

public final class ComposableHolder {
    /**
     * Built once and shared, always wrapping the single IconContent.INSTANCE.
     */
    @NotNull
    public static final H0.a_2 contentLambda = new H0.a_2(-2106517372, false, IconContent.INSTANCE);
}
