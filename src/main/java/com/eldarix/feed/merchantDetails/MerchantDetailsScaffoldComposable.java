/*
 * Middle layer of the promotional bottom sheet chain: MerchantDetailsThemeComposable wraps this in
 * ProvideEnabledFlag, and this wraps MerchantDetailsContentComposable in AppTheme, passing the
 * ConfigSource, page and promotional sheet through.
 */
package com.eldarix.feed.merchantDetails;

import app.copy.render.ConfigSource;
import app.lookup.api.LandingPageData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppThemeKt;

public final class MerchantDetailsScaffoldComposable implements Function2 {
    public final LandingPageData.PromotionalLandingPageBottomSheet content;
    public final MerchantDetailsPage page;
    public final ConfigSource navigator;

    public MerchantDetailsScaffoldComposable(ConfigSource configSource, MerchantDetailsPage merchantDetailsPage, LandingPageData.PromotionalLandingPageBottomSheet promotionalLandingPageBottomSheet) {
        this.content = promotionalLandingPageBottomSheet;
        this.page = merchantDetailsPage;
        this.navigator = configSource;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // Same skip rule: the body is skipped only when (changed & 3) == 2 and composer.getSkipping() is
        // true. In that case G is called instead.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            MerchantDetailsPage this_with = this.page;
            LandingPageData.PromotionalLandingPageBottomSheet promoBottomSheet = this.content;
            ConfigSource configSource = this.navigator;
            // rememberComposableLambda with key 177491432 holds one lambda in this group and
            // replaces its block on each pass. AppTheme gets a stable function while
            // MerchantDetailsContentComposable sees the latest configSource, page and sheet. Its
            // constructor takes configSource first, unlike the field order.
            AppThemeKt.AppTheme((Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(177491432, true, new MerchantDetailsContentComposable(configSource, this_with, promoBottomSheet), composer, 54), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
