/*
 * Outermost layer of the promotional bottom sheet chain. It reads the ConfigSource from the
 * LocalCopyConfig composition local, then wraps MerchantDetailsScaffoldComposable in
 * ProvideEnabledFlag, handing it that ConfigSource along with the page and sheet.
 */
package com.eldarix.feed.merchantDetails;

import app.copy.render.ConfigSource;
import app.lookup.api.LandingPageData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppThemeKt;

import ui.copy.CopyLocals;

public final class MerchantDetailsThemeComposable implements Function2 {
    public final LandingPageData.PromotionalLandingPageBottomSheet content;
    public final MerchantDetailsPage page;

    public MerchantDetailsThemeComposable(MerchantDetailsPage merchantDetailsPage, LandingPageData.PromotionalLandingPageBottomSheet promotionalLandingPageBottomSheet) {
        this.content = promotionalLandingPageBottomSheet;
        this.page = merchantDetailsPage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            // consume reads the value from the nearest LocalCopyConfig provider above this point
            // and subscribes this scope to it. A new value recomposes this lambda and, further
            // down, rebuilds the remembered URL handler that captures it.
            ConfigSource navigator = composer.consume(CopyLocals.LocalCopyConfig);
            MerchantDetailsPage this_with = this.page;
            LandingPageData.PromotionalLandingPageBottomSheet promoBottomSheet = this.content;
            AppThemeKt.ProvideEnabledFlag((Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(535191393, true, new MerchantDetailsScaffoldComposable(navigator, this_with, promoBottomSheet), composer, 54), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
