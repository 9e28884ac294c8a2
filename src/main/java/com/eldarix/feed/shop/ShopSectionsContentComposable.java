package com.eldarix.feed.shop;

import app.copy.render.ConfigSource;
import app.lookup.api.LandingPageData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppThemeKt;

import androidx.compose.runtime.Composer;

/**
 * Theme wrapper for the promotional bottom sheet. It uses the same skip check as
 * ShopSectionsComposable, then renders ShopCopyComposable inside AppTheme.
 */
public final class ShopSectionsContentComposable implements Function2 {
    public final LandingPageData.PromotionalLandingPageBottomSheet section;
    public final ShopDynamicSectionsPage page;
    public final ConfigSource handler;

    public ShopSectionsContentComposable(ConfigSource configSource, ShopDynamicSectionsPage shopDynamicSectionsPage, LandingPageData.PromotionalLandingPageBottomSheet promotionalLandingPageBottomSheet) {
        this.section = promotionalLandingPageBottomSheet;
        this.page = shopDynamicSectionsPage;
        this.handler = configSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips this group when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The arguments go handler, page, section, which differs from this class's field order
            // but matches the ShopCopyComposable constructor.
            AppThemeKt.AppTheme(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1889885552, true, new ShopCopyComposable(this.handler, this.page, this.section), composer, 54), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
