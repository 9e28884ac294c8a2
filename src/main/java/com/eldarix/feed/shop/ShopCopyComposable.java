package com.eldarix.feed.shop;

import app.copy.render.ConfigSource;
import app.lookup.api.LandingPageData;
import app.affirm.sheet.ModalSheetViews;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.feed.shop.DispatchAction;
import app.feed.shop.ShopInteractionLambda;
import app.feed.shop.ShopSwitchLambda;
import app.feed.shop.UrlClickHandler;

import androidx.compose.runtime.Composer;

/**
 * Renders a promotional landing page bottom sheet as a ModalSheet. The title, disclosure text,
 * call-to-action copy and image URL all come from the section.
 */
public final class ShopCopyComposable implements Function2 {
    public final LandingPageData.PromotionalLandingPageBottomSheet section;
    public final ShopDynamicSectionsPage page;
    public final ConfigSource handler;

    public ShopCopyComposable(ConfigSource configSource, ShopDynamicSectionsPage shopDynamicSectionsPage, LandingPageData.PromotionalLandingPageBottomSheet promotionalLandingPageBottomSheet) {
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
            AffirmCopy promotionalTitleCopy = this.section.title;
            // Each callback is remembered and only recreated when its inputs change.
            composer.startReplaceGroup(-1363545052);
            // The non-short-circuit | makes every composer.B call run every time, where || would
            // skip the later calls once one returned true. The stored value is rebuilt when any
            // check is true or the slot still holds the Composer.Companion.getEmpty() sentinel.
            boolean dispatchChanged = composer.changed(this.page) | composer.changed(this.section);
            Object dispatchValue = composer.rememberedValue();
            if (dispatchChanged || dispatchValue == Composer.Companion.getEmpty()) {
                dispatchValue = new DispatchAction(0, this.page, this.section);
                composer.updateRememberedValue(dispatchValue);
            }
            Function0 dispatchAction = (Function0) dispatchValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1363539925);
            boolean interactionChanged = composer.changed(this.page) | composer.changed(this.section);
            Object interactionValue = composer.rememberedValue();
            if (interactionChanged || interactionValue == Composer.Companion.getEmpty()) {
                interactionValue = new ShopInteractionLambda(this.page, this.section);
                composer.updateRememberedValue(interactionValue);
            }
            Function0 interactionAction = (Function0) interactionValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1363528502);
            boolean switchChanged = composer.changed(this.page) | composer.changed(this.section);
            Object switchValue = composer.rememberedValue();
            if (switchChanged || switchValue == Composer.Companion.getEmpty()) {
                switchValue = new ShopSwitchLambda(0, this.page, this.section);
                composer.updateRememberedValue(switchValue);
            }
            Function0 enableSwitchAction = (Function0) switchValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1363517102);
            // Only the URL click handler also depends on handler, so a new ConfigSource rebuilds
            // this callback and leaves the other three as they were.
            boolean urlClickChanged = (composer.changed(this.page) | composer.changed(this.section)) | composer.changed(this.handler);
            Object urlClickValue = composer.rememberedValue();
            if (urlClickChanged || urlClickValue == Composer.Companion.getEmpty()) {
                urlClickValue = new UrlClickHandler(this.handler, this.page, this.section);
                composer.updateRememberedValue(urlClickValue);
            }
            Function1 function1 = (Function1) urlClickValue;
            composer.endReplaceGroup();
            String sheetIcon = this.section.imageUrl;
            // The first argument is always null here. The remembered callbacks go in the order
            // dispatch, interaction, switch, then URL click.
            ModalSheetViews.ModalSheet(null, promotionalTitleCopy, this.section.disclosureText, this.section.ctaCopy, sheetIcon, dispatchAction, interactionAction, enableSwitchAction, function1, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
