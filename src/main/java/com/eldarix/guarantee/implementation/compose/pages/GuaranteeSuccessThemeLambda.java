/*
 * A composable body that wraps the guarantee-success content in AppTheme. It hands AppTheme a
 * remembered GuaranteeSuccessContentLambda built from the same state holder and page. The content
 * lambda reads the page state itself when it runs, so this wrapper only forwards the two
 * references.
 */
package com.eldarix.guarantee.implementation.compose.pages;

import theme.AppThemeKt;
import kotlin.Unit;
import app.funding.ui.GuaranteeSuccessPageStateHolder;

/** Wraps the guarantee-success screen content in the app theme. */
public final class GuaranteeSuccessThemeLambda implements kotlin.jvm.functions.Function2 {

    public final GuaranteeSuccessPageStateHolder state;
    public final GuaranteeSuccessComposePage page;

    public GuaranteeSuccessThemeLambda(final GuaranteeSuccessPageStateHolder state, final GuaranteeSuccessComposePage page) {
        this.state = state;
        this.page = page;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        final androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
        // When the low two bits of changed equal 2 and the composer reports skipping, the group is
        // skipped and AppTheme is not called this pass. For example, changed 2 with skipping false
        // still renders.
        if ((((Number) changed).intValue() & 3) == 2) {
            if ($composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The content lambda is remembered under the fixed key passed here, and a new
        // GuaranteeSuccessContentLambda is built from the current state and page on every run of
        // this body.
        AppThemeKt.AppTheme(
                (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
                        169133039, true,
                        new GuaranteeSuccessContentLambda(state, page),
                        $composer, 54),
                $composer,
                6);
        return Unit.INSTANCE;
    }
}
