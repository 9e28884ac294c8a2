/*
 * Renders a single ShopActionItem as action buttons. The primary callback is a ShopActionItemClick
 * remembered against the page and the item, and the secondary one is a NoOpFunction remembered
 * once. showActionButtons receives the item with null as the second item.
 */
package com.eldarix.feed.merchantDetails;

import app.checkout.adaptiveterms.RememberHelper;
import app.merchant.NoOpFunction;
import app.merchant.ShopActionItemClick;

import com.eldarix.feed.api.network.response.merchantdetails.ShopActionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import affirm.ui.modal.ActionButtons;


public final class ShopActionItemComposable implements Function2 {
    public final ShopActionItem actionItem;
    public final MerchantDetailsPage page;

    public ShopActionItemComposable(ShopActionItem actionItem, MerchantDetailsPage merchantDetailsPage) {
        this.actionItem = actionItem;
        this.page = merchantDetailsPage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // The body is skipped only when the low two bits of changed equal 2 and composer.getSkipping() is
        // true. For example, changed 6 gives 6 & 3 = 2 and may skip, while changed 1 gives 1 and
        // always renders.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(466152904);
            MerchantDetailsPage this_with = this.page;
            // pageChanged and the item check are combined with | so both slots are always updated.
            // A change in either one rebuilds ShopActionItemClick.
            boolean pageChanged = composer.changed(this_with);
            ShopActionItem actionItem = this.actionItem;
            boolean invalid$iv = pageChanged | composer.changed(actionItem);
            Object it$iv = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (invalid$iv || it$iv == empty) {
                it$iv = new ShopActionItemClick(0, this_with, actionItem);
                composer.updateRememberedValue(it$iv);
            }
            Function0 primaryAction = (Function0) it$iv;
            // RememberHelper.remember is given the key 466161967, and its result is compared with
            // the empty sentinel. NoOpFunction captures nothing from this class, so no changed
            // check is needed and it is built only the first time.
            Object remembered = RememberHelper.remember(composer, 466161967);
            if (remembered == empty) {
                remembered = new NoOpFunction();
                composer.updateRememberedValue(remembered);
            }
            Function0 secondaryAction = (Function0) remembered;
            composer.endReplaceGroup();
            // Null is passed as the second item, so showActionButtons gets one item here, unlike
            // ShopActionItemPairComposable, which passes both.
            ActionButtons.showActionButtons(actionItem, null, primaryAction, secondaryAction, composer, 3120);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
