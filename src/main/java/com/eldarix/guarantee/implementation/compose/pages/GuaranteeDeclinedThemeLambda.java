package com.eldarix.guarantee.implementation.compose.pages;

import theme.AppThemeKt;
import kotlin.Unit;
import app.funding.ui.DeclinedDataHolder;

/** Wraps the guarantee-declined screen content in the app theme. */
public final class GuaranteeDeclinedThemeLambda implements kotlin.jvm.functions.Function2 {

    public final DeclinedDataHolder state;
    public final GuaranteeDeclinedComposePage page;

    public GuaranteeDeclinedThemeLambda(final DeclinedDataHolder state, final GuaranteeDeclinedComposePage page) {
        this.state = state;
        this.page = page;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        final androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
        // This uses the same low-two-bit test as the content lambda, so only a result of 2
        // combined with getSkipping() being true skips.
        if ((((Number) changed).intValue() & 3) == 2) {
            if ($composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Each call that passes the check builds a new GuaranteeDeclinedContentLambda over the
        // same holder and page.
        AppThemeKt.AppTheme(
                (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
                        -1061425095, true,
                        new GuaranteeDeclinedContentLambda(state, page),
                        $composer, 54),
                $composer,
                6);
        return Unit.INSTANCE;
    }
}
