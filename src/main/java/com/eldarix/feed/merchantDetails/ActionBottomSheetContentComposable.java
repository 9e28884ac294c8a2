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

import z0.l_2$a_2$a;

/**
 * Renders a modal bottom sheet from ActionBottomSheetData: plain-text title and subtitle, the
 * first and last action, the image, and four callbacks.
 */
public final class ActionBottomSheetContentComposable implements Function2 {
    public final Action.ActionBottomSheet.ActionBottomSheetData sheetData;
    public final MerchantDetailsPage viewState;

    public ActionBottomSheetContentComposable(MerchantDetailsPage merchantDetailsPage, Action.ActionBottomSheet.ActionBottomSheetData actionBottomSheetData) {
        this.sheetData = actionBottomSheetData;
        this.viewState = merchantDetailsPage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        z0.l_2 composer = (z0.l_2) composerObject;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.i()) {
            Action.ActionBottomSheet.ActionBottomSheetData sheetData = this.sheetData;
            // Title and subtitle are always wrapped as AffirmPlainText, never as another
            // AffirmCopy kind.
            AffirmCopy.AffirmPlainText titleText = new AffirmCopy.AffirmPlainText(sheetData.getTitle());
            AffirmCopy.AffirmPlainText subtitleText = new AffirmCopy.AffirmPlainText(sheetData.getSubtitle());
            // Kotlin first and last throw NoSuchElementException on an empty actions list, so the
            // data must carry at least one action. With exactly one action, both buttons get the
            // same item.
            ActionItem firstAction = CollectionsKt.first(sheetData.getActions());
            ActionItem lastAction = CollectionsKt.last(sheetData.getActions());
            String imageUrl = sheetData.getImageUrl();
            composer.N(-1756055491);
            Object it = composer.z();
            l_2$a_2$a empty = z0.l_2.a_2.a;
            // This callback takes no inputs, so it is created once, when the stored value is
            // empty.
            if (it == empty) {
                it = new NoOpUnitFunction();
                composer.q(it);
            }
            Function0 function0 = (Function0) it;
            composer.H();
            composer.N(-1756054504);
            MerchantDetailsPage viewState = this.viewState;
            boolean pageChanged = composer.B(viewState);
            Object it2 = composer.z();
            // Keyed on the page only, so a change to sheetData does not rebuild this callback.
            if (pageChanged || it2 == empty) {
                it2 = new DialogOrLegalClickAction(viewState, 0);
                composer.q(it2);
            }
            Function0 function03 = (Function0) it2;
            composer.H();
            composer.N(-1756051278);
            // The first-action and last-action callbacks are keyed on both the page and sheetData.
            boolean invalid = composer.B(viewState) | composer.B(sheetData);
            Object it3 = composer.z();
            if (invalid || it3 == empty) {
                it3 = new BottomSheetFirstAction(0, viewState, sheetData);
                composer.q(it3);
            }
            Function0 function05 = (Function0) it3;
            composer.H();
            composer.N(-1756039025);
            boolean invalid2 = composer.B(viewState) | composer.B(sheetData);
            Object it4 = composer.z();
            if (invalid2 || it4 == empty) {
                it4 = new BottomSheetLastAction(0, viewState, sheetData);
                composer.q(it4);
            }
            Function0 function06 = (Function0) it4;
            composer.H();
            BottomSheetKt.showModalBottomSheet(null, titleText, subtitleText, firstAction, lastAction, imageUrl, function0, function03, function05, function06, composer, 1572864);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
