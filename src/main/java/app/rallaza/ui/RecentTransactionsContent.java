package app.rallaza.ui;

import androidx.compose.runtime.internal.ComposableLambda;

import org.jetbrains.annotations.NotNull;

/**
 * Fields initialize in source order, so recentTransactionsContent is set before the static block
 * builds the preview that reads it.
 */
public final class RecentTransactionsContent {
    @NotNull
    public static final ComposableLambda placeholderContent = new ComposableLambda(103457843, false, EmptyPlaceholder.INSTANCE);
    @NotNull
    public static final ComposableLambda recentTransactionsContent = new ComposableLambda(1175436911, false, RecentTransactionsScreen.INSTANCE);

    static {
        new ComposableLambda(-697056024, false, RecentTransactionsPreview.INSTANCE);
    }
}
