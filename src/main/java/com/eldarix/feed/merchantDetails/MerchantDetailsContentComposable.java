/*
 * Builds the promotional landing page bottom sheet. It reads the title, disclosure text, CTA copy
 * and image URL from PromotionalLandingPageBottomSheet and passes them to showPromo along with
 * four remembered callbacks. Three callbacks are Function0 handlers built from the page and the
 * sheet; the fourth is a Function1 that also captures the ConfigSource. It is the innermost step
 * under MerchantDetailsThemeComposable and MerchantDetailsScaffoldComposable, each of which adds
 * one wrapper.
 */
package com.eldarix.feed.merchantDetails;

import app.selmemex.ui.ActionRunner;
import app.copy.render.ConfigSource;
import app.lookup.api.LandingPageData;
import app.merchant.ActionFunction0;
import app.merchant.MerchantDetailsAction2;
import app.merchant.UrlClickHandler;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import affirm.ui.modal.PromoComposablesKt;


public final class MerchantDetailsContentComposable implements Function2 {
    public final LandingPageData.PromotionalLandingPageBottomSheet content;
    public final MerchantDetailsPage page;
    public final ConfigSource navigator;

    public MerchantDetailsContentComposable(ConfigSource configSource, MerchantDetailsPage merchantDetailsPage, LandingPageData.PromotionalLandingPageBottomSheet promotionalLandingPageBottomSheet) {
        this.content = promotionalLandingPageBottomSheet;
        this.page = merchantDetailsPage;
        this.navigator = configSource;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            LandingPageData.PromotionalLandingPageBottomSheet promoBottomSheet = this.content;
            AffirmCopy promoTitle = promoBottomSheet.title;
            composer.startReplaceGroup(628752286);
            MerchantDetailsPage this_with = this.page;
            // Both changed calls run because | does not short-circuit. A new page or a new sheet
            // rebuilds MerchantDetailsAction2, and on first composition the empty sentinel forces
            // it to be created.
            boolean invalid$iv = composer.changed(this_with) | composer.changed(promoBottomSheet);
            Object it$iv = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (invalid$iv || it$iv == empty) {
                it$iv = new MerchantDetailsAction2(0, this_with, promoBottomSheet);
                composer.updateRememberedValue(it$iv);
            }
            Function0 function0 = (Function0) it$iv;
            composer.endReplaceGroup();
            // This group and the next repeat the page-and-sheet check for their own callbacks. The
            // check can't be shared, because changed stores its value in the current group's slot,
            // so each group needs its own calls.
            composer.startReplaceGroup(628759011);
            boolean invalid$iv2 = composer.changed(this_with) | composer.changed(promoBottomSheet);
            Object it$iv2 = composer.rememberedValue();
            if (invalid$iv2 || it$iv2 == empty) {
                it$iv2 = new ActionFunction0(0, this_with, promoBottomSheet);
                composer.updateRememberedValue(it$iv2);
            }
            Function0 function02 = (Function0) it$iv2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(628768994);
            boolean invalid$iv3 = composer.changed(this_with) | composer.changed(promoBottomSheet);
            Object it$iv3 = composer.rememberedValue();
            if (invalid$iv3 || it$iv3 == empty) {
                it$iv3 = new ActionRunner(1, this_with, promoBottomSheet);
                composer.updateRememberedValue(it$iv3);
            }
            Function0 function03 = (Function0) it$iv3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(628779007);
            boolean invalid$iv4 = composer.changed(this_with) | composer.changed(promoBottomSheet);
            ConfigSource configSource = this.navigator;
            // The URL handler is the only callback that also captures configSource, so it is also
            // rebuilt when the ConfigSource read from LocalCopyConfig in
            // MerchantDetailsThemeComposable changes. For example, the same page and sheet with a
            // new ConfigSource rebuild only this handler.
            boolean invalid$iv5 = invalid$iv4 | composer.changed(configSource);
            Object it$iv4 = composer.rememberedValue();
            if (invalid$iv5 || it$iv4 == empty) {
                it$iv4 = new UrlClickHandler(configSource, this_with, promoBottomSheet);
                composer.updateRememberedValue(it$iv4);
            }
            Function1 function1 = (Function1) it$iv4;
            composer.endReplaceGroup();
            String imageUrl = promoBottomSheet.imageUrl;
            // Arguments follow showPromo's positional order: the leading null, the copy fields,
            // the image URL, the three Function0 callbacks and last the Function1 URL handler.
            PromoComposablesKt.showPromo(null, promoTitle, promoBottomSheet.disclosureText, promoBottomSheet.ctaCopy, imageUrl, function0, function02, function03, function1, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
