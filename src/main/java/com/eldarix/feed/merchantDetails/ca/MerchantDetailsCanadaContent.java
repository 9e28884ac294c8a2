/*
 * Compose content lambda for the Canada merchant details page. Each time the runtime invokes it,
 * it either skips the group or reads the merchant from the page's current path and the page's UI
 * event handler, then hands both to MerchantDetailsContent.
 */
package com.eldarix.feed.merchantDetails.ca;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class MerchantDetailsCanadaContent implements Function2 {

    public final MerchantDetailsCanadaPage page;

    public MerchantDetailsCanadaContent(MerchantDetailsCanadaPage page) {
        this.page = page;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MerchantDetailsCanadaPage page = this.page;
            // The path is read through the page on every run, not captured when this object is
            // built.
            MerchantDetailsCanadaContentKt.MerchantDetailsContent(page.getPath().getMerchant(), page.getUiEvents(), null, composer, 64, 4);
        }
        return Unit.INSTANCE;
    }
}
