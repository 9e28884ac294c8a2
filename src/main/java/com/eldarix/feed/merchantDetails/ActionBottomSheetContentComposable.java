/*
 * Builds the action bottom sheet from ActionBottomSheetData and MerchantDetailsPage. The title and
 * subtitle become plain-text copy, and the first and last entries of the actions list become the
 * two buttons. Four callbacks are remembered before everything goes to showModalBottomSheet. It is
 * reached through ActionBottomSheetScaffoldComposable and ActionBottomSheetComposable, which only
 * add ProvideEnabledFlag and AppTheme around it.
 */
package com.eldarix.feed.merchantDetails;

import app.merchant.BottomSheetFirstAction;
import app.merchant.BottomSheetLastAction;
import app.merchant.DialogOrLegalClickAction;
import app.merchant.NoOpUnitFunction;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;
import com.eldarix.shopping.network.api.anywhere.Action;
import com.eldarix.shopping.network.api.anywhere.ActionItem;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import affirm.ui.modal.BottomSheetKt;


public final class ActionBottomSheetContentComposable implements Function2 {
    public final Action.ActionBottomSheet.ActionBottomSheetData sheetData;
    public final MerchantDetailsPage viewState;

    public ActionBottomSheetContentComposable(MerchantDetailsPage merchantDetailsPage, Action.ActionBottomSheet.ActionBottomSheetData actionBottomSheetData) {
        this.sheetData = actionBottomSheetData;
        this.viewState = merchantDetailsPage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            Action.ActionBottomSheet.ActionBottomSheetData sheetData = this.sheetData;
            AffirmCopy.AffirmPlainText titleText = new AffirmCopy.AffirmPlainText(sheetData.getTitle());
            AffirmCopy.AffirmPlainText subtitleText = new AffirmCopy.AffirmPlainText(sheetData.getSubtitle());
            // Kotlin's first and last throw NoSuchElementException on an empty actions list, so
            // the sheet data needs at least one action. With exactly one action, both buttons get
            // the same item.
            ActionItem firstAction = CollectionsKt.first(sheetData.getActions());
            ActionItem lastAction = CollectionsKt.last(sheetData.getActions());
            String imageUrl = sheetData.getImageUrl();
            // Each startReplaceGroup/endReplaceGroup pair holds one remembered callback. The group
            // keys and the order of the changed and rememberedValue calls fix slot positions, so
            // reordering them would hand one callback another's stored value.
            composer.startReplaceGroup(-1756055491);
            Object it = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // NoOpUnitFunction takes no inputs, so it is built only on first composition, when
            // rememberedValue returns the empty sentinel, and reused afterwards.
            if (it == empty) {
                it = new NoOpUnitFunction();
                composer.updateRememberedValue(it);
            }
            Function0 function0 = (Function0) it;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1756054504);
            MerchantDetailsPage viewState = this.viewState;
            // composer.changed records viewState in this group's own slot. A new page instance
            // rebuilds the DialogOrLegalClickAction.
            boolean pageChanged = composer.changed(viewState);
            Object it2 = composer.rememberedValue();
            if (pageChanged || it2 == empty) {
                it2 = new DialogOrLegalClickAction(viewState, 0);
                composer.updateRememberedValue(it2);
            }
            Function0 function03 = (Function0) it2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1756051278);
            // The non-short-circuit | makes both changed calls run every time. With ||, a changed
            // viewState would skip the sheetData check and leave its slot stale.
            boolean invalid = composer.changed(viewState) | composer.changed(sheetData);
            Object it3 = composer.rememberedValue();
            if (invalid || it3 == empty) {
                it3 = new BottomSheetFirstAction(0, viewState, sheetData);
                composer.updateRememberedValue(it3);
            }
            Function0 function05 = (Function0) it3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1756039025);
            boolean invalid2 = composer.changed(viewState) | composer.changed(sheetData);
            Object it4 = composer.rememberedValue();
            if (invalid2 || it4 == empty) {
                it4 = new BottomSheetLastAction(0, viewState, sheetData);
                composer.updateRememberedValue(it4);
            }
            Function0 function06 = (Function0) it4;
            composer.endReplaceGroup();
            BottomSheetKt.showModalBottomSheet(null, titleText, subtitleText, firstAction, lastAction, imageUrl, function0, function03, function05, function06, composer, 1572864);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
