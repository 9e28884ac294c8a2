/*
 * Root composable for the Canada merchant details page: unless the composer skips, it wraps a
 * MerchantDetailsCanadaContent for the same page in the app's AppTheme.
 */
package com.eldarix.feed.merchantDetails.ca;

import theme.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class MerchantDetailsCanadaScreen implements Function2 {

    public final MerchantDetailsCanadaPage page;

    public MerchantDetailsCanadaScreen(MerchantDetailsCanadaPage page) {
        this.page = page;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // rememberComposableLambda lets the composer keep one lambda instance across
            // recompositions and update its body to the new content object, so AppTheme gets a
            // stable content argument.
            AppThemeKt.AppTheme((Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1031986382, true, new MerchantDetailsCanadaContent(this.page), composer, 54), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
