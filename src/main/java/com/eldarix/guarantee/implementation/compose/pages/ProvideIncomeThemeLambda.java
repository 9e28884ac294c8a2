/*
 * A composable body that wraps the provide-income screen in AppTheme. It hands AppTheme a
 * remembered ProvideIncomeScreenLambda built from the view model and page it holds. The screen
 * lambda reads the view model's current state value when it runs, so this wrapper keeps only the
 * two references.
 */
package com.eldarix.guarantee.implementation.compose.pages;

import theme.AppThemeKt;
import kotlin.Unit;
import app.funding.ui.ProvideIncomeViewModel;

/** Wraps the provide-income screen content in the app theme. */
public final class ProvideIncomeThemeLambda implements kotlin.jvm.functions.Function2 {

    public final ProvideIncomeViewModel state;
    public final ProvideIncomeComposePage page;

    public ProvideIncomeThemeLambda(final ProvideIncomeViewModel state, final ProvideIncomeComposePage page) {
        this.state = state;
        this.page = page;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        final androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
        // If the low two bits of changed equal 2 and the composer is skipping, the whole group is
        // skipped and AppTheme is not called. For example, changed 2 with skipping false still
        // renders.
        if ((((Number) changed).intValue() & 3) == 2) {
            if ($composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The screen lambda is remembered under its own fixed key, separate from the other pages'
        // keys in this package, and rebuilt from the current view model and page each time this
        // body runs.
        AppThemeKt.AppTheme(
                (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
                        -189314888, true,
                        new ProvideIncomeScreenLambda(state, page),
                        $composer, 54),
                $composer,
                6);
        return Unit.INSTANCE;
    }
}
