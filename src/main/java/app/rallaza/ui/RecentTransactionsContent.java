package app.rallaza.ui;

import H0.a_2;

import org.jetbrains.annotations.NotNull;

/**
 * Fields initialize in source order, so recentTransactionsContent is set before the static block
 * builds the preview that reads it.
 */
public final class RecentTransactionsContent {
    @NotNull
    public static final a_2 placeholderContent = new a_2(103457843, false, EmptyPlaceholder.INSTANCE);
    @NotNull
    public static final a_2 recentTransactionsContent = new a_2(1175436911, false, RecentTransactionsScreen.INSTANCE);

    static {
        new a_2(-697056024, false, RecentTransactionsPreview.INSTANCE);
    }
}
