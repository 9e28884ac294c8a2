package app.rallaza.ui;

import theme.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class RecentTransactionsPreview implements Function2 {
    public static final RecentTransactionsPreview INSTANCE = new RecentTransactionsPreview();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Same changedArg & 3 test as the screen. When it passes, the stored recentTransactionsContent is
        // drawn inside the theme wrapper.
        if (((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping())) {
            AppThemeKt.AppTheme((Function2) RecentTransactionsContent.recentTransactionsContent, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
