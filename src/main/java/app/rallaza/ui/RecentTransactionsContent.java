/*
 * Holds composable lambdas built once during class initialization: the stored content wraps
 * RecentTransactionsScreen.INSTANCE, and the placeholder wraps EmptyPlaceholder.INSTANCE. Static
 * fields initialize in textual order before the static block, so recentTransactionsContent already
 * exists when the preview lambda is built.
 */
package app.rallaza.ui;

import androidx.compose.runtime.internal.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class RecentTransactionsContent {
    @NotNull
    public static final ComposableLambda placeholderContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(103457843, false, EmptyPlaceholder.INSTANCE);
    @NotNull
    public static final ComposableLambda recentTransactionsContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1175436911, false, RecentTransactionsScreen.INSTANCE);

    static {
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-697056024, false, RecentTransactionsPreview.INSTANCE);
    }
}
