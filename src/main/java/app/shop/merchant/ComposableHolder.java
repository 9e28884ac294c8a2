/*
 * Holds one static composable lambda, created once when the class loads with tracking off, that
 * wraps IconContent.INSTANCE.
 */
package app.shop.merchant;

import org.jetbrains.annotations.NotNull;

public final class ComposableHolder {
    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda contentLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2106517372, false, IconContent.INSTANCE);
}
