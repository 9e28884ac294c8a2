package com.eldarix.feed.shop;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppThemeKt;

import androidx.compose.runtime.Composer;

/**
 * Compose content lambda that wraps the shop page content in AppTheme, passing the page and its
 * bottom padding through unchanged.
 */
public final class ShopSectionsComposable implements Function2 {
    public final ShopDynamicSectionsPage page;
    public final float bottomPadding;

    public ShopSectionsComposable(ShopDynamicSectionsPage shopDynamicSectionsPage, float f) {
        this.page = shopDynamicSectionsPage;
        this.bottomPadding = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips this group when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppThemeKt.AppTheme(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(128998068, true, new ShopPageContentComposable(this.page, this.bottomPadding), composer, 54), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
