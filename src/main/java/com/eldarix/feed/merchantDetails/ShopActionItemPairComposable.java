/*
 * Renders two ShopActionItems as a pair of action buttons. The primary callback is a
 * ShopActionInvoker remembered against the page and the first item, and the secondary one is an
 * ActionCallback remembered against the page and the second item. Both items and both callbacks go
 * to showActionButtons.
 */
package com.eldarix.feed.merchantDetails;

import app.checkout.ui.ActionCallback;
import app.merchant.ShopActionInvoker;

import com.eldarix.feed.api.network.response.merchantdetails.ShopActionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import affirm.ui.modal.ActionButtons;


public final class ShopActionItemPairComposable implements Function2 {
    public final ShopActionItem actionItem;
    public final ShopActionItem otherActionItem;
    public final MerchantDetailsPage page;

    public ShopActionItemPairComposable(ShopActionItem actionItem, ShopActionItem shopActionItem, MerchantDetailsPage merchantDetailsPage) {
        this.actionItem = actionItem;
        this.otherActionItem = shopActionItem;
        this.page = merchantDetailsPage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // Same skip rule as the single-item variant: the body is skipped only when (changed & 3)
        // == 2 and composer.getSkipping() is true.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(1264642862);
            MerchantDetailsPage this_with = this.page;
            // changed stores the page in this group's slot, so the second group makes its own
            // changed call for the page instead of reusing pageChanged.
            boolean pageChanged = composer.changed(this_with);
            ShopActionItem actionItem = this.actionItem;
            boolean invalid$iv = pageChanged | composer.changed(actionItem);
            Object it$iv = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (invalid$iv || it$iv == empty) {
                // ShopActionInvoker takes the item before the page, the reverse of
                // ActionCallback's argument order below.
                it$iv = new ShopActionInvoker(actionItem, this_with);
                composer.updateRememberedValue(it$iv);
            }
            Function0 primaryAction = (Function0) it$iv;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1264653292);
            boolean pageChanged2 = composer.changed(this_with);
            ShopActionItem actionItem2 = this.otherActionItem;
            // Only the page and otherActionItem are checked here, so a new first item leaves this
            // callback in place while a new second item rebuilds it. For example, replacing only
            // actionItem rebuilds just the ShopActionInvoker.
            boolean invalid$iv2 = pageChanged2 | composer.changed(actionItem2);
            Object it$iv2 = composer.rememberedValue();
            if (invalid$iv2 || it$iv2 == empty) {
                it$iv2 = new ActionCallback(1, this_with, actionItem2);
                composer.updateRememberedValue(it$iv2);
            }
            Function0 secondaryAction = (Function0) it$iv2;
            composer.endReplaceGroup();
            ShopActionItem otherActionItem = this.otherActionItem;
            // Both items are read from fields at call time, so the buttons show the same items the
            // callbacks were keyed on in this pass.
            ActionButtons.showActionButtons(this.actionItem, otherActionItem, primaryAction, secondaryAction, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
